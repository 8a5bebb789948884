/*
 * Declares the entry point a Dagger component implements to inject a JumpstartMessagingService's
 * members.
 */
package app.notifications;

import com.prilarex.android.features.notifications.JumpstartMessagingService;

public interface MessagingServiceInjector {
    void injectJumpstartMessagingService(JumpstartMessagingService jumpstartMessagingService);
}
