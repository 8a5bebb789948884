/*
 * Shows a web page in a bottom-sheet dialog and connects it to the Strada bridge. One
 * BridgeDelegate receives the Turbo page-load and WebView attach/detach callbacks. It observes the
 * view lifecycle from onViewCreated to onDestroyView, so the add and remove calls must stay
 * paired. Form submissions toggle the toolbar menu item, and load errors render a Compose error
 * screen.
 */
package app.web

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import app.R
import app.ui.navigation.AppDestination
import dev.hotwire.strada.BridgeDelegate
import dev.hotwire.turbo.fragments.TurboWebBottomSheetDialogFragment
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import dev.hotwire.turbo.views.TurboWebView
import app.bridge.BridgeComponents

@TurboNavGraphDestination(uri = "turbo://fragment/web/modal/sheet")
class WebBottomSheetFragment : TurboWebBottomSheetDialogFragment(), AppDestination {

    /**
     * Built on first access, so location and the bridge component factories are read when a
     * callback first needs the delegate, not when the fragment is constructed.
     */
    private val bridgeDelegate by lazy {
        BridgeDelegate(
            location = location,
            destination = this,
            componentFactories = BridgeComponents.default()
        )
    }

    /**
     * Passes false for both flags explicitly instead of relying on the parameter defaults that
     * WebFragment uses.
     */
    override fun createErrorView(statusCode: Int): View {
        return ComposeView(requireContext()).apply {
            setContent {
                WebErrorScreen(statusCode, false, false)
            }
        }
    }

    override fun onColdBootPageStarted(location: String) = bridgeDelegate.onColdBootPageStarted()
    override fun onColdBootPageCompleted(location: String) = bridgeDelegate.onColdBootPageCompleted()
    /**
     * The menu item is shown while a form submits and hidden when the submission finishes. If
     * there is no item, the safe call does nothing.
     */
    override fun onFormSubmissionStarted(location: String) { getMenuItem()?.isVisible = true }
    override fun onFormSubmissionFinished(location: String) { getMenuItem()?.isVisible = false }

    override fun onWebViewAttached(webView: TurboWebView) = bridgeDelegate.onWebViewAttached(webView)
    override fun onWebViewDetached(webView: TurboWebView) = bridgeDelegate.onWebViewDetached()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inflateToolbarMenu()
        viewLifecycleOwner.lifecycle.addObserver(bridgeDelegate)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewLifecycleOwner.lifecycle.removeObserver(bridgeDelegate)
    }

    private fun inflateToolbarMenu() {
        toolbarForNavigation()?.inflateMenu(R.menu.toolbar_nav_menu)
    }
}
