package app.di;

/** Contract of the application-level component. */
public abstract class ApplicationInjectorBase
  implements
      ApplicationInjector,
      y4.a_2.a_3,
      c5.b_2.b_3,
      c5.h_2.a_2,
      e5.a_2 {}
