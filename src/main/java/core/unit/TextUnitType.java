/*
 * Names the unit part of a packed TextUnit by its raw bits: Unspecified is 0, Sp is 1 << 32 and Em
 * is 2 << 32. Each can be ORed straight into a TextUnit long, and shifting it right by 32 bits
 * gives its index in TextUnit's types table. The static Impl methods work on the raw long, while
 * box, equals, hashCode and toString wrap it in an object. Companion forwards to the static
 * getters.
 */
package core.unit;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextUnitType {
    public static final Companion Companion = new Companion(null);

    private final long rawValue;

    private static final long Sp = constructorImpl(4294967296L);

    private static final long Em = constructorImpl(8589934592L);

    private static final long Unspecified = constructorImpl(0L);

    private TextUnitType(long rawValue) {
        this.rawValue = rawValue;
    }

    public static long constructorImpl(long rawValue) {
        return rawValue;
    }

    /**
     * Each call allocates a new box, so compare boxes with equals, not ==.
     */
    public static final TextUnitType box(long rawValue) {
        return new TextUnitType(rawValue);
    }

    public static boolean equalsImpl(long rawValue, Object other) {
        if (!(other instanceof TextUnitType)) {
            return false;
        }
        // Only the raw values are compared, so separately created boxes are equal when their longs
        // match.
        return rawValue == ((TextUnitType) other).unbox();
    }

    public static final boolean equalsImpl0(long first, long second) {
        return first == second;
    }

    public static final long getEm() {
        return Em;
    }

    public static final long getSp() {
        return Sp;
    }

    public static final long getUnspecified() {
        return Unspecified;
    }

    public static int hashCodeImpl(long rawValue) {
        return Long.hashCode(rawValue);
    }

    public static String toStringImpl(long rawValue) {
        // Any raw value other than the three constants, such as 3 << 32, prints "Invalid".
        return equalsImpl0(rawValue, Unspecified) ? "Unspecified" : equalsImpl0(rawValue, Sp) ? "Sp" : equalsImpl0(rawValue, Em) ? "Em" : "Invalid";
    }

    public boolean equals(Object obj) {
        return equalsImpl(this.rawValue, obj);
    }

    public int hashCode() {
        return hashCodeImpl(this.rawValue);
    }

    public final long unbox() {
        return this.rawValue;
    }

    public String toString() {
        return toStringImpl(this.rawValue);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final long getEm() {
            return TextUnitType.getEm();
        }

        public final long getSp() {
            return TextUnitType.getSp();
        }

        public final long getUnspecified() {
            return TextUnitType.getUnspecified();
        }
    }
}
