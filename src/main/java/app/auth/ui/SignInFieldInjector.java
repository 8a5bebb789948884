/*
 * Writes injected dependencies straight into a SignInFragment's fields: the coroutine exception
 * handler, the dispatcher provider and the notification manager. Because SignInFragment sits in
 * another package, those fields must be public. No argument is checked, so a null is stored as
 * given.
 */
package app.auth.ui;

import com.prilarex.android.features.authentication.SignInFragment;

import app.dispatchers.DispatcherProvider;

import app.notifications.JumpstartNotificationManager;

import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class SignInFieldInjector {
    public static void injectCoroutineExceptionHandler(SignInFragment instance, CoroutineExceptionHandler handler) {
        instance.coroutineExceptionHandler = handler;
    }

    public static void injectDispatchers(SignInFragment instance, DispatcherProvider dispatchers) {
        instance.dispatchers = dispatchers;
    }

    public static void injectJumpstartNotificationManager(SignInFragment instance, JumpstartNotificationManager notificationManager) {
        instance.jumpstartNotificationManager = notificationManager;
    }
}
