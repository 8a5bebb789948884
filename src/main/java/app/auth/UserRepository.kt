/*
 * Declares the user's session operations: registration and login, which emit the server's
 * SignUpResponse inside an AuthState flow, plus logout, sign-out and refresh. getAuthState streams
 * LoggedIn or LoggedOut over time, while isLoggedIn answers the same question at once without
 * suspending.
 */
package app.auth

import app.state.AuthState
import kotlinx.coroutines.flow.Flow
import n4.SignUpResponse

interface UserRepository {
    fun getAuthState(): Flow<SessionState>

    suspend fun logout()

    fun register(
        name: String,
        email: String,
        password: String,
        passwordConfirmation: String,
        termsOfService: Boolean,
        accountName: String
    ): Flow<AuthState<SignUpResponse>>

    fun isLoggedIn(): Boolean

    /** Removes this device's push token on the server, then logs out. */
    fun signOut(): Flow<AuthState<Unit>>

    fun login(email: String, password: String): Flow<AuthState<SignUpResponse>>

    suspend fun refresh()
}
