/*
 * Draws a Material 3 navigation bar for the given tabs, with the first tab selected at start. The
 * selected index is held in remember, so each tap recomposes the bar with the new item highlighted
 * before the Turbo delegate navigates to that tab's path.
 */
package tabbar

import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.ui.components.NavigationBarItems
import dev.hotwire.turbo.delegates.TurboActivityDelegate
import n4.NavigationTabData

/** One item per tab; a tap selects it and navigates to its path. */
@Composable
fun TabBar(delegate: TurboActivityDelegate, tabs: List<NavigationTabData>) {
    var selected by remember { mutableIntStateOf(0) }
    NavigationBar {
        tabs.forEachIndexed { index, tab ->
            NavigationBarItems.TabNavigationItem(this, index == selected, tab, {
                selected = index
                delegate.navigate(tab.path)
            }, currentComposer, 0)
        }
    }
}
