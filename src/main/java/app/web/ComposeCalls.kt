@file:JvmName("ComposeCalls")

package app.web

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** Kotlin entry of the Java WebErrorScreen: hands it the current composer. */
@Composable
fun WebErrorScreen(statusCode: Int, fillMaxSize: Boolean = true, useFallbackMessage: Boolean = true) =
    WebErrorScreenKt.WebErrorScreen(statusCode, fillMaxSize, useFallbackMessage, currentComposer, 0, 0)

/* Java-callable forms of the Compose members WebErrorScreenKt calls that Java cannot call by their own names. */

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

@JvmName("background") fun background(scheme: ColorScheme): Color = scheme.background
@JvmName("onBackground") fun onBackground(scheme: ColorScheme): Color = scheme.onBackground

@JvmName("background") fun background(modifier: Modifier, color: Color) = modifier.background(color)
@JvmName("padding") fun padding(modifier: Modifier, all: Dp) = modifier.padding(all)
@JvmName("size") fun size(modifier: Modifier, size: Dp) = modifier.size(size)
@JvmName("widthIn") fun widthIn(modifier: Modifier, min: Dp) = modifier.widthIn(min = min)
@JvmName("spacedBy") fun spacedBy(space: Dp) = Arrangement.spacedBy(space)

fun centerAlign(): TextAlign? = TextAlign.Center

fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any>(composer)
