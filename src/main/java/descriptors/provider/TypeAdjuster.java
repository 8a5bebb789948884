package descriptors.provider;

import a8.m0_2;

import t5.s_2;

/**
 * Lets a caller replace the type computed for a class id.
 */
public interface TypeAdjuster {
    m0_2 adjustType(i7.b_2 classId, m0_2 computedType);

    /**
     * Shared instance that returns the computed type unchanged for any class id.
     */
    public final class IdentityTypeAdjuster implements TypeAdjuster {
        public static final IdentityTypeAdjuster INSTANCE = new IdentityTypeAdjuster();

        private IdentityTypeAdjuster() {
        }

        @Override
        public m0_2 adjustType(i7.b_2 classId, m0_2 computedType) {
            s_2.f(classId, "classId");
            s_2.f(computedType, "computedType");
            return computedType;
        }
    }
}
