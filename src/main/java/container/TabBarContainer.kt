/*
 * Theme lookups inside content resolve to app.theme.AppTheme, and the Box adds only full width
 * while keeping its default top-start alignment.
 */
package container

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme

/** Holds the tab bar full width in the app's theme. */
@Composable
fun TabBarContainer(content: @Composable () -> Unit) = AppTheme {
    Box(Modifier.fillMaxWidth()) { content() }
}
