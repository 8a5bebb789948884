/*
 * Gives a Firebase messaging service Hilt field injection. onCreate injects the concrete service
 * through a lazily built service component manager, once, before the superclass starts.
 */
package com.prilarex.android.features.notifications;

import app.notifications.MessagingServiceInjector;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt's generated base of JumpstartMessagingService. */
public abstract class MessagingServiceBase extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    /**
     * Volatile and created under componentLock by double-checked locking, so only one manager is
     * built and every thread sees it complete.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public void onCreate() {
        // Injection comes first so the service's injected fields are set before the superclass's
        // onCreate and before any later callback.
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((MessagingServiceInjector) generatedComponent()).injectJumpstartMessagingService(UnsafeCasts.<JumpstartMessagingService>unsafeCast(this));
        }
    }
}
