/*
 * Reads the token stored under "auth-token" on every request, so a token stored or cleared later
 * applies to the very next call.
 */
package app.network

import android.content.SharedPreferences
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the stored auth token, when there is one, as a bearer token. */
class BearerTokenInterceptor(private val prefs: SharedPreferences) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // orEmpty turns a null stored value into an empty string, so the blank check below covers
        // both cases and leaves the request untouched.
        val token = prefs.getString("auth-token", "").orEmpty()
        val request = chain.request()
        if (token.isBlank()) return chain.proceed(request)
        // header replaces any Authorization header already on the request; a stored token abc is
        // sent as "Bearer abc".
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
