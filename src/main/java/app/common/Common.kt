/*
 * Gathers a fixed spacing scale and a helper that finds the Activity behind a Context.
 */
package app.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.unit.dp

/** The spacing scale that `theme.Spacing`, `theme.FieldSpacing` and `dimens` name. */
object Spacing {
    @JvmStatic @get:JvmName("small") val small = 8.dp
    @JvmStatic @get:JvmName("medium") val medium = 16.dp
    @JvmStatic @get:JvmName("large") val large = 24.dp
}

object ContextUtils {
    @JvmStatic
    fun findActivity(context: Context): Activity? {
        // Walks the ContextWrapper chain through baseContext and returns the first Activity, so a
        // wrapper around an Activity yields that Activity. The loop stops at the first context
        // that is not a wrapper, such as an Application's base context, and the result is then
        // null.
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
