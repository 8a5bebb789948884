/*
 * Stores a 2D velocity in pixels per second as one long. getX reads the upper 32 bits and getY the
 * lower 32 as float bits, and VelocityKt.packFloats builds the long they read. The arithmetic
 * methods unpack both components, compute per component and repack. copy$default fills components
 * left unset from the current value, chosen by a bit mask.
 */
package core.unit;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * This data type represents Velocity in 2 dimensions.
 */
public final class Velocity {
    public static final Companion Companion = new Companion(null);

    private static final long Zero = VelocityKt.packFloats(0.0f, 0.0f);
    private final long packedValue;

    private Velocity(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final long getZero() {
        return Zero;
    }

    public static final Velocity box(long packedValue) {
        return new Velocity(packedValue);
    }

    public static long constructorImpl(long packedValue) {
        return packedValue;
    }

    public static long copy$default(long packedValue, float x, float y, int mask, Object marker) {
        // Mask value 1 keeps the current x and value 2 keeps the current y; for example, mask 2
        // with x = 5f returns (5.0, old y).
        if ((mask & 1) != 0) {
            x = getX(packedValue);
        }
        if ((mask & 2) != 0) {
            y = getY(packedValue);
        }
        return copy(packedValue, x, y);
    }

    public static final long copy(long packedValue, float x, float y) {
        return VelocityKt.packFloats(x, y);
    }

    public static boolean equalsImpl(long packedValue, Object other) {
        if (!(other instanceof Velocity)) {
            return false;
        }
        // Equality compares packed bits, so a 0.0 component and a -0.0 component make different
        // values.
        return packedValue == ((Velocity) other).getPackedValue();
    }

    public static final boolean equalsImpl0(long first, long second) {
        return first == second;
    }

    public static final float getX(long packedValue) {
        // The shift followed by the int cast keeps exactly the upper 32 bits, so sign extension
        // has no effect.
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public static final float getY(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue & 4294967295L));
    }

    public static int hashCodeImpl(long packedValue) {
        return Long.hashCode(packedValue);
    }

    public static final long minus(long packedValue, long other) {
        // Each component is handled separately; for example, (3, 4) minus (1, 1) gives (2.0, 3.0).
        return VelocityKt.packFloats(getX(packedValue) - getX(other), getY(packedValue) - getY(other));
    }

    public static final long plus(long packedValue, long other) {
        return VelocityKt.packFloats(getX(packedValue) + getX(other), getY(packedValue) + getY(other));
    }

    public static final long times(long packedValue, float operand) {
        // Both components are scaled by the same factor; for example, (2, -1) times 0.5 gives
        // (1.0, -0.5).
        return VelocityKt.packFloats(getX(packedValue) * operand, getY(packedValue) * operand);
    }

    public static String toStringImpl(long packedValue) {
        StringBuilder sb = new StringBuilder();
        sb.append('(');
        sb.append(getX(packedValue));
        sb.append(", ");
        sb.append(getY(packedValue));
        sb.append(')');
        sb.append(" px/sec");
        // For example, Zero prints "(0.0, 0.0) px/sec".
        return sb.toString();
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

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final long getZero() {
            return Velocity.getZero();
        }
    }
}
