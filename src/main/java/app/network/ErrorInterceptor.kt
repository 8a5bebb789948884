/*
 * Passes every request on unchanged and logs the status code and URL of any response outside the
 * 2xx range.
 */
package app.network

import logcat.LogPriority
import logcat.logcat
import okhttp3.Interceptor
import okhttp3.Response

/** Logs the responses the server refused; the caller reads their error body. */
class ErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            logcat(LogPriority.ERROR) { "${response.code} from ${response.request.url}" }
        }
        // The body is never read here, so it stays available to the caller; a 422, for example, is
        // logged and then returned as is.
        return response
    }
}
