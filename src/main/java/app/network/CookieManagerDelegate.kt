/*
 * Clears the WebView cookie store behind an interface.
 */
package app.network

import android.webkit.CookieManager

interface CookieManagerDelegate {
    fun clearCookies()
}

class CookieManagerDelegateImpl : CookieManagerDelegate {
    override fun clearCookies() {
        CookieManager.getInstance().apply {
            // Removes every cookie without asking for a completion callback; flush then writes the
            // removal to persistent storage.
            removeAllCookies(null)
            flush()
        }
    }
}
