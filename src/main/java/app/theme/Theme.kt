/*
 * Wraps content in MaterialTheme and picks the color scheme from darkTheme, which follows the
 * system setting unless passed.
 */
package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app's one Material theme; `theme.AppTheme` and `theme.JumpstartTheme` hand on to it. */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // The dark scheme is Material's stock one; the light scheme differs from the stock light
    // scheme only in its primary color.
    MaterialTheme(
        colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(primary = Color(0xFF044660)),
        content = content,
    )
}
