/*
 * Packs a text size into one long: the low 32 bits hold the float value's bits and bits 32..39
 * pick a unit type. getType reads those bits as an index into the types table (Unspecified, Sp,
 * Em), and getValue recovers the float. toStringImpl joins the two. The static methods work on raw
 * longs, while box, equals and hashCode wrap the same long in an object.
 */
package core.unit;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A holder class with type [TextUnitType] and float value.
 */
public final class TextUnit {
    public static final Companion Companion = new Companion(null);

    private static final TextUnitType[] types;

    /**
     * The TextUnit with unspecified value.
     */
    private static final long Unspecified;

    private final long packedValue;

    static {
        TextUnitType[] typeArray = new TextUnitType[3];
        TextUnitType.Companion companion = TextUnitType.Companion;
        typeArray[0] = TextUnitType.box(companion.getUnspecified());
        typeArray[1] = TextUnitType.box(companion.getSp());
        typeArray[2] = TextUnitType.box(companion.getEm());
        types = typeArray;
        // Unspecified is raw type 0 with a NaN value, so isUnspecified in TextUnitKt detects it
        // from the type bits alone.
        Unspecified = TextUnitKt.packFloatBits(0L, Float.NaN);
    }

    private TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final TextUnit box(long packedValue) {
        return new TextUnit(packedValue);
    }

    public static long constructorImpl(long packedValue) {
        return packedValue;
    }

    /**
     * Equality compares packed bits, so 0.0.sp and -0.0.sp differ and NaN sizes with matching bits
     * are equal.
     */
    public static boolean equalsImpl(long packedValue, Object other) {
        if (!(other instanceof TextUnit)) {
            return false;
        }
        return packedValue == ((TextUnit) other).getPackedValue();
    }

    public static final boolean equalsImpl0(long first, long second) {
        return first == second;
    }

    public static final long getUnspecified() {
        return Unspecified;
    }

    public static int hashCodeImpl(long packedValue) {
        return Long.hashCode(packedValue);
    }

    public static String toStringImpl(long packedValue) {
        String str;
        long type = getType(packedValue);
        TextUnitType.Companion companion = TextUnitType.Companion;
        if (TextUnitType.equalsImpl0(type, companion.getUnspecified())) {
            str = "Unspecified";
        } else {
            if (TextUnitType.equalsImpl0(type, companion.getSp())) {
                StringBuilder sb = new StringBuilder();
                sb.append(getValue(packedValue));
                sb.append(".sp");
                return sb.toString();
            }
            if (!TextUnitType.equalsImpl0(type, companion.getEm())) {
                return "Invalid";
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append(getValue(packedValue));
            sb2.append(".em");
            str = sb2.toString();
        }
        return str;
    }

    public boolean equals(Object obj) {
        return equalsImpl(this.packedValue, obj);
    }

    public int hashCode() {
        return hashCodeImpl(this.packedValue);
    }

    public final long getPackedValue() {
        return this.packedValue;
    }

    public String toString() {
        return toStringImpl(this.packedValue);
    }

    public static final long getRawType(long packedValue) {
        return packedValue & 1095216660480L;
    }

    // The type index is stored in bits 32..39 of the packed value.
    public static final long getType(long packedValue) {
        // For example, fromInt(12) packs Sp's raw type 1 << 32 with the bits of 12.0f. The shift
        // gives index 1, types[1] is Sp, and toStringImpl prints "12.0.sp". An index of 3 or more
        // throws ArrayIndexOutOfBoundsException.
        return types[(int) (getRawType(packedValue) >>> 32)].unbox();
    }

    public static final float getValue(long packedValue) {
        // The int cast keeps the low 32 bits, and intBitsToFloat reverses the floatToIntBits step
        // done when packing.
        return Float.intBitsToFloat((int) (packedValue & 4294967295L));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final long getUnspecified() {
            return TextUnit.getUnspecified();
        }
    }
}
