package app.di;

import app.main.MainActivityInjector;

/** Contract of the activity-level component. */
public abstract class ActivityInjectorBase
  implements
      MainActivityInjector,
      x4.a_2,
      b5.a_2.a_3,
      c5.f_2.a_2,
      e5.a_2 {}
