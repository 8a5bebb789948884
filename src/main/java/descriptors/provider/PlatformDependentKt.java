package descriptors.provider;

public abstract class PlatformDependentKt {
    /**
     * Built once and shared by every SkipPlatformDependent call.
     */
    private static final i7.c_2 platformDependentFqName = new i7.c_2("kotlin.internal.PlatformDependent");

    public static final i7.c_2 getPlatformDependentFqName() {
        return platformDependentFqName;
    }
}
