/*
 * Alternative names for the app theme and spacing. Both theme functions call app.theme.AppTheme.
 * Spacing and FieldSpacing expose app.common.Spacing steps through static getters with fixed JVM
 * names, so Java sees, for example, sectionSpacing() and getTopPadding().
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp

@Composable
fun AppTheme(content: @Composable () -> Unit) = app.theme.AppTheme(content = content)

@Composable
fun JumpstartTheme(content: @Composable () -> Unit) = app.theme.AppTheme(content = content)

val AppFontFamily: FontFamily = FontFamily.SansSerif

object Spacing {
    @JvmStatic @get:JvmName("sectionSpacing") val sectionSpacing: Dp = app.common.Spacing.large
    @JvmStatic @get:JvmName("contentPadding") val contentPadding: Dp = app.common.Spacing.small
}

object FieldSpacing {
    @JvmStatic @get:JvmName("getTopPadding") val topPadding: Dp = app.common.Spacing.medium
    @JvmStatic @get:JvmName("getSupportingPadding") val supportingPadding: Dp = app.common.Spacing.small
}
