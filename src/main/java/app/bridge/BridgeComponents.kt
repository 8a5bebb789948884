/*
 * Supplies the Strada bridge component factories; the list is always empty, so no factory is
 * offered.
 */
package app.bridge

import app.ui.navigation.AppDestination
import dev.hotwire.strada.BridgeComponent
import dev.hotwire.strada.BridgeComponentFactory

object BridgeComponents {
    fun default(): List<BridgeComponentFactory<AppDestination, BridgeComponent<AppDestination>>> = emptyList()
}
