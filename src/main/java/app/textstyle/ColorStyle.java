/*
 * Describes a text foreground that is a single color packed in a long.
 */
package app.textstyle;

import androidx.compose.ui.graphics.Brush;

import kotlin.jvm.internal.DefaultConstructorMarker;

final class ColorStyle implements TextForegroundStyle {
    private final long value;

    ColorStyle(long value, DefaultConstructorMarker marker) {
        this.value = value;
    }

    @Override
    public long getColor() {
        return this.value;
    }

    @Override
    public Brush getBrush() {
        // A plain color has no brush, so this always returns null.
        return null;
    }

    @Override
    public float getAlpha() {
        // Alpha comes from the color's own alpha channel: a fully opaque color gives 1.0, a fully
        // transparent one 0.0.
        return ForegroundStyleKt.colorAlpha(this.value);
    }
}
