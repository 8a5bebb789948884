/*
 * Supplies the JumpstartNotificationManager by forwarding both repositories, the messaging
 * delegate, the exception handler and the dispatchers to AppModule.provideNotificationManager.
 * That method rejects any null argument, and Dagger's provides check then rejects a null result.
 */
package app.di2;

import app.dispatchers.DispatcherProvider;
import app.notifications.FirebaseMessagingDelegate;
import app.notifications.JumpstartNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class NotificationHandlerModule implements Factory {
    public static JumpstartNotificationManager provideNotificationManager(AppModule appModule, app.auth.NotificationRepository notificationRepository, app.auth.UserRepository userRepository, FirebaseMessagingDelegate firebaseMessagingDelegate, CoroutineExceptionHandler coroutineExceptionHandler, DispatcherProvider dispatcherProvider) {
        return Preconditions.checkNotNullFromProvides(appModule.provideNotificationManager(notificationRepository, userRepository, firebaseMessagingDelegate, coroutineExceptionHandler, dispatcherProvider));
    }
}
