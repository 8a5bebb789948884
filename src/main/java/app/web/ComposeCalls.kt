/*
 * Kotlin shims for Java code. WebErrorScreen forwards to the Java screen with the active composer,
 * and the plain-named functions cover the colour, modifier and arrangement calls that screen
 * makes. The file's JvmName gives Java the class name ComposeCalls for all of them.
 */
@file:JvmName("ComposeCalls")

package app.web

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Kotlin entry of the Java WebErrorScreen: hands it the current composer. */
@Composable
fun WebErrorScreen(statusCode: Int, fillMaxSize: Boolean = true, useFallbackMessage: Boolean = true) =
    WebErrorScreenKt.WebErrorScreen(statusCode, fillMaxSize, useFallbackMessage, currentComposer, 0, 0)

/* Java-callable forms of the Compose members WebErrorScreenKt calls that Java cannot call by their own names
   (the ones it shares with the components are in app.ui.components.ComposeCalls). */

@JvmName("background") fun background(scheme: ColorScheme): Color = scheme.background

/**
 * Leaves the background's shape at its default rectangle.
 */
@JvmName("background") fun background(modifier: Modifier, color: Color) = modifier.background(color)
/**
 * Sets only the minimum width; the maximum stays unspecified, so the width has no upper bound.
 */
@JvmName("widthIn") fun widthIn(modifier: Modifier, min: Dp) = modifier.widthIn(min = min)
@JvmName("spacedBy") fun spacedBy(space: Dp) = Arrangement.spacedBy(space)
