/*
 * Lets page JavaScript ask the app to sign out by calling whichever handler was set last.
 */
package app.session

import android.webkit.JavascriptInterface
import app.notifications.JumpstartNotificationManager

/**
 * The page's "nativeApp" object: signOut from the page reaches the handler the nav host sets.
 */
class NativeAppJavaScriptInterface(private val notificationManager: JumpstartNotificationManager) {
    private var signOutHandler: (() -> Unit)? = null

    fun setSignOutHandler(handler: () -> Unit) {
        signOutHandler = handler
    }

    @JavascriptInterface
    fun signOut() {
        // The page's calls run on a WebView background thread, not the main thread; with no
        // handler set the call does nothing.
        signOutHandler?.invoke()
    }
}
