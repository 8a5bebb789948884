/*
 * Sets a SignUpFragment's injected fields one at a time: the configuration, the notification
 * manager, the coroutine exception handler and the dispatchers. Each method is a single assignment
 * to a field of a class in another package, so those fields must be public. The methods share no
 * state and may run in any order, and a repeated call replaces the earlier value.
 */
package app.account;

import app.auth.JumpstartConfiguration;
import app.dispatchers.DispatcherProvider;
import app.notifications.JumpstartNotificationManager;

import com.prilarex.android.features.account.SignUpFragment;

import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class SignUpFragmentMembersInjector {
    public static void injectConfiguration(SignUpFragment instance, JumpstartConfiguration configuration) {
        instance.jumpstartConfiguration = configuration;
    }

    public static void injectJumpstartNotificationManager(SignUpFragment instance, JumpstartNotificationManager notificationManager) {
        instance.jumpstartNotificationManager = notificationManager;
    }

    public static void injectCoroutineExceptionHandler(SignUpFragment instance, CoroutineExceptionHandler handler) {
        instance.coroutineExceptionHandler = handler;
    }

    public static void injectDispatchers(SignUpFragment instance, DispatcherProvider dispatchers) {
        instance.dispatchers = dispatchers;
    }
}
