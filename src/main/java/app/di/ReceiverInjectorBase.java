package app.di;

/** Contract of the activity-retained component. */
public abstract class ReceiverInjectorBase
  implements
      x4.b_2,
      c5.a_2.a_3,
      c5.b_2.d_2,
      e5.a_2 {}
