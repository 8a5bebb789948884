package app.viewmodel;

import t5.j_2;
import t5.s_2;

public final class MutableCreationExtras extends CreationExtras {
    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        s_2.f(key, "key");
        // Unchecked cast: a value of the wrong type fails only where the caller uses it.
        return (T) getMap().get(key);
    }

    public final <T> void set(CreationExtras.Key<T> key, T value) {
        s_2.f(key, "key");
        getMap().put(key, value);
    }

    public MutableCreationExtras(CreationExtras initialExtras) {
        s_2.f(initialExtras, "initialExtras");
        // Copies the entries, not the map. Later writes here leave initialExtras unchanged, but
        // the value objects are shared.
        getMap().putAll(initialExtras.getMap());
    }

    public MutableCreationExtras() {
        this(null, 1, null);
    }

    public MutableCreationExtras(CreationExtras creationExtras, int mask, j_2 marker) {
        // Mask bit 1 means no extras were passed, so Empty is used.
        this((mask & 1) != 0 ? CreationExtras.Empty.INSTANCE : creationExtras);
    }
}
