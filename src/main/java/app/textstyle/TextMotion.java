/*
 * Describes text motion as a linearity int paired with an animated flag, with two presets, Static
 * and Animated. Linearity is a plain int, and the only values it names are 1, 2 and 3, exposed
 * through getters on Linearity and its Companion. Static pairs Fallback with not animated, and
 * Animated pairs Linear with animated. Equality and hashing use both fields, and toString names
 * only the two presets.
 */
package app.textstyle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TextMotion {
    public static final Companion Companion;
    /**
     * No getter in this class exposes Animated; toString reads it to recognize that preset.
     */
    private static final TextMotion Animated;
    private static final TextMotion Static;
    private final boolean animated;
    private final int linearity;

    public static final TextMotion getStatic() {
        return Static;
    }

    public final int getLinearity() {
        return this.linearity;
    }

    public final boolean isAnimated() {
        return this.animated;
    }

    private TextMotion(int linearity, boolean animated) {
        this.linearity = linearity;
        this.animated = animated;
    }

    /**
     * The public way to build an instance. The marker argument is ignored and callers pass null,
     * so any int is accepted as the linearity.
     */
    public TextMotion(int linearity, boolean animated, DefaultConstructorMarker marker) {
        this(linearity, animated);
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextMotion)) {
            return false;
        }
        TextMotion textMotion = (TextMotion) other;
        // Linearity is compared as a plain int first, and then the animated flag must also match.
        if (!Linearity.equalsLinearity(this.linearity, textMotion.linearity)) {
            return false;
        }
        if (this.animated != textMotion.animated) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is the linearity's int hash times 31 plus the flag's Boolean hash.
        return (Linearity.hashLinearity(this.linearity) * 31) + Boolean.hashCode(this.animated);
    }

    @Override
    public String toString() {
        // Preset names come from value equality, so a new instance with Fallback and false prints
        // TextMotion.Static. Any other pair, such as linearity 3 with animated false, prints
        // Invalid.
        return Intrinsics.areEqual(this, Static) ? "TextMotion.Static" : Intrinsics.areEqual(this, Animated) ? "TextMotion.Animated" : "Invalid";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final TextMotion getStatic() {
            return TextMotion.getStatic();
        }
    }

    /**
     * Never instantiated. It only groups the named linearity ints and the helpers that treat a
     * plain int as the linearity value.
     */
    public static abstract class Linearity {
        public static final Companion Companion;
        private static final int Exponential;
        private static final int Fallback;
        private static final int Linear;

        public static final int getFallback() {
            return Fallback;
        }

        public static final int getLinear() {
            return Linear;
        }

        public static final int getExponential() {
            return Exponential;
        }

        /**
         * Returns its argument unchanged, so each constant equals the literal passed to it.
         */
        private static int create(int linearity) {
            return linearity;
        }

        /**
         * Two linearities are equal exactly when their ints are equal.
         */
        public static final boolean equalsLinearity(int first, int second) {
            return first == second;
        }

        public static int hashLinearity(int linearity) {
            return Integer.hashCode(linearity);
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            private Companion() {
            }

            public final int getFallback() {
                return Linearity.getFallback();
            }

            public final int getLinear() {
                return Linearity.getLinear();
            }

            public final int getExponential() {
                return Linearity.getExponential();
            }
        }

        static {
            Companion = new Companion(null);
            // Linear is 1, Fallback is 2 and Exponential is 3.
            Linear = create(1);
            Fallback = create(2);
            Exponential = create(3);
        }
    }

    static {
        Companion = new Companion(null);
        // Reading Linearity.Companion runs Linearity's static initializer first, so Fallback and
        // Linear already hold 2 and 1 when these presets are built.
        Static = new TextMotion(TextMotion.Linearity.Companion.getFallback(), false, null);
        Animated = new TextMotion(Linearity.Companion.getLinear(), true, null);
    }
}
