/*
 * Builds the application's dependency graph as nested components. The app component hands out
 * builders for service and activity-retained components, the retained one hands out builders for
 * activity components, and each activity component hands out builders for fragment components and
 * a view model factory. Children store references to their parents and read the app component's
 * providers at injection time, so they share one set of app-level singletons. Those singletons
 * come from an id-switched provider on the first get() and are then cached, so creation order
 * follows the dependencies between switch cases, not field order. Dispatcher sets are not cached:
 * DispatchersModule is called again at each use.
 */
package app.di;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import app.account.ResolvedSignUpViewModelClassName;
import app.account.ResolvedUpdatePasswordViewModelClassName;
import app.account.SignUpFragmentMembersInjector;
import app.auth.PasswordRepository;
import app.auth.JumpstartConfiguration;
import app.auth.NotificationRepository;
import app.auth.UserRepository;
import app.auth.ui.ResolvedSignInViewModelClassName;
import app.auth.ui.ResolvedSignOutViewModelClassName;
import app.auth.ui.SignInFieldInjector;
import app.network.ApiService;
import app.network.BearerTokenInterceptor;
import app.network.CookieManagerDelegate;
import app.di2.ApiRepositoryModule;
import app.di2.ApiServiceModule;
import app.di2.AppModule;
import app.di2.CookieManagerModule;
import app.di2.CoroutineExceptionHandlerModule;
import app.di2.DispatchersModule;
import app.di2.FirebaseMessagingModule;
import app.di2.NotificationDelegateModule;
import app.di2.NotificationHandlerModule;
import app.di2.NotificationRepositoryModule;
import app.di2.OkHttpClientModule;
import app.di2.PreferencesModule;
import app.di2.RetrofitModule;
import app.di2.SecurePreferencesModule;
import app.di2.UserRepositoryModule;
import app.main.MainSessionMembersInjector;
import app.main.ResolvedMainActivityViewModelClassName;
import app.session.NativeAppJavaScriptInterface;
import app.notifications.FirebaseMessagingDelegate;
import app.notifications.JumpstartNotificationManager;
import app.notifications.MessagingServiceMembersInjector;
import app.web.ViewStateBinder;
import app.web.WebFragment;
import app.web.WebHomeFragment;

import com.prilarex.android.JumpstartApplication;
import com.prilarex.android.features.account.SignUpFragment;
import com.prilarex.android.features.account.SignUpViewModel;
import com.prilarex.android.features.account.UpdatePasswordFragment;
import com.prilarex.android.features.account.UpdatePasswordViewModel;
import com.prilarex.android.features.authentication.SignInFragment;
import com.prilarex.android.features.authentication.SignInViewModel;
import com.prilarex.android.features.authentication.SignOutViewModel;
import com.prilarex.android.features.notifications.JumpstartMessagingService;
import com.prilarex.android.main.MainActivity;
import com.prilarex.android.main.MainActivityViewModel;
import com.prilarex.android.main.MainSessionNavHostFragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** Root dependency graph of the application and its nested component implementations. */
public abstract class AppComponent {
  /**
   * Each call returns a fresh Builder, and a build() on a different builder makes a separate graph
   * with its own provider caches.
   */
  public static Builder builder() {
    return new Builder();
  }

  /** Collects the modules needed to create the application component. */
  public static final class Builder {
    /**
     * Only the context module has a setter, so appModule stays null until build fills it.
     */
    private ApplicationContextModule applicationContextModule;
    private AppModule appModule;

    /**
     * Private, so builder() is the only way to create one.
     */
    private Builder() {}

    /** Sets the application context module. */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null argument fails here with NullPointerException from checkNotNull, before build() is
      // reached.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Creates the application component; the application context module must have been set, the
     * other module is created when missing.
     */
    public ApplicationInjectorBase build() {
      // Throws IllegalStateException when applicationContextModule(...) was never called; this is
      // the only input the caller must supply.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // No setter exists for appModule, so this branch always runs and every component gets a
      // fresh AppModule.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The builder keeps both modules after build, so a second build() on the same builder reuses
      // this AppModule and the same context module but still creates a new component with empty
      // caches.
      return new AppComponentImpl(applicationContextModule, appModule);
    }
  }

  /** Application-level component holding the application-scoped providers. */
  private static final class AppComponentImpl extends ApplicationInjectorBase {

    /**
     * Passed to module methods by cases 0, 1, 9, 10 and 11, and to DispatchersModule by case 1 and
     * by the fragment and service injections.
     */
    private final AppModule appModule;

    /**
     * Only case 7 reads this, to get the Context for provideSecurePreferences.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Alias of this, handed to every provider and builder this component creates.
     */
    private final AppComponentImpl appComponentImpl = this;

    /** Creates the application-scoped binding selected by {@code id}. */
    private static final class SwitchingProvider implements Provider {
      /**
       * Dependencies are looked up through this reference inside get(), so a case's inputs are
       * resolved only when that case is first asked for, not when the provider is made.
       */
      private final AppComponentImpl component;

      /**
       * Fixed per provider; initialize gives each of ids 0 to 12 to exactly one field.
       */
      private final int id;

      SwitchingProvider(AppComponentImpl component, int id) {
        this.component = component;
        this.id = id;
      }

      /**
       * Returns a raw Object that callers cast, so a mismatched id in initialize would show up as
       * a ClassCastException where the value is read, not inside this method.
       */
      @Override
      public Object get() {
        switch (id) {
          case 0:
           // Needs only appModule, so it runs no other case.
           return NotificationDelegateModule.provideJumpstartConfiguration(component.appModule);
          case 1:
           // On a fresh graph this case alone runs ids 2 to 11: id 2 pulls in 3 to 7, id 8 then
           // adds only 9 because 3, 7 and 2 are already cached, and ids 10 and 11 follow. The
           // dispatcher argument is built anew on each run of this case, which DoubleCheck limits
           // to one run.
           return NotificationHandlerModule.provideNotificationManager(component.appModule, (NotificationRepository) component.notificationRepositoryProvider.get(), (UserRepository) component.userRepoProvider.get(), (FirebaseMessagingDelegate) component.firebaseMessagingDelegateProvider.get(), (CoroutineExceptionHandler) component.coroutineExceptionHandlerProvider.get(), DispatchersModule.provideDispatchers(component.appModule));
          case 2:
           // apiServiceProvider is id 3, which needs 4, which needs 5, which needs 6, which needs
           // preferencesProvider (id 7). The first get() here can therefore run five more cases.
           return NotificationRepositoryModule.provideNotificationRepository((ApiService) component.apiServiceProvider.get(), (SharedPreferences) component.preferencesProvider.get());
          // Read by cases 2, 8 and 12; caching makes all three receive the same ApiService.
          case 3:
           return ApiServiceModule.provideApiService((Retrofit) component.retrofitProvider.get());
          // Each link from 3 down to 7 depends only on the next one, so the first request for any
          // of them builds the rest of the chain below it.
          case 4:
           return RetrofitModule.provideRetrofit((OkHttpClient) component.okHttpProvider.get());
          case 5:
           return OkHttpClientModule.provideOkHttpClient((BearerTokenInterceptor) component.bearerTokenInterceptorProvider.get());
          // preferencesProvider is cached, so this interceptor and the repositories in cases 2 and
          // 8 get the same SharedPreferences object.
          case 6:
           return PreferencesModule.provideBearerTokenInterceptor((SharedPreferences) component.preferencesProvider.get());
          // Bottom of the chain: it needs only the Context from the context module and reads no
          // other provider.
          case 7:
           return SecurePreferencesModule.provideSecurePreferences(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
          // Also reads notificationRepositoryProvider, so asking for the user repository first
          // creates the notification repository if it does not exist yet.
          // cookieManagerDelegateProvider (id 9) is read only here.
          case 8:
           return UserRepositoryModule.provideUserRepository((ApiService) component.apiServiceProvider.get(), (SharedPreferences) component.preferencesProvider.get(), (NotificationRepository) component.notificationRepositoryProvider.get(), (CookieManagerDelegate) component.cookieManagerDelegateProvider.get());
          case 9:
           return CookieManagerModule.provideCookieManagerDelegate(component.appModule);
          case 10:
           return FirebaseMessagingModule.provideFirebaseMessagingDelegate(component.appModule);
          case 11:
           return CoroutineExceptionHandlerModule.provideCoroutineExceptionHandler(component.appModule);
          // Needs only ApiService; on a fresh graph it runs cases 3 to 7 and nothing else.
          case 12:
           return ApiRepositoryModule.providePasswordRepository((ApiService) component.apiServiceProvider.get());
          // Not reached for the ids used in initialize; any other id throws AssertionError
          // carrying that id.
          default:
           throw new AssertionError(id);
        }
      }
    }

    /**
     * What each field yields is set by the SwitchingProvider id given in initialize. For example,
     * jumpstartConfigurationProvider is id 0 and notificationManagerProvider is id 1.
     */
    private Provider jumpstartConfigurationProvider;

    /**
     * Id 7, read by cases 2, 6 and 8.
     */
    private Provider preferencesProvider;

    private Provider bearerTokenInterceptorProvider;

    private Provider okHttpProvider;

    private Provider retrofitProvider;

    /**
     * Id 3, read by cases 2, 8 and 12.
     */
    private Provider apiServiceProvider;

    /**
     * Id 2, read by cases 1 and 8 and by the messaging service injection.
     */
    private Provider notificationRepositoryProvider;

    private Provider cookieManagerDelegateProvider;

    /**
     * Id 8, read by case 1, by view model cases 0 to 3, by both web fragment injections and by the
     * messaging service injection.
     */
    private Provider userRepoProvider;

    /**
     * Id 10, read only by case 1.
     */
    private Provider firebaseMessagingDelegateProvider;

    /**
     * Id 11, read by case 1, by view model cases 1 to 4, and by the sign-in, sign-up and messaging
     * service injections.
     */
    private Provider coroutineExceptionHandlerProvider;

    /**
     * Id 1, read by view model case 0 and by the main session, sign-in and sign-up fragment
     * injections.
     */
    private Provider notificationManagerProvider;

    private Provider passwordRepositoryProvider;

    /**
     * Both modules are stored in fields because switch cases reach them through component;
     * initialize ignores its own parameters and only builds providers.
     */
    private AppComponentImpl(ApplicationContextModule applicationContextModuleParam,
        AppModule appModuleParam) {

      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam, appModuleParam);

    }

    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final AppModule appModuleParam) {
      // Assignment order is free here. Providers touch sibling fields only inside get(), and
      // nothing calls get() during initialize. Every field is wrapped in DoubleCheck.provider,
      // unlike the view-model providers.
      this.jumpstartConfigurationProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 0));
      this.preferencesProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 7));
      this.bearerTokenInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 6));
      this.okHttpProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 5));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 4));
      this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 3));
      this.notificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 2));
      this.cookieManagerDelegateProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 9));
      this.userRepoProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 8));
      this.firebaseMessagingDelegateProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 10));
      this.coroutineExceptionHandlerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 11));
      this.notificationManagerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 1));
      this.passwordRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 12));
    }

    @Override
    public void injectApplication(JumpstartApplication application) {
      // nothing is injected into the application
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new builder on every call, so each service gets its own ServiceComponentImpl while all
      // of them read this component's singletons.
      return new ServiceBuilder(appComponentImpl);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder on every call; each retained component built from it gets its own lifecycle
      // provider.
      return new ActivityRetainedBuilder(appComponentImpl);
    }

    @Override
    public Set getDisableFragmentGetContextFix() {
      // Returns the immutable empty set on every call.
      return Collections.emptySet();
    }
  }

  /**
   * service(...) must be called before build(); the service is passed on to ServiceComponentImpl,
   * which does not store it.
   */
  private static final class ServiceBuilder implements ServiceComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private Service service;

    private ServiceBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceInjectorBase build() {
      // Throws IllegalStateException if service(...) was skipped.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(appComponentImpl, service);
    }
  }

  /**
   * The holder given to savedStateHandleHolder() reaches RetainedComponentImpl, whose initialize
   * takes it but does not use it.
   */
  private static final class ActivityRetainedBuilder implements ActivityRetainedComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityRetainedBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ReceiverInjectorBase build() {
      // Throws IllegalStateException if savedStateHandleHolder(...) was skipped.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new RetainedComponentImpl(appComponentImpl, savedStateHandleHolder);
    }
  }

  /**
   * Carries both parent components so that the activity component it builds can create fragment
   * builders and view model builders that point back to them.
   */
  private static final class ActivityBuilder implements ActivityComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final RetainedComponentImpl retainedComponentImpl;

    private Activity activity;

    private ActivityBuilder(AppComponentImpl appComponentImpl,
        RetainedComponentImpl retainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;
    }

    @Override
    public ActivityBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityInjectorBase build() {
      // Throws IllegalStateException if activity(...) was skipped; ActivityComponentImpl does not
      // keep the activity it receives.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(appComponentImpl, retainedComponentImpl, activity);
    }
  }

  /**
   * Each fragment component it builds points at the activity component that made this builder, and
   * forwards view model factory requests to it.
   */
  private static final class FragmentBuilder implements FragmentComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final RetainedComponentImpl retainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private Fragment fragment;

    private FragmentBuilder(AppComponentImpl appComponentImpl,
        RetainedComponentImpl retainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentInjectorBase build() {
      // Throws IllegalStateException if fragment(...) was skipped; FragmentComponentImpl does not
      // store the fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(appComponentImpl, retainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  /**
   * Both savedStateHandle and viewModelLifecycle go through checkBuilderRequirement in build, but
   * ViewModelComponentImpl keeps neither.
   */
  private static final class ViewModelBuilder implements ViewModelComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final RetainedComponentImpl retainedComponentImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelBuilder(AppComponentImpl appComponentImpl,
        RetainedComponentImpl retainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;
    }

    @Override
    public ViewModelBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public ViewModelBuilder viewModelLifecycle(
        ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelInjectorBase build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Both inputs go to initialize, which builds the five providers from the two parent
      // components only.
      return new ViewModelComponentImpl(appComponentImpl, retainedComponentImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * These providers are bare SwitchingProviders, not wrapped in DoubleCheck.provider, so each get()
   * runs a view model constructor again.
   */
  private static final class ViewModelComponentImpl extends ViewModelInjectorBase {
    private final AppComponentImpl appComponentImpl;

    private final RetainedComponentImpl retainedComponentImpl;

    private final ViewModelComponentImpl viewModelComponentImpl = this;

    /**
     * Id 0; the four provider fields below take ids 1 to 4 in declaration order.
     */
    private Provider mainActivityViewModelProvider;

    private Provider signInViewModelProvider;

    private Provider signOutViewModelProvider;

    private Provider signUpViewModelProvider;

    private Provider updatePasswordViewModelProvider;

    /** Creates the view model selected by {@code id}. */
    private static final class SwitchingProvider implements Provider {
      private final AppComponentImpl component;

      private final RetainedComponentImpl retainedComponent;

      private final ViewModelComponentImpl viewModelComponent;

      private final int id;

      SwitchingProvider(AppComponentImpl component, RetainedComponentImpl retainedComponent, ViewModelComponentImpl viewModelComponent, int id) {
        this.component = component;
        this.retainedComponent = retainedComponent;
        this.viewModelComponent = viewModelComponent;
        this.id = id;
      }

      @Override
      public Object get() {
        // Ids 0 to 4 follow the order of entries in getHiltViewModelMap(), and any other id throws
        // AssertionError. Only the app component is read here; retainedComponent and
        // viewModelComponent are held but never used.
        switch (id) {
          // On a fresh graph this runs every app case except 12: the user repository pulls in 2 to
          // 9, then id 0 runs, then id 1 adds 10 and 11.
          case 0:
           return new MainActivityViewModel((UserRepository) component.userRepoProvider.get(), (JumpstartConfiguration) component.jumpstartConfigurationProvider.get(), (JumpstartNotificationManager) component.notificationManagerProvider.get());
          case 1:
           // Cases 1 to 3 take the same two singletons, so once the graph is built they only read
           // cached values.
           return new SignInViewModel((UserRepository) component.userRepoProvider.get(), (CoroutineExceptionHandler) component.coroutineExceptionHandlerProvider.get());
          case 2:
           return new SignOutViewModel((UserRepository) component.userRepoProvider.get(), (CoroutineExceptionHandler) component.coroutineExceptionHandlerProvider.get());
          case 3:
           return new SignUpViewModel((UserRepository) component.userRepoProvider.get(), (CoroutineExceptionHandler) component.coroutineExceptionHandlerProvider.get());
          case 4:
           // This is the only view model fed by passwordRepositoryProvider (id 12). The others take
           // userRepoProvider (id 8).
           return new UpdatePasswordViewModel((PasswordRepository) component.passwordRepositoryProvider.get(), (CoroutineExceptionHandler) component.coroutineExceptionHandlerProvider.get());
          default:
           throw new AssertionError(id);
        }
      }
    }

    private ViewModelComponentImpl(AppComponentImpl appComponentImpl,
        RetainedComponentImpl retainedComponentImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Five provider objects per view model component; each holds only references, so no view
      // model is constructed until get().
      this.mainActivityViewModelProvider = new SwitchingProvider(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 0);
      this.signInViewModelProvider = new SwitchingProvider(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 1);
      this.signOutViewModelProvider = new SwitchingProvider(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 2);
      this.signUpViewModelProvider = new SwitchingProvider(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 3);
      this.updatePasswordViewModelProvider = new SwitchingProvider(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 4);
    }

    /**
     * A new map is built on each call.
     */
    @Override
    public Map getHiltViewModelMap() {
      // Keys are fully qualified class names and must stay in step with the five names from
      // ActivityComponentImpl.getViewModelKeys. The 5 passed to newMapBuilder equals the entry count.
      return MapBuilder.newMapBuilder(5).put("com.prilarex.android.main.MainActivityViewModel", mainActivityViewModelProvider)
          .put("com.prilarex.android.features.authentication.SignInViewModel", signInViewModelProvider)
          .put("com.prilarex.android.features.authentication.SignOutViewModel", signOutViewModelProvider)
          .put("com.prilarex.android.features.account.SignUpViewModel", signUpViewModelProvider)
          .put("com.prilarex.android.features.account.UpdatePasswordViewModel", updatePasswordViewModelProvider).build();
    }

    @Override
    public Map getHiltViewModelAssistedMap() {
      // Returns the immutable empty map on every call.
      return Collections.emptyMap();
    }
  }

  /**
   * Holds no providers of its own; it supplies fragment builders and the view model factory.
   */
  private static final class ActivityComponentImpl extends ActivityInjectorBase {
    private final AppComponentImpl appComponentImpl;

    private final RetainedComponentImpl retainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * activityParam is accepted but not stored.
     */
    private ActivityComponentImpl(AppComponentImpl appComponentImpl,
        RetainedComponentImpl retainedComponentImpl, Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;


    }

    /**
     * Empty body: nothing from this graph is written into MainActivity.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // A new builder per call, each tied to this activity component and its parents.
      return new FragmentBuilder(appComponentImpl, retainedComponentImpl, activityComponentImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a fresh key set and a new ViewModelBuilder; that builder later creates
      // the ViewModelComponentImpl whose map supplies the providers for those keys.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelBuilder(appComponentImpl, retainedComponentImpl));
    }

    /** Class names of the view models that the view model component can create. */
    public Set getViewModelKeys() {
      // There are five names, matching the 5 passed to newSetBuilder. A new view model needs an entry
      // both here and in ViewModelComponentImpl.getHiltViewModelMap.
      return SetBuilder.newSetBuilder(5).add(ResolvedMainActivityViewModelClassName.getClassName())
          .add(ResolvedSignInViewModelClassName.getClassName())
          .add(ResolvedSignOutViewModelClassName.getClassName())
          .add(ResolvedSignUpViewModelClassName.getClassName())
          .add(ResolvedUpdatePasswordViewModelClassName.getClassName()).build();
    }
  }

  /**
   * Each public inject method forwards to a private helper that writes app-level singletons into
   * the fragment, except the UpdatePasswordFragment method, which writes nothing.
   */
  private static final class FragmentComponentImpl extends FragmentInjectorBase {
    private final AppComponentImpl appComponentImpl;

    private final RetainedComponentImpl retainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * fragmentParam is accepted but not stored.
     */
    private FragmentComponentImpl(AppComponentImpl appComponentImpl,
        RetainedComponentImpl retainedComponentImpl, ActivityComponentImpl activityComponentImpl,
        Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;


    }

    @Override
    public void injectMainSessionNavHostFragment(MainSessionNavHostFragment mainSessionNavHostFragment) {
      injectMainSessionFragment(mainSessionNavHostFragment);
    }

    @Override
    public void inject(SignInFragment signInFragment) {
      injectSignInFragment(signInFragment);
    }

    @Override
    public void injectSignUpFragment(SignUpFragment signUpFragment) {
      injectSignUpFragmentMembers(signUpFragment);
    }

    @Override
    public void injectUpdatePasswordFragment(UpdatePasswordFragment updatePasswordFragment) {
    }

    @Override
    public void injectWebFragment(WebFragment webFragment) {
      injectWebFragmentMembers(webFragment);
    }

    @Override
    public void injectWebHomeFragment(WebHomeFragment webHomeFragment) {
      injectWebHomeFragmentMembers(webHomeFragment);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so a fragment's factory offers the same five view
      // model keys as its activity's factory.
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    private MainSessionNavHostFragment injectMainSessionFragment(MainSessionNavHostFragment instance) {
      // createNativeAppJavaScriptInterface runs on every injection, so each fragment gets its own
      // NativeAppJavaScriptInterface, and notificationManagerProvider is read each time.
      MainSessionMembersInjector.injectNativeAppJavaScriptInterface(instance, createNativeAppJavaScriptInterface());
      // On a fresh graph, createNativeAppJavaScriptInterface on the line above has already created
      // the notification manager, so this line adds only id 0.
      MainSessionMembersInjector.injectConfiguration(instance, (JumpstartConfiguration) appComponentImpl.jumpstartConfigurationProvider.get());
      return instance;
    }

    private SignInFragment injectSignInFragment(SignInFragment instance) {
      // On a fresh graph this first read runs cases 2 to 11, so the next line only reads a cached
      // handler.
      SignInFieldInjector.injectJumpstartNotificationManager(instance, (JumpstartNotificationManager) appComponentImpl.notificationManagerProvider.get());
      SignInFieldInjector.injectCoroutineExceptionHandler(instance, (CoroutineExceptionHandler) appComponentImpl.coroutineExceptionHandlerProvider.get());
      // DispatchersModule is called again on every injection; nothing here caches its result.
      SignInFieldInjector.injectDispatchers(instance, DispatchersModule.provideDispatchers(appComponentImpl.appModule));
      return instance;
    }

    private SignUpFragment injectSignUpFragmentMembers(SignUpFragment instance) {
      // Sets the same three values as the sign-in injection, plus the configuration first.
      SignUpFragmentMembersInjector.injectConfiguration(instance, (JumpstartConfiguration) appComponentImpl.jumpstartConfigurationProvider.get());
      SignUpFragmentMembersInjector.injectJumpstartNotificationManager(instance, (JumpstartNotificationManager) appComponentImpl.notificationManagerProvider.get());
      SignUpFragmentMembersInjector.injectCoroutineExceptionHandler(instance, (CoroutineExceptionHandler) appComponentImpl.coroutineExceptionHandlerProvider.get());
      SignUpFragmentMembersInjector.injectDispatchers(instance, DispatchersModule.provideDispatchers(appComponentImpl.appModule));
      return instance;
    }

    private WebFragment injectWebFragmentMembers(WebFragment instance) {
      // This sets the same two values as injectWebHomeFragmentMembers, and both read the app-level
      // providers at injection time.
      ViewStateBinder.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepoProvider.get());
      ViewStateBinder.injectJumpstartConfiguration(instance, (JumpstartConfiguration) appComponentImpl.jumpstartConfigurationProvider.get());
      return instance;
    }

    private WebHomeFragment injectWebHomeFragmentMembers(WebHomeFragment instance) {
      ViewStateBinder.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepoProvider.get());
      ViewStateBinder.injectJumpstartConfiguration(instance, (JumpstartConfiguration) appComponentImpl.jumpstartConfigurationProvider.get());
      return instance;
    }

    private NativeAppJavaScriptInterface createNativeAppJavaScriptInterface() {
      // A new interface object on each call, each wrapping the one cached notification manager.
      return new NativeAppJavaScriptInterface((JumpstartNotificationManager) appComponentImpl.notificationManagerProvider.get());
    }
  }

  /**
   * Holds one retained provider, built once in initialize and wrapped in DoubleCheck.provider.
   */
  private static final class RetainedComponentImpl extends ReceiverInjectorBase {
    private final AppComponentImpl appComponentImpl;

    private final RetainedComponentImpl retainedComponentImpl = this;

    private Provider activityRetainedProvider;

    /** Creates the activity-retained binding selected by {@code id}. */
    private static final class SwitchingProvider implements Provider {
      private final AppComponentImpl component;

      private final RetainedComponentImpl retainedComponent;

      private final int id;

      SwitchingProvider(AppComponentImpl component, RetainedComponentImpl retainedComponent, int id) {
        this.component = component;
        this.retainedComponent = retainedComponent;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0:
           // Takes no input; wrapped in DoubleCheck, this runs at most once per retained
           // component.
           return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
          default:
           throw new AssertionError(id);
        }
      }
    }

    private RetainedComponentImpl(AppComponentImpl appComponentImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(savedStateHandleHolderParam);

    }

    /**
     * savedStateHandleHolderParam is accepted but never used.
     */
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Scoped to this retained component: another RetainedComponentImpl gets its own provider and
      // its own lifecycle.
      this.activityRetainedProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, retainedComponentImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call, so one retained component can back several activity components.
      return new ActivityBuilder(appComponentImpl, retainedComponentImpl);
    }

    /**
     * Repeated calls return the same object because the provider is cached.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast assumes case 0 yields a ActivityRetainedLifecycle; any other type throws ClassCastException here.
      return (ActivityRetainedLifecycle) activityRetainedProvider.get();
    }
  }

  /**
   * Holds no providers; it only writes app singletons and a dispatcher value into the messaging
   * service.
   */
  private static final class ServiceComponentImpl extends ServiceInjectorBase {
    private final AppComponentImpl appComponentImpl;

    private final ServiceComponentImpl serviceComponentImpl = this;

    /**
     * serviceParam is accepted but not stored.
     */
    private ServiceComponentImpl(AppComponentImpl appComponentImpl, Service serviceParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void injectJumpstartMessagingService(JumpstartMessagingService jumpstartMessagingService) {
      injectMessagingService(jumpstartMessagingService);
    }

    private JumpstartMessagingService injectMessagingService(JumpstartMessagingService instance) {
      // On a fresh graph, notificationRepositoryProvider (id 2) reads apiServiceProvider and
      // preferencesProvider, so ids 3 to 7 may run before this line ends. userRepoProvider then adds
      // ids 8 and 9.
      MessagingServiceMembersInjector.injectNotificationRepository(instance, (NotificationRepository) appComponentImpl.notificationRepositoryProvider.get());
      MessagingServiceMembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepoProvider.get());
      MessagingServiceMembersInjector.injectCoroutineExceptionHandler(instance, (CoroutineExceptionHandler) appComponentImpl.coroutineExceptionHandlerProvider.get());
      // DispatchersModule is called again for each service injection; its result is not cached.
      MessagingServiceMembersInjector.injectDispatchers(instance, DispatchersModule.provideDispatchers(appComponentImpl.appModule));
      return instance;
    }
  }
}
