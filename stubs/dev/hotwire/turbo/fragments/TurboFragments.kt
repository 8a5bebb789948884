// Stand-in for the web-view navigation library (not served): native and web destination fragments. A web
// destination shows the session's web view in its TurboView, visits its location there and gets the
// session's callbacks while it shows the web view, and gets it back when a dialog destination above it closes.
package dev.hotwire.turbo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dev.hotwire.turbo.nav.TurboNavDestination
import dev.hotwire.turbo.views.TurboView
import dev.hotwire.turbo.views.TurboWebChromeClient
import dev.hotwire.turbo.views.TurboWebView

abstract class TurboFragment : Fragment(), TurboNavDestination {
    override val fragment: Fragment get() = this
}

interface TurboWebFragmentCallback {
    fun onWebViewAttached(webView: TurboWebView) {}
    fun onWebViewDetached(webView: TurboWebView) {}
    fun onColdBootPageStarted(location: String) {}
    fun onColdBootPageCompleted(location: String) {}
    fun onFormSubmissionStarted(location: String) {}
    fun onFormSubmissionFinished(location: String) {}
    fun onVisitErrorReceived(location: String, errorCode: Int)
    fun createErrorView(statusCode: Int): View
    fun createWebChromeClient(): TurboWebChromeClient
    fun shouldObserveTitleChanges(): Boolean = false
}

class TurboWebFragmentDelegate(val destination: TurboNavDestination, val callback: TurboWebFragmentCallback) {
    private var container: TurboView? = null
    private var webView: TurboWebView? = null
    private var errorView: View? = null

    /**
     * Builds a toolbar above a TurboView in code; the library's web fragment inflates its own
     * layout resource instead.
     */
    fun createView(inflater: LayoutInflater) = LinearLayout(inflater.context).apply {
        orientation = LinearLayout.VERTICAL
        addView(Toolbar(context))
        addView(TurboView(context), LinearLayout.LayoutParams(-1, -1))
    }

    fun onViewCreated(view: View) {
        container = TurboNavDestination.firstView(view, TurboView::class.java) ?: return
        attachWebView()
    }

    private fun attachWebView() {
        val session = destination.session
        val webView = session.webView
        (webView.parent as? ViewGroup)?.removeView(webView)
        container!!.addView(webView, 0, ViewGroup.LayoutParams(-1, -1))
        this.webView = webView
        webView.webChromeClient = callback.createWebChromeClient()
        session.webDelegate = this
        callback.onWebViewAttached(webView)
        if (webView.url != destination.location) session.visit(destination.location)
    }

    fun onDestroyView() {
        val webView = webView ?: return
        container?.removeView(webView)
        if (destination.session.webDelegate === this) destination.session.webDelegate = null
        callback.onWebViewDetached(webView)
        this.webView = null
        // A closed dialog gives the web view back to the destination shown again under it.
        if (destination.fragment is DialogFragment && webView.parent == null) (destination.sessionNavHostFragment.currentFragment as? TurboWebFragment)
            ?.takeIf { it.view != null }?.webDelegate?.attachWebView()
    }

    fun onPageStarted(location: String) {
        errorView?.let { container?.removeView(it) }
        errorView = null
        callback.onColdBootPageStarted(location)
    }

    fun showError(errorCode: Int) {
        errorView?.let { container?.removeView(it) }
        errorView = callback.createErrorView(errorCode).also { container?.addView(it) }
    }

    fun onTitle(title: String?) {
        if (callback.shouldObserveTitleChanges()) destination.toolbarForNavigation()?.title = title
    }
}

abstract class TurboWebFragment : TurboFragment(), TurboWebFragmentCallback {
    internal val webDelegate by lazy { TurboWebFragmentDelegate(this, this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        webDelegate.createView(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webDelegate.onViewCreated(view)
    }

    override fun onDestroyView() {
        webDelegate.onDestroyView()
        super.onDestroyView()
    }

    override fun onVisitErrorReceived(location: String, errorCode: Int) = webDelegate.showError(errorCode)
    override fun createWebChromeClient() = TurboWebChromeClient(session)
}

abstract class TurboWebBottomSheetDialogFragment : BottomSheetDialogFragment(), TurboNavDestination, TurboWebFragmentCallback {
    private val webDelegate by lazy { TurboWebFragmentDelegate(this, this) }
    override val fragment: Fragment get() = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        webDelegate.createView(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webDelegate.onViewCreated(view)
    }

    override fun onDestroyView() {
        webDelegate.onDestroyView()
        super.onDestroyView()
    }

    override fun onVisitErrorReceived(location: String, errorCode: Int) = webDelegate.showError(errorCode)
    override fun createWebChromeClient() = TurboWebChromeClient(session)
}
