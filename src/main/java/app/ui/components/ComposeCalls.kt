/*
 * Exposes Material 3 composables, their defaults, color-scheme roles and Modifier helpers as
 * static methods of the ComposeCalls class for Java. Color, Dp and TextUnit are Kotlin value
 * classes, so functions taking them get mangled JVM names; each @JvmName restores a plain one, and
 * Java then passes the underlying long or float values. Every wrapper hands its arguments to the
 * Material function of the same name in the same order.
 */
@file:JvmName("ComposeCalls")

package app.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BadgeDefaults
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.window.DialogProperties

/* Java-callable forms of the Compose members the Java here calls that Java cannot call by their own names. */

@JvmName("Text")
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = androidx.compose.material3.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

/**
 * This overload takes a Painter, beside the ImageVector form in app.auth.ui; an omitted tint falls
 * back to LocalContentColor.
 */
@JvmName("Icon")
@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    androidx.compose.material3.Icon(painter, contentDescription, modifier, tint)

/**
 * contentColor is derived from containerColor through contentColorFor, so a custom container color
 * picks a matching content color; a null content gives the small badge with nothing inside.
 */
@JvmName("Badge")
@Composable
fun Badge(
    modifier: Modifier = Modifier,
    containerColor: Color = BadgeDefaults.containerColor,
    contentColor: Color = contentColorFor(containerColor),
    content: @Composable (RowScope.() -> Unit)? = null,
) = androidx.compose.material3.Badge(modifier, containerColor, contentColor, content)

/**
 * All four styling defaults come from ProgressIndicatorDefaults, and with no progress argument the
 * indicator spins indeterminately.
 */
@JvmName("CircularProgressIndicator")
@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
) = androidx.compose.material3.CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)

/**
 * Only onDismissRequest and confirmButton are required; slots left null are not drawn, and every
 * styling default comes from AlertDialogDefaults.
 */
@JvmName("AlertDialog")
@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null,
    text: @Composable (() -> Unit)? = null,
    shape: Shape = AlertDialogDefaults.shape,
    containerColor: Color = AlertDialogDefaults.containerColor,
    iconContentColor: Color = AlertDialogDefaults.iconContentColor,
    titleContentColor: Color = AlertDialogDefaults.titleContentColor,
    textContentColor: Color = AlertDialogDefaults.textContentColor,
    tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
    properties: DialogProperties = DialogProperties(),
) = androidx.compose.material3.AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text,
    shape, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties)

/**
 * Each slot defaults to Color.Unspecified and is handed to ButtonDefaults.buttonColors as it
 * stands.
 */
@JvmName("buttonColors")
@Composable
fun buttonColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
): ButtonColors = ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

/**
 * All seven colors default to Color.Unspecified and go to NavigationBarItemDefaults.colors in the
 * same order: selected, indicator, unselected, then disabled.
 */
@JvmName("navigationBarItemColors")
@Composable
fun navigationBarItemColors(
    selectedIconColor: Color = Color.Unspecified,
    selectedTextColor: Color = Color.Unspecified,
    indicatorColor: Color = Color.Unspecified,
    unselectedIconColor: Color = Color.Unspecified,
    unselectedTextColor: Color = Color.Unspecified,
    disabledIconColor: Color = Color.Unspecified,
    disabledTextColor: Color = Color.Unspecified,
): NavigationBarItemColors = NavigationBarItemDefaults.colors(selectedIconColor, selectedTextColor, indicatorColor,
    unselectedIconColor, unselectedTextColor, disabledIconColor, disabledTextColor)

/**
 * Each returns one color role of the scheme passed in, so Java reads it through a fixed method
 * name instead of the property getter.
 */
@JvmName("onBackground") fun onBackground(scheme: ColorScheme): Color = scheme.onBackground
@JvmName("onPrimary") fun onPrimary(scheme: ColorScheme): Color = scheme.onPrimary
@JvmName("onSurface") fun onSurface(scheme: ColorScheme): Color = scheme.onSurface
@JvmName("onSurfaceVariant") fun onSurfaceVariant(scheme: ColorScheme): Color = scheme.onSurfaceVariant
@JvmName("primary") fun primary(scheme: ColorScheme): Color = scheme.primary
@JvmName("primaryContainer") fun primaryContainer(scheme: ColorScheme): Color = scheme.primaryContainer
@JvmName("surface") fun surface(scheme: ColorScheme): Color = scheme.surface
@JvmName("surfaceVariant") fun surfaceVariant(scheme: ColorScheme): Color = scheme.surfaceVariant

/**
 * Returns a new Modifier with padding appended after the one passed in; the single Dp pads all
 * four sides alike.
 */
@JvmName("padding") fun padding(modifier: Modifier, all: Dp) = modifier.padding(all)

/**
 * Shares the JVM name padding with the form above and differs only in parameter count, so Java
 * picks it by arity; start and end follow the layout direction.
 */
@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp) = modifier.padding(start, top, end, bottom)

/**
 * Sets both width and height to the same size.
 */
@JvmName("size") fun size(modifier: Modifier, size: Dp) = modifier.size(size)

/**
 * The nullable return type boxes TextAlign, so Java gets an object it can pass straight to Text's
 * nullable textAlign.
 */
fun centerAlign(): TextAlign? = TextAlign.Center

/**
 * Asks for a password keyboard and leaves every other option at its default, in the type
 * InputField's keyboardOptions takes.
 */
fun passwordKeyboardOptions() = KeyboardOptions(keyboardType = KeyboardType.Password)

/**
 * Builds a TextFieldValue with every constructor default, for Java callers that cannot use Kotlin
 * default arguments.
 */
fun emptyTextFieldValue() = TextFieldValue()

/**
 * Runs block on the node of type T only when the node is being inserted or value differs from the
 * one last remembered for it; an equal value skips the block.
 */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/**
 * Returns the SkippableUpdater boxed as Any, wrapping the composer for the Java caller to pass on.
 */
fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any>(composer)
