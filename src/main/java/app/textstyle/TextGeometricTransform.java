/*
 * Holds a horizontal scale and a horizontal skew as an immutable value with field-by-field
 * equality. The shared Default has scale 1 and skew 0 and is reached through the static getter or
 * the Companion.
 */
package app.textstyle;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextGeometricTransform {
    public static final Companion Companion;
    private static final TextGeometricTransform Default;
    private final float scaleX;
    private final float skewX;

    public static final TextGeometricTransform getDefault() {
        return Default;
    }

    public final float getScaleX() {
        return this.scaleX;
    }

    public final float getSkewX() {
        return this.skewX;
    }

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform textGeometricTransform = (TextGeometricTransform) other;
        // Both fields must match under float ==, so a transform with a NaN field equals only
        // itself, through the identity check above.
        if (this.scaleX == textGeometricTransform.scaleX && this.skewX == textGeometricTransform.skewX) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hash is scaleX's Float.hashCode times 31 plus skewX's.
        return (Float.hashCode(this.scaleX) * 31) + Float.hashCode(this.skewX);
    }

    @Override
    public String toString() {
        return "TextGeometricTransform(scaleX=" + this.scaleX + ", skewX=" + this.skewX + ')';
    }

    public static final class Companion {
        /**
         * Only forwards to the private constructor, and the static block passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final TextGeometricTransform getDefault() {
            return TextGeometricTransform.getDefault();
        }
    }

    static {
        // Companion is assigned before Default, and Companion.getDefault reads Default only when
        // it is called.
        Companion = new TextGeometricTransform.Companion(null);
        Default = new TextGeometricTransform(1f, 0.0f);
    }
}
