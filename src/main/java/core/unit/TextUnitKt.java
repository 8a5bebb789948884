/*
 * Builds and checks packed TextUnit longs. packFloatBits puts a raw type in the upper bits and the
 * float's bits in the low 32. The from helpers always use Sp, and the check helpers throw
 * IllegalArgumentException for Unspecified or mismatched types before arithmetic such as
 * lerpPacked.
 */
package core.unit;

public abstract class TextUnitKt {

    public static final long packFloat(float value, long type) {
        // The argument order flips: packFloat takes the value first, while packFloatBits takes the
        // type first.
        return packFloatBits(type, value);
    }

    public static final void checkNotUnspecified(long packedValue) {
        if (isUnspecified(packedValue)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    public static final void checkCompatible(long packedValue, long other) {
        if (!(!isUnspecified(packedValue) && !isUnspecified(other))) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
        if (!TextUnitType.equalsImpl0(TextUnit.getType(packedValue), TextUnit.getType(other))) {
            throw new IllegalArgumentException("Cannot perform operation for " + TextUnitType.toStringImpl(TextUnit.getType(packedValue)) + " and " + TextUnitType.toStringImpl(TextUnit.getType(other)));
        }
    }

    public static final long fromDouble(double value) {
        return packFloatBits(TextUnitType.Companion.getSp(), (float) value);
    }

    public static final long fromFloat(float value) {
        return packFloatBits(TextUnitType.Companion.getSp(), value);
    }

    public static final long fromInt(int value) {
        return packFloatBits(TextUnitType.Companion.getSp(), value);
    }

    public static final boolean isUnspecified(long packedValue) {
        return TextUnit.getRawType(packedValue) == 0L;
    }

    public static final long lerpPacked(long start, long stop, float fraction) {
        checkCompatible(start, stop);
        // Only the float part is interpolated, and start's raw type is kept, which checkCompatible
        // has just confirmed equals stop's.
        return packFloatBits(TextUnit.getRawType(start), androidx.compose.ui.util.MathHelpersKt.lerp(TextUnit.getValue(start), TextUnit.getValue(stop), fraction));
    }

    public static final long packFloatBits(long type, float value) {
        // The 32-bit mask stops a negative float's sign extension from overwriting the type bits;
        // -1.0f, for example, has a negative int pattern that would otherwise set every upper bit.
        return TextUnit.constructorImpl(type | Float.floatToIntBits(value) & 4294967295L);
    }
}
