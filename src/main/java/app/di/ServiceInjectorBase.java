package app.di;

import app.notifications.MessagingServiceInjector;

/** Contract of the service-level component. */
public abstract class ServiceInjectorBase
  implements
      MessagingServiceInjector,
      dagger.hilt.android.components.ServiceComponent,
      dagger.hilt.internal.GeneratedComponent {}
