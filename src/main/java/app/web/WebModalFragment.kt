/*
 * Shows a web page as a modal. It keeps all of WebFragment's bridge and login behaviour, but
 * passes both error-screen flags as false and styles the toolbar with ToolbarStyler.
 */
package app.web

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import app.ui.ToolbarStyler
import dev.hotwire.turbo.nav.TurboNavGraphDestination

@TurboNavGraphDestination(uri = "turbo://fragment/web/modal")
class WebModalFragment : WebFragment() {

    override fun createErrorView(statusCode: Int): View {
        return ComposeView(requireContext()).apply {
            setContent {
                WebErrorScreen(statusCode, false, false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Styling runs after super.onViewCreated, so it applies to the toolbar after the base
        // class has inflated its menu.
        super.onViewCreated(view, savedInstanceState)

        toolbarForNavigation()?.let { toolbar ->
            ToolbarStyler.style(toolbar)
        }
    }
}
