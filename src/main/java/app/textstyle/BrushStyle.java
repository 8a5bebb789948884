/*
 * Describes a text foreground painted with a shader brush at a stored alpha.
 */
package app.textstyle;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;

final class BrushStyle implements TextForegroundStyle {
    private final ShaderBrush value;
    private final float alpha;

    BrushStyle(ShaderBrush value, float alpha) {
        this.value = value;
        this.alpha = alpha;
    }

    /**
     * Gives the same object as getBrush, typed as ShaderBrush rather than Brush.
     */
    public ShaderBrush getBrushValue() {
        return this.value;
    }

    @Override
    public long getColor() {
        // A brush has no single color, so this style reports the unspecified color and the brush
        // is its only paint source.
        return ForegroundStyleKt.unspecifiedColor();
    }

    @Override
    public Brush getBrush() {
        return this.value;
    }

    @Override
    public float getAlpha() {
        return this.alpha;
    }
}
