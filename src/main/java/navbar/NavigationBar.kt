/*
 * Composing inside app.theme.AppTheme makes MaterialTheme.colorScheme.surface the app's surface
 * colour. The spacer's height tracks the navigation-bar inset and is zero when there is none. The
 * background is drawn over that measured size.
 */
package navbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme

/** Fills the system navigation bar's area at the bottom of the screen with the theme's surface. */
@Composable
fun NavigationBar() = AppTheme {
    Spacer(
        Modifier.fillMaxWidth().windowInsetsBottomHeight(WindowInsets.navigationBars)
            .background(MaterialTheme.colorScheme.surface)
    )
}
