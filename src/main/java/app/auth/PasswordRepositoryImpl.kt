/*
 * Wraps the password-change API call in a cold Flow that emits Loading first and then one outcome
 * mapped from the NetworkResponse variant. Success passes the response body through, a server
 * error becomes Error with a message taken from the error body, and network or unknown errors
 * become Failure carrying the throwable. Each collection of the returned flow sends a new request.
 */
package app.auth

import app.network.ApiService
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import n4.ChangePasswordBody
import n4.ChangePasswordRequest
import app.state.AuthState

class PasswordRepositoryImpl(private val apiService: ApiService) : PasswordRepository {

    override fun changePassword(currentPassword: String, password: String, passwordConfirmation: String)
            : Flow<AuthState<Unit>> = flow {
        emit(AuthState.Loading)

        // The request is sent only after Loading has been emitted, and the three strings are
        // nested in the body shape the API expects; no local comparison of password and
        // passwordConfirmation happens here.
        val response = apiService.changePassword(
            ChangePasswordBody(
                changePassword = ChangePasswordRequest(
                    current_password = currentPassword,
                    password = password,
                    password_confirmation = passwordConfirmation
                )
            )
        )

        when (response) {
            is NetworkResponse.Success -> {
                emit(AuthState.Success(response.body))
            }
            is NetworkResponse.ServerError -> {
                logcat(LogPriority.ERROR) { "Server Error when trying to update the password:" }
                logcat(LogPriority.ERROR) { "${response.body}" }
                val body = response.body
                // A null error body, or a null message() result, leads to the fixed text "Unknown
                // error".
                val message = body?.message() ?: "Unknown error"
                emit(AuthState.Error(message))
            }
            is NetworkResponse.NetworkError -> {
                // NetworkError and UnknownError map to the same Failure state, so collectors
                // cannot tell them apart.
                logcat(LogPriority.ERROR) { response.error.asLog() }
                emit(AuthState.Failure(response.error))
            }
            is NetworkResponse.UnknownError -> {
                logcat(LogPriority.ERROR) { response.error.asLog() }
                emit(AuthState.Failure(response.error))
            }
        }
    }
}
