package app.di;

/** Contract of the view-model-level component. */
public abstract class ViewModelInjectorBase
  implements
      x4.e_2,
      b5.c_2.c_3,
      e5.a_2 {}
