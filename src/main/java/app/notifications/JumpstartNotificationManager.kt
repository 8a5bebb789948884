/*
 * Tracks an unread count and sends this device's push token to the server for the signed-in user.
 * reset zeroes the count and then sends the token, while onSignedUp only sends it. Both go through
 * sendToken, which switches to the IO dispatcher and does nothing when no user is logged in.
 */
package app.notifications

import app.auth.NotificationRepository
import app.auth.UserRepository
import app.dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

interface JumpstartNotificationManager {
    fun unreadCounts(): Flow<Int>

    /** Starts a new session's notifications: no unread messages, this device's push token sent. */
    suspend fun reset()

    suspend fun onSignedUp()
}

class JumpstartNotificationManagerImpl(
    private val notificationRepository: NotificationRepository,
    private val userRepository: UserRepository,
    private val firebaseMessagingDelegate: FirebaseMessagingDelegate,
    private val coroutineExceptionHandler: CoroutineExceptionHandler,
    private val dispatchers: DispatcherProvider
) : JumpstartNotificationManager {
    /**
     * Starts at 0; unreadCounts exposes it as a read-only Flow, and each new collector gets the
     * current value first.
     */
    private val unreadCounts = MutableStateFlow(0)

    override fun unreadCounts(): Flow<Int> = unreadCounts

    override suspend fun reset() {
        unreadCounts.value = 0
        sendToken()
    }

    override suspend fun onSignedUp() = sendToken()

    private suspend fun sendToken() = withContext(dispatchers.io + coroutineExceptionHandler) {
        // The login check comes before the token is fetched, so a signed-out device neither asks
        // Firebase for a token nor calls the server.
        if (userRepository.isLoggedIn()) {
            // collect with no action runs the upload flow to its end and discards the states it
            // emits; sendToken returns only once the flow has completed.
            notificationRepository.uploadToken(firebaseMessagingDelegate.token()).collect()
        }
    }
}
