/*
 * Tests the packed text units and velocities from Java, where each value is a plain long that
 * holds a unit type and a float, or two floats for a velocity. The tests read and operate on these
 * longs only through static helpers on TextUnit, TextUnitKt, Velocity and VelocityKt. They cover
 * packing and unpacking, printing, the errors raised for Unspecified or for mixing sp with em,
 * interpolation, and velocity arithmetic.
 */
package core.unit;

import static org.junit.Assert.*;

import org.junit.Test;

public class TextUnitTest {
    /**
     * Packs a float with the em type so the tests can write em(x); fromInt and fromFloat give sp
     * instead, as the printed "14.0.sp" and the "Sp and Em" message below show.
     */
    private static long em(float value) {
        return TextUnitKt.packFloat(value, TextUnitType.getEm());
    }

    @Test
    public void packsTypeAndValue() {
        // Pins the exact long that fromInt produces, so any change to how type and value share the
        // 64 bits fails here.
        assertEquals(0x141800000L, TextUnitKt.fromInt(16));
        // A negative value checks that type and value unpack independently: the type still reads
        // as em and the value comes back as exactly -2.
        long negative = em(-2f);
        assertEquals(TextUnitType.getEm(), TextUnit.getType(negative));
        assertEquals(-2f, TextUnit.getValue(negative), 0f);
    }

    @Test
    public void prints() {
        assertEquals("14.0.sp", TextUnit.box(TextUnitKt.fromFloat(14f)).toString());
        assertEquals("1.5.em", TextUnit.toStringImpl(em(1.5f)));
        assertEquals("Unspecified", TextUnit.toStringImpl(TextUnit.getUnspecified()));
    }

    @Test
    public void unspecifiedAndMismatchedTypesThrow() {
        long unspecified = TextUnit.getUnspecified();
        // Boxed Unspecified values compare equal even though every operation on Unspecified
        // throws.
        assertEquals(TextUnit.box(unspecified), TextUnit.box(unspecified));
        assertEquals("Cannot perform operation for Unspecified type.",
                assertThrows(IllegalArgumentException.class, () -> TextUnitKt.checkNotUnspecified(unspecified)).getMessage());
        // Lerp rejects Unspecified as well, though its message is not checked; mixing units fails
        // with a message that names both types, Sp first here because fromInt gives sp.
        assertThrows(IllegalArgumentException.class, () -> TextUnitKt.lerpPacked(unspecified, em(1f), 0.5f));
        assertEquals("Cannot perform operation for Sp and Em",
                assertThrows(IllegalArgumentException.class, () -> TextUnitKt.lerpPacked(TextUnitKt.fromInt(1), em(1f), 0.5f)).getMessage());
    }

    @Test
    public void lerpKeepsTheType() {
        // 10 + (20 - 10) * 0.5 = 15, and the result stays em rather than taking a default type.
        assertEquals(em(15f), TextUnitKt.lerpPacked(em(10f), em(20f), 0.5f));
    }

    @Test
    public void velocityArithmetic() {
        long a = VelocityKt.packFloats(3f, 4f);
        long b = VelocityKt.packFloats(1f, 1f);
        // Works per axis: (3, 4) - (1, 1) = (2, 3) and (3, 4) + (1, 1) = (4, 5).
        assertEquals(VelocityKt.packFloats(2f, 3f), Velocity.minus(a, b));
        assertEquals(VelocityKt.packFloats(4f, 5f), Velocity.plus(a, b));
        // (3, 4) * -2 = (-6, -8), printed with one decimal per axis and the px/sec suffix.
        assertEquals("(-6.0, -8.0) px/sec", Velocity.toStringImpl(Velocity.times(a, -2f)));
        // The mask 1 marks the first argument as defaulted, so the 0f is ignored and x keeps a's 3
        // while y becomes 9, giving (3, 9).
        assertEquals(VelocityKt.packFloats(3f, 9f), Velocity.copy$default(a, 0f, 9f, 1, null));
    }
}
