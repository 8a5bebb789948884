// Stand-in for the web-view navigation library (not served): the session's web view, the container a web
// destination's layout holds it in, and the chrome client that hands page titles to the destination.
package dev.hotwire.turbo.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import dev.hotwire.turbo.session.TurboSession

@SuppressLint("SetJavaScriptEnabled")
open class TurboWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }
}

/**
 * An empty FrameLayout here, where the library's TurboView adds its own pull-to-refresh and
 * screenshot layers.
 */
class TurboView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

open class TurboWebChromeClient(val session: TurboSession) : WebChromeClient() {
    override fun onReceivedTitle(view: WebView, title: String?) {
        session.webDelegate?.onTitle(title)
    }
}
