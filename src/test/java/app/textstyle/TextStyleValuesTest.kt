/*
 * Pins down the value behaviour of text styling types: equality against their defaults, their
 * toString output, linear interpolation, and how a foreground style is built from a color or brush
 * and merged. The indent helper builds a TextIndent from whole sp values with a null third
 * argument, so comparisons depend only on the two line offsets.
 */
package app.textstyle

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import core.unit.TextUnitKt.fromInt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test

class TextStyleValuesTest {
    private fun indent(first: Int, rest: Int) = TextIndent(fromInt(first), fromInt(rest), null)

    @Test
    fun equalityAndPrinting() {
        assertEquals(indent(0, 0), TextIndent.getDefault())
        assertNotEquals(indent(0, 1), TextIndent.getDefault())
        // Zero indents print as 0.0.sp, so values built by fromInt print as floats.
        assertEquals("TextIndent(firstLine=0.0.sp, restLine=0.0.sp)", TextIndent.getDefault().toString())
        assertEquals(TextGeometricTransform(1f, 0f), TextGeometricTransform.getDefault())
        assertEquals("TextGeometricTransform(scaleX=2.0, skewX=0.5)", TextGeometricTransform(2f, 0.5f).toString())
        // Fallback linearity without the flag prints as Static and linear with it as Animated;
        // exponential with the flag matches neither pair, so it prints Invalid.
        assertEquals("TextMotion.Static", TextMotion(TextMotion.Linearity.getFallback(), false, null).toString())
        assertEquals("TextMotion.Animated", TextMotion(TextMotion.Linearity.getLinear(), true, null).toString())
        assertEquals("Invalid", TextMotion(TextMotion.Linearity.getExponential(), true, null).toString())
    }

    @Test
    fun lerp() {
        // Halfway between scale 1 and 2 gives 1.5, and between skew 0 and 0.5 gives 0.25, so each
        // field follows start + (end - start) * fraction.
        assertEquals(TextGeometricTransform(1.5f, 0.25f),
            TextGeometricTransformKt.lerp(TextGeometricTransform.getDefault(), TextGeometricTransform(2f, 0.5f), 0.5f))
        // The default indents are 0, so at fraction 0.5 toward 10 and 20 the results are 5 and 10.
        assertEquals(indent(5, 10), TextIndentKt.lerp(TextIndent.getDefault(), indent(10, 20), 0.5f))
    }

    @Test
    fun foregroundFromColorAndBrush() {
        val styles = TextForegroundStyle.INSTANCE
        val red = Color.Red.value.toLong()
        val color = styles.fromColor(red)
        assertEquals(red, color.color)
        assertEquals(1f, color.alpha)
        // An unspecified color maps to the shared Unspecified object rather than to a new color
        // style, and so does a null brush.
        assertSame(TextForegroundStyle.Unspecified.INSTANCE, styles.fromColor(Color.Unspecified.value.toLong()))
        assertSame(TextForegroundStyle.Unspecified.INSTANCE, styles.fromBrush(null, 1f))
        // A solid color brush collapses to a color style with the alpha folded into the color,
        // here red at half alpha.
        assertEquals(Color.Red.copy(alpha = 0.5f).value.toLong(), styles.fromBrush(SolidColor(Color.Red), 0.5f).color)

        val shader = object : ShaderBrush() {
            // Nothing in these checks draws the shader, so createShader fails loudly if anything
            // calls it.
            override fun createShader(size: Size) = error("not drawn")
        }
        val brush = styles.fromBrush(shader, 0.3f)
        assertSame(shader, brush.brush)
        assertEquals(0.3f, brush.alpha)
        // Merging a color style into a brush style keeps the brush. Merging in a brush style whose
        // alpha is NaN keeps the earlier 0.3, and merging Unspecified into a style returns that
        // style unchanged.
        assertSame(brush, brush.merge(color))
        assertEquals(0.3f, brush.merge(styles.fromBrush(shader, Float.NaN)).alpha)
        assertSame(color, color.merge(TextForegroundStyle.Unspecified.INSTANCE))
    }
}
