/*
 * Declares how to read this device's push token and upload it, with progress and outcome emitted
 * as an AuthState flow.
 */
package app.auth

import app.state.AuthState
import kotlinx.coroutines.flow.Flow

interface NotificationRepository {
    fun getToken(): String

    fun uploadToken(token: String): Flow<AuthState<Unit>>
}
