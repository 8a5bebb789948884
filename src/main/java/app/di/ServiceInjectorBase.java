package app.di;

import app.notifications.MessagingServiceInjector;

/** Contract of the service-level component. */
public abstract class ServiceInjectorBase
  implements
      MessagingServiceInjector,
      x4.d_2,
      e5.a_2 {}
