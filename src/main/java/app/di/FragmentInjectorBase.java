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
      x4.c_2,
      b5.a_2.b_2,
      e5.a_2 {}
