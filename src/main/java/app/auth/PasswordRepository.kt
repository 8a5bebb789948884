/*
 * Declares the password change, sent with the current password and the new one twice, its outcome
 * emitted as an AuthState flow.
 */
package app.auth

import app.state.AuthState
import kotlinx.coroutines.flow.Flow

interface PasswordRepository {
    fun changePassword(currentPassword: String, password: String, passwordConfirmation: String): Flow<AuthState<Unit>>
}
