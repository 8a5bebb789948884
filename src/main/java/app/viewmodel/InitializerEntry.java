/*
 * Immutable pair of a Java class and a one-argument initializer function; the constructor throws
 * if either is null. ViewModelFactory compares the class with the requested model class and calls
 * the initializer with the creation extras.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class InitializerEntry {
    private final Class<?> clazz;
    private final Function1 initializer;

    public InitializerEntry(Class<?> clazz, Function1 initializer) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.clazz = clazz;
        this.initializer = initializer;
    }

    public final Class<?> getClazz() {
        return this.clazz;
    }

    public final Function1 getInitializer() {
        return this.initializer;
    }
}
