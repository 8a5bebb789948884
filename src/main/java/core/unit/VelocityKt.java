/*
 * Exposes Compose's packing of two floats into one long as a static method that Java can call.
 */
package core.unit;

import androidx.compose.ui.util.InlineClassHelperKt;

public abstract class VelocityKt {
    public static final long packFloats(float x, float y) {
        return InlineClassHelperKt.packFloats(x, y);
    }
}
