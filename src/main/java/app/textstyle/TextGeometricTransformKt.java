package app.textstyle;

import androidx.compose.ui.util.MathHelpersKt;

public abstract class TextGeometricTransformKt {
    /**
     * Each field goes through MathHelpersKt.lerp separately, with the same fraction.
     */
    public static final TextGeometricTransform lerp(TextGeometricTransform start, TextGeometricTransform stop, float fraction) {
        return new TextGeometricTransform(MathHelpersKt.lerp(start.getScaleX(), stop.getScaleX(), fraction), MathHelpersKt.lerp(start.getSkewX(), stop.getSkewX(), fraction));
    }
}
