/*
 * Gives Java composables a Material icon drawn from an ImageVector, a background modifier and
 * three fixed colors as static methods of ComposeCalls. Each function passes its arguments
 * straight on to the Compose member of the same name.
 */
@file:JvmName("ComposeCalls")

package app.auth.ui

import androidx.compose.foundation.background
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/* Java-callable forms of the Compose members SignInComposableSingletons calls that Java cannot call by their own names
   (Text is app.ui.components.ComposeCalls.Text). */

@JvmName("Icon")
@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)

/**
 * Returns a new Modifier with the background appended after the one passed in; the original chain
 * is left as it was.
 */
@JvmName("background") fun background(modifier: Modifier, color: Color) = modifier.background(color)

/**
 * Color is a value class, so Java receives each of these colors as its packed long.
 */
@JvmName("black") fun black(): Color = Color.Black
@JvmName("gray") fun gray(): Color = Color.Gray
@JvmName("white") fun white(): Color = Color.White
