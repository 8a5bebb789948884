package app.di;

import android.app.Application;

import com.prilarex.android.JumpstartApplication;

/** Base application that lazily creates the application component and injects itself once. */
public abstract class BaseApplication
  extends Application implements e5.c_2 {

 /**
  * get() builds a whole new component every time it runs, each with this application as its
  * context module.
  */
 private final c5.d_2 componentManager =
      new c5.d_2(new c5.e_2() {
        @Override
        public Object get() {
          return AppComponent.builder()
          .setAppModule(new d5.a_2(BaseApplication.this))
          .build();
        }
      });

 private boolean injected = false;

 /** Returns the component manager of the application. */
  public final c5.d_2 getComponentManager() {
    return componentManager;
  }

  /** Returns the application level component. */
  @Override
  public final Object b() {
    return getComponentManager().b();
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
              b())
          .injectApplication(
              (JumpstartApplication) e5.e_2.a(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection happens before super.onCreate runs.
    injectIfNecessary();
    super.onCreate();
  }
}
