package descriptors.provider;

import i7.f_2;

import java.util.Collection;

import t5.s_2;

/**
 * Supplies extra constructors, fields, functions and nested classes for a class descriptor.
 */
public interface ExtraMembersProvider {
    Collection getConstructors(j6.e_2 classDescriptor);

    Collection getFields(j6.e_2 classDescriptor);

    Collection getFunctions(f_2 name, j6.e_2 classDescriptor);

    Collection getNestedClasses(j6.e_2 classDescriptor);

    /**
     * Shared stateless instance with a private constructor. Every method ignores its arguments
     * past the s_2.f calls and returns whatever h5.s_2.k() gives.
     */
    public static final class EmptyMembersProvider implements ExtraMembersProvider {
        public static final EmptyMembersProvider INSTANCE = new EmptyMembersProvider();

        private EmptyMembersProvider() {
        }

        @Override
        public Collection getFields(j6.e_2 classDescriptor) {
            s_2.f(classDescriptor, "classDescriptor");
            return h5.s_2.k();
        }

        @Override
        public Collection getFunctions(f_2 name, j6.e_2 classDescriptor) {
            s_2.f(name, "name");
            s_2.f(classDescriptor, "classDescriptor");
            return h5.s_2.k();
        }

        @Override
        public Collection getConstructors(j6.e_2 classDescriptor) {
            s_2.f(classDescriptor, "classDescriptor");
            return h5.s_2.k();
        }

        @Override
        public Collection getNestedClasses(j6.e_2 classDescriptor) {
            s_2.f(classDescriptor, "classDescriptor");
            return h5.s_2.k();
        }
    }
}
