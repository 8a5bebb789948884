/*
 * Writes the notification and user repositories, the coroutine exception handler and the
 * dispatcher provider into a JumpstartMessagingService. Each method is a single assignment to a
 * field of a class in another package, so those fields must be public. The methods share no state,
 * can run in any order, and a repeated call replaces the earlier value.
 */
package app.notifications;

import app.auth.NotificationRepository;
import app.auth.UserRepository;
import app.dispatchers.DispatcherProvider;

import com.prilarex.android.features.notifications.JumpstartMessagingService;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** Dagger's members injector of JumpstartMessagingService. */
public final class MessagingServiceMembersInjector {
    public static void injectNotificationRepository(JumpstartMessagingService instance, NotificationRepository notificationRepository) {
        instance.notificationRepository = notificationRepository;
    }

    public static void injectUserRepository(JumpstartMessagingService instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectCoroutineExceptionHandler(JumpstartMessagingService instance, CoroutineExceptionHandler coroutineExceptionHandler) {
        instance.coroutineExceptionHandler = coroutineExceptionHandler;
    }

    public static void injectDispatchers(JumpstartMessagingService instance, DispatcherProvider dispatchers) {
        instance.dispatchers = dispatchers;
    }
}
