/*
 * Describes the account and push-token endpoints as Retrofit suspend functions, each path resolved
 * against the Retrofit base URL. NetworkResponse holds either the decoded body or, when the server
 * refuses, an ErrorBody, so callers branch on the result. The delete sends the token as a query
 * parameter, for example notification_tokens?token=abc.
 */
package app.network

import app.model.LoginRequest
import com.haroldadmin.cnradapter.NetworkResponse
import n4.ChangePasswordBody
import n4.ErrorBody
import n4.PushTokenRequest
import n4.SignUpRequest
import n4.SignUpResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    @POST("users/sign_in")
    suspend fun login(@Body request: LoginRequest): NetworkResponse<SignUpResponse, ErrorBody>

    @POST("users")
    suspend fun register(@Body request: SignUpRequest): NetworkResponse<SignUpResponse, ErrorBody>

    /**
     * The password change sends only a body and expects none back, hence the Unit success type.
     */
    @PATCH("users/password")
    suspend fun changePassword(@Body body: ChangePasswordBody): NetworkResponse<Unit, ErrorBody>

    @POST("notification_tokens")
    suspend fun sendPushToken(@Body request: PushTokenRequest): NetworkResponse<Unit, ErrorBody>

    /** Removes this device's push token from the signed-in account. */
    @DELETE("notification_tokens")
    suspend fun deletePushToken(@Query("token") token: String): NetworkResponse<Unit, ErrorBody>
}
