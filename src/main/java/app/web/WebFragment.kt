/*
 * Shows a standard web page in a Turbo fragment, connects it to the Strada bridge and sends the
 * user to login when needed. A lazily built BridgeDelegate receives page-load and WebView
 * attach/detach callbacks, and it observes the view lifecycle between onViewCreated and
 * onDestroyView. Login redirects come from two places: onStart, when no user is logged in and
 * login is enabled, and onVisitErrorReceived on a 401 status. Both redirects replace the current
 * visit. WebModalFragment extends this class and reuses the whole flow.
 */
package app.web

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.appbar.AppBarLayout
import app.R
import app.auth.JumpstartConfiguration
import app.auth.UserRepository
import app.ui.navigation.AppDestination
import dev.hotwire.strada.BridgeDelegate
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import dev.hotwire.turbo.views.TurboWebChromeClient
import dev.hotwire.turbo.views.TurboWebView
import dev.hotwire.turbo.visit.TurboVisitAction
import dev.hotwire.turbo.visit.TurboVisitOptions
import app.bridge.BridgeComponents
import javax.inject.Inject

@TurboNavGraphDestination(uri = "turbo://fragment/web")
open class WebFragment : BaseWebFragment(), AppDestination {

    /**
     * onStart reads both fields, so injection must complete before the fragment starts, or the
     * lateinit access throws.
     */
    @Inject lateinit var userRepository: UserRepository
    @Inject lateinit var jumpstartConfiguration: JumpstartConfiguration

    private val bridgeDelegate by lazy {
        BridgeDelegate(
            location = location,
            destination = this,
            componentFactories = BridgeComponents.default()
        )
    }

    /**
     * Supplies the app's own chrome client, built around this fragment's session.
     */
    override fun createWebChromeClient(): TurboWebChromeClient {
        return AppWebChromeClient(session)
    }

    override fun createErrorView(statusCode: Int): View {
        return ComposeView(requireContext()).apply {
            setContent {
                WebErrorScreen(statusCode = statusCode)
            }
        }
    }

    override fun onColdBootPageStarted(location: String) = bridgeDelegate.onColdBootPageStarted()
    override fun onColdBootPageCompleted(location: String) = bridgeDelegate.onColdBootPageCompleted()
    override fun onFormSubmissionStarted(location: String) { getMenuItem()?.isVisible = true }
    override fun onFormSubmissionFinished(location: String) { getMenuItem()?.isVisible = false }

    override fun onWebViewAttached(webView: TurboWebView) = bridgeDelegate.onWebViewAttached(webView)
    override fun onWebViewDetached(webView: TurboWebView) = bridgeDelegate.onWebViewDetached()

    override fun onStart() {
        super.onStart()
        // Both conditions must hold, so a logged-out user stays on the page when login is
        // disabled. onStart runs each time the fragment becomes visible again, so the check
        // repeats.
        if (!userRepository.isLoggedIn() && jumpstartConfiguration.isLoginEnabled) {
            navigateToLogin()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inflateToolbarMenu()
        viewLifecycleOwner.lifecycle.addObserver(bridgeDelegate)

        // The safe call leaves a layout without this view unchanged.
        view.findViewById<AppBarLayout>(R.id.button)?.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewLifecycleOwner.lifecycle.removeObserver(bridgeDelegate)
    }

    override fun onVisitErrorReceived(location: String, errorCode: Int) {
        // Only a 401 redirects to login. Every other code, such as 404 or 500, falls through to
        // the base handler.
        if (errorCode == 401) {
            navigateToLogin()
        } else {
            super.onVisitErrorReceived(location, errorCode)
        }
    }

    private fun navigateToLogin() {
        // REPLACE swaps the current visit for the login page instead of pushing a new one, so
        // going back does not return to the page that required login.
        navigate("https://app.clubportal.example/action_login", TurboVisitOptions(
            action = TurboVisitAction.REPLACE
        ))
    }

    private fun inflateToolbarMenu() {
        toolbarForNavigation()?.inflateMenu(R.menu.toolbar_nav_menu)
    }
}
