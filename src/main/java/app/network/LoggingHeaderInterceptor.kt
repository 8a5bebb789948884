/*
 * Logs each request before passing it on unchanged.
 */
package app.network

import logcat.logcat
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request's method, URL and header names. */
class LoggingHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Only header names are logged, never their values, and only the headers the request
        // carries when it reaches this interceptor.
        logcat { "${request.method} ${request.url} ${request.headers.names()}" }
        return chain.proceed(request)
    }
}
