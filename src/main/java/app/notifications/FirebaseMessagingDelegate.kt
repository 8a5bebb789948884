/*
 * Reads the Firebase Cloud Messaging token behind an interface.
 */
package app.notifications

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

interface FirebaseMessagingDelegate {
    /** This device's current push token. */
    suspend fun token(): String
}

class FirebaseMessagingDelegateImpl : FirebaseMessagingDelegate {
    /**
     * await suspends until the token Task completes and throws the Task's exception if it fails.
     */
    override suspend fun token(): String = FirebaseMessaging.getInstance().token.await()
}
