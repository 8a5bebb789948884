// Stand-in for the web-view navigation library (not served): one session owns the web view; a visit loads
// the URL into it. Page loads, errors, titles and form submissions (seen by a small page script) are handed to
// the web destination that shows the web view. Links are navigated natively.
package dev.hotwire.turbo.session

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import dev.hotwire.turbo.config.TurboPathConfiguration
import dev.hotwire.turbo.fragments.TurboWebFragmentDelegate
import dev.hotwire.turbo.views.TurboWebView

class TurboSession(
    val sessionName: String,
    val webView: TurboWebView,
    val pathConfiguration: TurboPathConfiguration
) {
    var isReady = false
        private set
    internal var webDelegate: TurboWebFragmentDelegate? = null
    private var submitting = false
    private val main = Handler(Looper.getMainLooper())

    init {
        webView.webViewClient = Client()
        webView.addJavascriptInterface(Events(), "TurboSession")
    }

    /**
     * Loads the URL as a plain page load, where the library runs each visit through its Turbo
     * JavaScript bridge.
     */
    fun visit(location: String) = webView.loadUrl(location)

    private fun finishSubmission(location: String) {
        if (submitting) webDelegate?.callback?.onFormSubmissionFinished(location)
        submitting = false
    }

    private inner class Client : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            if (!request.isForMainFrame || request.isRedirect) return false
            val url = request.url.toString()
            webDelegate?.destination?.navigate(url)
            return true
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            webDelegate?.onPageStarted(url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            // Marks the session ready once any page finishes loading, where the library waits for
            // its Turbo bridge to report itself ready.
            isReady = true
            view.evaluateJavascript(SCRIPT, null)
            webDelegate?.callback?.onColdBootPageCompleted(url)
            finishSubmission(url)
        }

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, response: WebResourceResponse) {
            if (request.isForMainFrame) webDelegate?.callback?.onVisitErrorReceived(request.url.toString(), response.statusCode)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            if (request.isForMainFrame) webDelegate?.callback?.onVisitErrorReceived(request.url.toString(), error.errorCode)
        }
    }

    private inner class Events {
        @JavascriptInterface
        fun formSubmissionStarted(location: String) = main.post {
            submitting = true
            webDelegate?.callback?.onFormSubmissionStarted(location)
        }

        @JavascriptInterface
        fun formSubmissionFinished(location: String) = main.post { finishSubmission(location) }
    }

    private companion object {
        const val SCRIPT = "addEventListener('submit',function(){TurboSession.formSubmissionStarted(location.href)});" +
            "addEventListener('turbo:submit-end',function(){TurboSession.formSubmissionFinished(location.href)})"
    }
}
