package start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import keystore.AndroidKeyStoreStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start: Android's part played by Robolectric. The manifest's application is created, the launcher
 * activity launched with the API server stand-in running, and what the screen shows printed.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        AndroidKeyStoreStandIn.register()
        // ApiServer.start sets api.base.url to this server's address, so it has to run before the
        // activity launches for the app's client to pick it up.
        ApiServer.start().use {
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            // getLaunchIntentForPackage returns null when the manifest has no launcher activity,
            // and the !! then fails the test at once.
            launch(context.packageManager.getLaunchIntentForPackage(context.packageName)!!).use { scenario ->
                scenario.onActivity { println(screen(it)) }
            }
        }
    }

    companion object {
        /**
         * Idles the main looper after launch so that posted messages and pending lifecycle work
         * run before the caller reads the activity.
         */
        fun launch(intent: android.content.Intent): ActivityScenario<Activity> =
            ActivityScenario.launch<Activity>(intent).also { shadowOf(android.os.Looper.getMainLooper()).idle() }

        /** The visible view tree, with each Compose root's semantics text and each web view's URL. */
        fun screen(activity: Activity): String = StringBuilder().also { out(activity.window.decorView, 0, it) }.toString()

        private fun out(view: View, depth: Int, sb: StringBuilder) {
            // Invisible and gone views are skipped together with their whole subtrees.
            if (view.visibility != View.VISIBLE) return
            // Views without an id (View.NO_ID is -1) print no name, and runCatching covers ids the
            // resources cannot name, such as generated ones, which also print without a name.
            val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            sb.append("  ".repeat(depth)).append(view.javaClass.simpleName).append(id?.let { " #$it" } ?: "")
            when (view) {
                is TextView -> sb.append(" \"").append(view.text).append('"')
                is WebView -> sb.append(" url=").append(view.url)
            }
            sb.append('\n')
            // A Compose root's semantics texts print one level deeper than the root and before any
            // of its child views.
            if (view is RootForTest) semantics(view.semanticsOwner.unmergedRootSemanticsNode, depth + 1, sb)
            if (view is ViewGroup) for (i in 0 until view.childCount) out(view.getChildAt(i), depth + 1, sb)
        }

        private fun semantics(node: SemanticsNode, depth: Int, sb: StringBuilder) {
            // Joins the node's Text list, its single EditableText if present, and its
            // ContentDescription list, in that order.
            val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.EditableText)?.text.let { listOfNotNull(it) } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            var next = depth
            // A node without text adds no line and no indent level, so a text-less layout holding
            // two texts at depth 2 prints both texts at depth 2.
            if (texts.isNotEmpty()) {
                sb.append("  ".repeat(depth)).append(texts.joinToString(" | ") { "\"$it\"" }).append('\n')
                next++
            }
            node.children.forEach { semantics(it, next, sb) }
        }
    }
}
