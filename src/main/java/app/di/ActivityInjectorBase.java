package app.di;

import app.main.MainActivityInjector;

/** Contract of the activity-level component. */
public abstract class ActivityInjectorBase
  implements
      MainActivityInjector,
      dagger.hilt.android.components.ActivityComponent,
      dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
      dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      dagger.hilt.internal.GeneratedComponent {}
