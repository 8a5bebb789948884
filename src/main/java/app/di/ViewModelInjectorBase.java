package app.di;

/** Contract of the view-model-level component. */
public abstract class ViewModelInjectorBase
  implements
      dagger.hilt.android.components.ViewModelComponent,
      dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      dagger.hilt.internal.GeneratedComponent {}
