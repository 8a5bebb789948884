/*
 * Sets a User-Agent naming the app, the device model and the Android release on every request.
 */
package app.network

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor : Interceptor {
    /**
     * header replaces any User-Agent already set; on a device reporting release 14 the text ends
     * in "(MODEL; Android 14)", with MODEL the device's Build.MODEL.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header("User-Agent", "Prilarex Android (${Build.MODEL}; Android ${Build.VERSION.RELEASE})")
            .build()
    )
}
