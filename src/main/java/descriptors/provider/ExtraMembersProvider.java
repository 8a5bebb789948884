package descriptors.provider;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;

import t5.s_2;

/**
 * Supplies extra constructors, fields, functions and nested classes for a class descriptor.
 */
public interface ExtraMembersProvider {
    Collection getConstructors(ClassDescriptor classDescriptor);

    Collection getFields(ClassDescriptor classDescriptor);

    Collection getFunctions(Name name, ClassDescriptor classDescriptor);

    Collection getNestedClasses(ClassDescriptor classDescriptor);

    /**
     * Shared stateless instance with a private constructor. Every method ignores its arguments
     * past the s_2.f calls and returns whatever h5.s_2.k() gives.
     */
    public static final class EmptyMembersProvider implements ExtraMembersProvider {
        public static final EmptyMembersProvider INSTANCE = new EmptyMembersProvider();

        private EmptyMembersProvider() {
        }

        @Override
        public Collection getFields(ClassDescriptor classDescriptor) {
            s_2.f(classDescriptor, "classDescriptor");
            return h5.s_2.k();
        }

        @Override
        public Collection getFunctions(Name name, ClassDescriptor classDescriptor) {
            s_2.f(name, "name");
            s_2.f(classDescriptor, "classDescriptor");
            return h5.s_2.k();
        }

        @Override
        public Collection getConstructors(ClassDescriptor classDescriptor) {
            s_2.f(classDescriptor, "classDescriptor");
            return h5.s_2.k();
        }

        @Override
        public Collection getNestedClasses(ClassDescriptor classDescriptor) {
            s_2.f(classDescriptor, "classDescriptor");
            return h5.s_2.k();
        }
    }
}
