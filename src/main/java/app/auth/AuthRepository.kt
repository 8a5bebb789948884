/*
 * Keeps the app's login session. A token stored in SharedPreferences under "auth-token" decides
 * whether the user counts as logged in, and a state flow publishes that as SessionState. login and
 * register each return a cold flow that emits Loading and then one result; on success they store
 * the token and then push LoggedIn. When a token is stored, signOut asks the server to delete the
 * push token and logs out locally only if that call succeeds. refresh re-reads the stored token to
 * bring the state back in line.
 */
package app.auth

import android.content.SharedPreferences
import app.model.LoginRequest
import n4.OwnedAccountAttribute
import n4.SignUpRequest
import n4.SignUpUser
import app.state.AuthState
import app.network.ApiService
import app.network.CookieManagerDelegate
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

class AuthRepository(
    private val apiService: ApiService,
    private val sharedPreferences: SharedPreferences,
    private val notificationRepository: NotificationRepository,
    private val cookieManagerDelegate: CookieManagerDelegate
) : UserRepository {
    /**
     * The starting value is read from preferences at construction. isLoggedIn reads
     * sharedPreferences directly, so it does not depend on authToken, which is declared further
     * down.
     */
    private val _authState = MutableStateFlow<SessionState>(
        if (isLoggedIn()) {
            SessionState.LoggedIn
        } else SessionState.LoggedOut
    )

    /**
     * A missing key reads as an empty string, which isLoggedIn and signOut treat as
     * having no session.
     */
    var authToken: String
        get() = sharedPreferences.getString("auth-token", "") ?: ""
        set(token) = sharedPreferences
            .edit()
            .putString("auth-token", token)
            .apply()

    /**
     * Exposed as a read-only Flow so callers cannot emit. Because it is a StateFlow, a new
     * collector gets the current state at once.
     */
    override fun getAuthState(): Flow<SessionState> {
        return _authState
    }

    override suspend fun logout() {
        cookieManagerDelegate.clearCookies()
        // clear removes every key in these preferences, not just the token. apply updates the
        // in-memory copy at once, so isLoggedIn returns false straight after.
        sharedPreferences
            .edit()
            .clear()
            .apply()
        _authState.emit(SessionState.LoggedOut)
    }

    override fun register(
        name: String,
        email: String,
        password: String,
        passwordConfirmation: String,
        termsOfService: Boolean,
        accountName: String
    ) = flow {
        // Collectors always see Loading before any outcome, including a Failure from the catch
        // below.
        emit(AuthState.Loading)
        try {
            val ownedAccountAttribute = OwnedAccountAttribute(accountName)
            val signUpUser = SignUpUser(
                name,
                email,
                password,
                passwordConfirmation,
                termsOfService,
                listOf(ownedAccountAttribute)
            )
            val response = apiService.register(SignUpRequest(signUpUser))
            when (response) {
                is NetworkResponse.Success -> {
                    // The token is saved before LoggedIn is pushed, so an observer reacting to
                    // LoggedIn already finds isLoggedIn true.
                    authToken = response.body.token
                    emit(AuthState.Success(response.body))
                    _authState.emit(SessionState.LoggedIn)
                }
                is NetworkResponse.ServerError -> {
                    logcat(LogPriority.ERROR) { response.body.toString() }
                    // A server error with no body falls back to a fixed message.
                    emit(AuthState.Error(response.body?.message() ?: "Unknown error"))
                }
                is NetworkResponse.NetworkError -> {
                    logcat(LogPriority.ERROR) { response.error.asLog() }
                    emit(AuthState.Failure(response.error))
                }
                is NetworkResponse.UnknownError -> {
                    logcat(LogPriority.ERROR) { response.error.asLog() }
                    emit(AuthState.Failure(response.error))
                }
            }
        } catch (e: Exception) {
            logcat(LogPriority.ERROR) { e.asLog() }
            emit(AuthState.Failure(e))
        }
    }

    override fun isLoggedIn(): Boolean {
        val authToken = sharedPreferences.getString("auth-token", "")
        // A whitespace-only token also counts as logged out.
        return !authToken.isNullOrBlank()
    }

    /** Sets the session state again from the stored token. */
    override suspend fun refresh() {
        _authState.emit(if (isLoggedIn()) SessionState.LoggedIn else SessionState.LoggedOut)
    }

    override fun signOut() = flow {
        emit(AuthState.Loading)
        try {
            // With no token there is no server session, so the push-token call is skipped.
            if (authToken.isNotBlank()) {
                // The server is told which device push token to remove, using the value from
                // notificationRepository.
                val response = apiService.deletePushToken(notificationRepository.getToken())
                when (response) {
                    is NetworkResponse.Success -> {
                        // Success is emitted before logout runs, so collectors see it before
                        // LoggedOut reaches the shared state.
                        emit(AuthState.Success(Unit))
                        logout()
                    }
                    is NetworkResponse.ServerError -> {
                        logcat(LogPriority.ERROR) { response.body.toString() }
                        // On any failure the stored token and preferences stay as they are, so the
                        // user remains logged in.
                        emit(AuthState.Error(response.body?.message() ?: "Unknown error occurred"))
                    }
                    is NetworkResponse.NetworkError -> {
                        logcat(LogPriority.ERROR) { response.error.asLog() }
                        emit(AuthState.Failure(response.error))
                    }
                    is NetworkResponse.UnknownError -> {
                        logcat(LogPriority.ERROR) { response.error.asLog() }
                        emit(AuthState.Failure(response.error))
                    }
                }
            } else {
                // Here the local logout runs before Success is emitted.
                logout()
                emit(AuthState.Success(Unit))
            }
        } catch (e: Exception) {
            logcat(LogPriority.ERROR) { e.asLog() }
            emit(AuthState.Failure(e))
        }
    }

    override fun login(
        email: String,
        password: String
    ) = flow {
        emit(AuthState.Loading)
        // Unlike register and signOut, there is no try here, so an exception thrown by the call
        // reaches the collector instead of becoming Failure.
        val response = apiService.login(LoginRequest(email, password))
        when (response) {
            is NetworkResponse.Success -> {
                authToken = response.body.token
                emit(AuthState.Success(response.body))
                _authState.emit(SessionState.LoggedIn)
            }
            is NetworkResponse.ServerError -> {
                logcat(LogPriority.ERROR) { response.body.toString() }
                emit(AuthState.Error(response.body?.message() ?: "Unknown error occurred"))
            }
            is NetworkResponse.NetworkError -> {
                logcat(LogPriority.ERROR) { response.error.toString() }
                emit(AuthState.Failure(response.error))
            }
            is NetworkResponse.UnknownError -> {
                logcat(LogPriority.ERROR) { response.error.toString() }
                emit(AuthState.Failure(response.error))
            }
        }
    }
}
