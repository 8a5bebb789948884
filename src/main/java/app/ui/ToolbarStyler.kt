/*
 * Colors a Toolbar: the background from the toolbar_color resource, resolved through the toolbar's
 * own context, and the title text white.
 */
package app.ui

import android.graphics.Color
import androidx.appcompat.widget.Toolbar
import app.R

object ToolbarStyler {
    fun style(toolbar: Toolbar) {
        toolbar.setBackgroundColor(toolbar.context.getColor(R.color.toolbar_color))
        toolbar.setTitleTextColor(Color.WHITE)
    }
}
