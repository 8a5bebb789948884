package app.di;

import android.app.Application;

import com.prilarex.android.JumpstartApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Base application that lazily creates the application component and injects itself once. */
public abstract class BaseApplication
  extends Application implements GeneratedComponentManagerHolder {

 /**
  * get() builds a whole new component every time it runs, each with this application as its
  * context module.
  */
 private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return AppComponent.builder()
          .applicationContextModule(new ApplicationContextModule(BaseApplication.this))
          .build();
        }
      });

 private boolean injected = false;

 /** Returns the component manager of the application. */
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  /** Returns the application level component. */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Performs the injection of this application. This may be called multiple times, but only the
   * first call performs any injection.
   */
  protected void injectIfNecessary() {
    // The flag is set before injecting, so a failing or re-entrant call is never retried.
    if (!injected) {
      injected = true;
      ((ApplicationInjector)
              generatedComponent())
          .injectApplication(
              UnsafeCasts.<JumpstartApplication>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection happens before super.onCreate runs.
    injectIfNecessary();
    super.onCreate();
  }
}
