/*
 * Uploads the device's push token to the server and keeps a copy in SharedPreferences under
 * "notification-token". uploadToken returns a cold Flow that emits Loading and then one outcome.
 * Only its Success branch calls saveToken, so a failed upload leaves any earlier stored token
 * unchanged. getToken reads that key back and returns "" when nothing is stored. Server errors
 * become Error with a message from the body, while network and unknown errors become Failure
 * carrying the throwable.
 */
package app.auth

import android.content.SharedPreferences
import app.network.ApiService
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import n4.PushTokenRequest
import app.state.AuthState

class PushTokenRepositoryImpl(private val apiService: ApiService,
                              private val sharedPreferences: SharedPreferences
) : NotificationRepository {

    /**
     * getString is typed as nullable, so the elvis turns both a missing key and a null result into
     * "".
     */
    override fun getToken(): String = sharedPreferences.getString("notification-token", "") ?: ""

    override fun uploadToken(token: String): Flow<AuthState<Unit>> = flow {
        logcat(LogPriority.DEBUG) { "Sending token ... " }
        emit(AuthState.Loading)
        logcat(LogPriority.DEBUG) { "Sending token to server" }
        val response = apiService.sendPushToken(
            request = PushTokenRequest(token)
        )
        when (response) {
            is NetworkResponse.Success -> {
                logcat(LogPriority.DEBUG) { "Push notification successfully stored on server." }
                // The token is stored only after the server confirms it, and before Success is
                // emitted.
                saveToken(token)
                emit(AuthState.Success(Unit))
            }
            is NetworkResponse.ServerError -> {
                logcat(LogPriority.ERROR) { "Server Error when trying to save token to server." }
                logcat(LogPriority.ERROR) { "${response.body}" }
                val body = response.body
                // With no error body, or a null message() result, the fixed fallback text is shown
                // instead.
                val errorMessage = body?.message() ?: "Unknown error occurred"
                emit(AuthState.Error(errorMessage))
            }
            is NetworkResponse.NetworkError -> {
                logcat(LogPriority.ERROR) { "Network Error when trying to save token to server." }
                logcat(LogPriority.ERROR) { response.error.asLog() }
                emit(AuthState.Failure(response.error))
            }
            is NetworkResponse.UnknownError -> {
                logcat(LogPriority.ERROR) { "Unknown Error when trying to save token to server." }
                logcat(LogPriority.ERROR) { response.error.asLog() }
                emit(AuthState.Failure(response.error))
            }
        }
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so
     * getToken sees the new value immediately.
     */
    fun saveToken(value: String) {
        sharedPreferences
            .edit()
            .putString("notification-token", value)
            .apply()
    }
}
