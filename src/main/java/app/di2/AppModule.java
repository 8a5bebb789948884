/*
 * Creates the app-wide collaborators the dependency graph needs: dispatchers, the cookie and
 * Firebase messaging delegates, the coroutine exception handler, the configuration and the
 * notification manager. Every provider except provideDispatchers builds a new object on each call,
 * so any sharing comes from how the callers scope the results. The notification manager is the
 * only one built from inputs, and all of them are passed in by the caller rather than created
 * here.
 */
package app.di2;

import app.dispatchers.DefaultDispatcherProvider;
import app.dispatchers.DispatcherProvider;
import app.network.CookieManagerDelegate;
import app.network.CookieManagerDelegateImpl;
import app.notifications.FirebaseMessagingDelegate;
import app.notifications.FirebaseMessagingDelegateImpl;
import app.notifications.JumpstartNotificationManager;
import app.notifications.JumpstartNotificationManagerImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class AppModule {
    /**
     * Returns the shared DefaultDispatcherProvider singleton, so every call gives the same object.
     */
    public final DispatcherProvider provideDispatchers() {
        return DefaultDispatcherProvider.INSTANCE;
    }

    public final CookieManagerDelegate provideCookieManagerDelegate() {
        return new CookieManagerDelegateImpl();
    }

    public final CoroutineExceptionHandler provideCoroutineExceptionHandler() {
        // The handler keeps a reference to this module and takes its log tag from it.
        return new CoroutineExceptionHandlerImpl(CoroutineExceptionHandler.Key, this);
    }

    public final FirebaseMessagingDelegate provideFirebaseMessagingDelegate() {
        return new FirebaseMessagingDelegateImpl();
    }


    public final app.auth.JumpstartConfiguration provideJumpstartConfiguration() {
        return new app.auth.JumpstartConfigurationImpl();
    }


    /**
     * Each argument is null-checked in turn, so a null one throws before the manager is
     * constructed.
     */
    public final JumpstartNotificationManager provideNotificationManager(app.auth.NotificationRepository notificationRepository, app.auth.UserRepository userRepository, FirebaseMessagingDelegate firebaseMessagingDelegate, CoroutineExceptionHandler coroutineExceptionHandler, DispatcherProvider dispatchers) {
        Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(firebaseMessagingDelegate, "firebaseMessagingDelegate");
        Intrinsics.checkNotNullParameter(coroutineExceptionHandler, "coroutineExceptionHandler");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        return new JumpstartNotificationManagerImpl(notificationRepository, userRepository, firebaseMessagingDelegate, coroutineExceptionHandler, dispatchers);
    }
}
