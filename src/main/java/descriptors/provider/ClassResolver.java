package descriptors.provider;

import i7.f_2;

import java.util.Collection;

/**
 * Lists class names per package, tests a single name and resolves a class id.
 */
public interface ClassResolver {
    Collection getClassNames(i7.c_2 packageFqName);

    boolean hasClassName(i7.c_2 packageFqName, f_2 name);

    j6.e_2 resolveClass(i7.b_2 classId);
}
