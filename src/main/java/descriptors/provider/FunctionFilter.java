/*
 * Predicate that decides, for each class and function descriptor pair, whether a function is kept.
 * It has two singleton implementations: one that accepts everything and one that rejects functions
 * carrying the annotation named by PlatformDependentKt.
 */
package descriptors.provider;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;

import kotlin.jvm.internal.Intrinsics;

public interface FunctionFilter {
    boolean accept(ClassDescriptor classDescriptor, SimpleFunctionDescriptor functionDescriptor);

    public final class AcceptAll implements FunctionFilter {
        public static final AcceptAll INSTANCE = new AcceptAll();

        private AcceptAll() {
        }

        @Override
        public boolean accept(ClassDescriptor classDescriptor, SimpleFunctionDescriptor functionDescriptor) {
            // Null arguments throw before the constant true is returned.
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
            return true;
        }
    }

    /**
     * Keeps a function only when its annotations lack the PlatformDependent name; for example, a
     * function carrying that annotation returns false.
     */
    public final class SkipPlatformDependent implements FunctionFilter {
        public static final SkipPlatformDependent INSTANCE = new SkipPlatformDependent();

        private SkipPlatformDependent() {
        }

        @Override
        public boolean accept(ClassDescriptor classDescriptor, SimpleFunctionDescriptor functionDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
            // The annotation is checked on the function itself; the class descriptor is checked
            // for null but not otherwise used.
            return !functionDescriptor.getAnnotations().hasAnnotation(PlatformDependentKt.getPlatformDependentFqName());
        }
    }
}
