// Stand-in for the web-view bridge library (not served), with the members the app calls: a bridge is set up on
// a web view; a destination's delegate builds its components from their factories once the destination's web
// view is attached, the bridge is set up there and the destination reports it ready.
package dev.hotwire.strada

import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import kotlinx.serialization.json.Json
import java.util.Collections
import java.util.WeakHashMap

class Bridge private constructor() {
    companion object {
        private val webViews = Collections.newSetFromMap(WeakHashMap<WebView, Boolean>())

        /**
         * Only records the web view; the library's Bridge also attaches its JavaScript interface
         * to the web view.
         */
        fun initialize(webView: WebView) {
            webViews.add(webView)
        }

        fun isInitialized(webView: WebView) = webView in webViews
    }
}

interface BridgeDestination {
    fun bridgeWebViewIsReady(): Boolean
}

abstract class BridgeComponent<D : BridgeDestination>(val name: String, val delegate: BridgeDelegate<D>)

class BridgeComponentFactory<D : BridgeDestination, out C : BridgeComponent<D>>(
    val name: String,
    private val create: (name: String, delegate: BridgeDelegate<D>) -> C
) {
    fun create(delegate: BridgeDelegate<D>): C = create(name, delegate)
}

class BridgeDelegate<D : BridgeDestination>(
    val location: String,
    val destination: D,
    private val componentFactories: List<BridgeComponentFactory<D, BridgeComponent<D>>>
) : DefaultLifecycleObserver {
    var webView: WebView? = null
        private set
    var components: List<BridgeComponent<D>> = emptyList()
        private set

    fun onColdBootPageStarted() {
        components = emptyList()
    }

    fun onColdBootPageCompleted() {
        val view = webView ?: return
        if (Bridge.isInitialized(view) && destination.bridgeWebViewIsReady()) components = componentFactories.map { it.create(this) }
    }

    fun onWebViewAttached(webView: WebView) {
        this.webView = webView
        onColdBootPageCompleted()
    }

    fun onWebViewDetached() {
        webView = null
        components = emptyList()
    }
}

abstract class StradaJsonConverter

class KotlinXJsonConverter : StradaJsonConverter() {
    val json = Json { ignoreUnknownKeys = true }
}

class StradaConfig {
    var jsonConverter: StradaJsonConverter? = null
}

object Strada {
    val config = StradaConfig()
}
