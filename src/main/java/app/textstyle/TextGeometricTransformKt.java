package app.textstyle;

import l2.b_2;

public abstract class TextGeometricTransformKt {
    /**
     * Each field goes through b_2.a separately, with the same fraction.
     */
    public static final TextGeometricTransform lerp(TextGeometricTransform start, TextGeometricTransform stop, float fraction) {
        return new TextGeometricTransform(b_2.a(start.getScaleX(), stop.getScaleX(), fraction), b_2.a(start.getSkewX(), stop.getSkewX(), fraction));
    }
}
