/*
 * Holds one FqName for the PlatformDependent annotation, built once when the class loads and
 * returned by the getter.
 */
package descriptors.provider;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class PlatformDependentKt {
    private static final FqName platformDependentFqName = new FqName("kotlin.internal.PlatformDependent");

    public static final FqName getPlatformDependentFqName() {
        return platformDependentFqName;
    }
}
