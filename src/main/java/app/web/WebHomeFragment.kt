/*
 * Hosts the home web page with its own layout and toolbar, and forwards native taps into the
 * page's JavaScript. onCreateView inflates the layout, adds the toolbar menu and binds two click
 * listeners. Both handlers call functions on window.TurboNativeBridge through the session's
 * WebView.
 */
package app.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.appbar.MaterialToolbar
import app.R
import dev.hotwire.turbo.nav.TurboNavGraphDestination

@TurboNavGraphDestination(uri = "turbo://fragment/web/home")
class WebHomeFragment : HomeBaseWebFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_home_web, container, false)

        val toolbar = view.findViewById<MaterialToolbar>(R.id.toolbar)
        toolbar.inflateMenu(R.menu.nav_menu)
        toolbar.setOnMenuItemClickListener { item -> handleMenuItemClick(item) }

        val navBarToggle = view.findViewById<AppCompatImageView>(R.id.errorView)
        navBarToggle.setOnClickListener { handleNavBarToggle(it) }

        return view
    }

    /**
     * Opts this fragment into title-change observation from its base class.
     */
    override fun shouldObserveTitleChanges() = true

    /**
     * Returns true for every item, so taps on items other than the profile entry are also reported
     * as handled, even though they do nothing.
     */
    private fun handleMenuItemClick(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.home_menu_profile -> {
                // The null callback discards any value the script returns.
                session.webView.evaluateJavascript("window.TurboNativeBridge.toggleProfile();", null)
            }
        }
        return true
    }

    private fun handleNavBarToggle(view: View?) {
        session.webView.evaluateJavascript("window.TurboNativeBridge.toggleNavBar();", null)
    }
}
