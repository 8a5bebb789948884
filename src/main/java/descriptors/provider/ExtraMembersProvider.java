/*
 * Contract for supplying extra constructors, fields, functions by name and nested classes for a
 * given ClassDescriptor. Callers ask separately for each class and each kind of member and get
 * back a Collection. The nested empty singleton contributes nothing, so code that takes a provider
 * can treat having no extra members like any other provider.
 */
package descriptors.provider;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public interface ExtraMembersProvider {
    Collection getConstructors(ClassDescriptor classDescriptor);

    Collection getFields(ClassDescriptor classDescriptor);

    /**
     * Unlike the other lookups, this one also takes a member name, so functions are looked up one
     * name at a time.
     */
    Collection getFunctions(Name name, ClassDescriptor classDescriptor);

    Collection getNestedClasses(ClassDescriptor classDescriptor);

    /**
     * Shared stateless instance with a private constructor. Every method ignores its arguments
     * past the null checks and returns whatever CollectionsKt.emptyList() gives.
     */
    public static final class EmptyMembersProvider implements ExtraMembersProvider {
        /**
         * The shared instance; the private constructor keeps code outside this class from making
         * another.
         */
        public static final EmptyMembersProvider INSTANCE = new EmptyMembersProvider();

        private EmptyMembersProvider() {
        }

        @Override
        public Collection getFields(ClassDescriptor classDescriptor) {
            // A null argument still throws here, before the empty list is returned, so callers
            // cannot pass null even though the argument is unused.
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return CollectionsKt.emptyList();
        }

        @Override
        public Collection getFunctions(Name name, ClassDescriptor classDescriptor) {
            // Both arguments are checked, in order, so a null name is reported before a null
            // class.
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return CollectionsKt.emptyList();
        }

        @Override
        public Collection getConstructors(ClassDescriptor classDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return CollectionsKt.emptyList();
        }

        @Override
        public Collection getNestedClasses(ClassDescriptor classDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return CollectionsKt.emptyList();
        }
    }
}
