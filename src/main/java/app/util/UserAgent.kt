/*
 * Appends a space and a fixed marker to the WebView's own user agent string.
 */
package app.util

import android.webkit.WebView

fun customUserAgent(webView: WebView): String = "${webView.settings.userAgentString} Turbo Native Android"
