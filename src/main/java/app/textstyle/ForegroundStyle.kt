/*
 * Provides the color arithmetic the text styles need on colors packed as Long, converting them to
 * Compose Color and back.
 */
package app.textstyle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * NaN or an alpha of 1 or more keeps the color unchanged; otherwise the two alphas multiply, so an
 * opaque color at 0.5 comes out at alpha 0.5.
 */
fun applyAlpha(color: Long, alpha: Float): Long =
    if (alpha.isNaN() || alpha >= 1f) color else Color(color.toULong()).let { it.copy(alpha = it.alpha * alpha) }.value.toLong()

/**
 * NaN means no alpha was given, and only then is block evaluated.
 */
fun resolveAlpha(alpha: Float, block: () -> Float): Float = if (alpha.isNaN()) block() else alpha

fun colorAlpha(color: Long): Float = Color(color.toULong()).alpha

/**
 * The ULong and Long conversions keep the same 64 bits, so a color survives the trip to Long and
 * back unchanged.
 */
fun colorOf(brush: SolidColor): Long = brush.value.value.toLong()

fun unspecifiedColor(): Long = Color.Unspecified.value.toLong()
