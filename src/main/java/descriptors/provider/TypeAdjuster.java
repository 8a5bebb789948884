/*
 * Hook for rewriting the SimpleType computed for the class named by a ClassId. The identity
 * singleton rejects null arguments and then hands back the computed type.
 */
package descriptors.provider;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

import kotlin.jvm.internal.Intrinsics;

public interface TypeAdjuster {
    SimpleType adjustType(ClassId classId, SimpleType computedType);

    public final class IdentityTypeAdjuster implements TypeAdjuster {
        public static final IdentityTypeAdjuster INSTANCE = new IdentityTypeAdjuster();

        private IdentityTypeAdjuster() {
        }

        @Override
        public SimpleType adjustType(ClassId classId, SimpleType computedType) {
            Intrinsics.checkNotNullParameter(classId, "classId");
            Intrinsics.checkNotNullParameter(computedType, "computedType");
            // Returns the same object it received, so this adjuster never replaces a type.
            return computedType;
        }
    }
}
