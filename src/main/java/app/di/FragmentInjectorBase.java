package app.di;

import app.account.SignUpFragmentInjector;
import app.account.UpdatePasswordFragmentInjector;
import app.auth.ui.SignInInjector;
import app.main.MainSessionNavHostFragmentInjector;
import app.web.ConfigConsumer;
import app.web.ResultListener;

/** Contract of the fragment-level component. */
public abstract class FragmentInjectorBase
  implements
      SignUpFragmentInjector,
      UpdatePasswordFragmentInjector,
      SignInInjector,
      ConfigConsumer,
      ResultListener,
      MainSessionNavHostFragmentInjector,
      dagger.hilt.android.components.FragmentComponent,
      dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
      dagger.hilt.internal.GeneratedComponent {}
