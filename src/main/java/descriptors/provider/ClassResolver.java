/*
 * Contract for class lookup by package: it lists a package's class names, tests whether a name
 * exists there and resolves a ClassId to a ClassDescriptor.
 */
package descriptors.provider;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;

public interface ClassResolver {
    Collection getClassNames(FqName packageFqName);

    boolean hasClassName(FqName packageFqName, Name name);

    ClassDescriptor resolveClass(ClassId classId);
}
