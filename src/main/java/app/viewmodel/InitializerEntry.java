package app.viewmodel;

import s5.l_2;

import t5.s_2;

/**
 * Pairs a view-model class with the initializer that ViewModelFactory calls for that class.
 */
public final class InitializerEntry {
    private final Class<?> clazz;
    private final l_2 initializer;

    public InitializerEntry(Class<?> clazz, l_2 initializer) {
        s_2.f(clazz, "clazz");
        s_2.f(initializer, "initializer");
        this.clazz = clazz;
        this.initializer = initializer;
    }

    public final Class<?> getClazz() {
        return this.clazz;
    }

    public final l_2 getInitializer() {
        return this.initializer;
    }
}
