/*
 * Writable extras that start as a copy of another extras' entries; set then adds a value or
 * replaces it under its key.
 */
package app.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {
    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A missing key returns null. The cast is unchecked because T is erased, so a wrong value
        // type fails only where the caller uses the result.
        return (T) getMap().get(key);
    }

    public final <T> void set(CreationExtras.Key<T> key, T value) {
        Intrinsics.checkNotNullParameter(key, "key");
        getMap().put(key, value);
    }

    public MutableCreationExtras(CreationExtras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        getMap().putAll(initialExtras.getMap());
    }

    public MutableCreationExtras() {
        // The no-argument path passes mask 1, which selects CreationExtras.Empty as the source, so
        // the new map starts from Empty's entries.
        this(null, 1, null);
    }

    public MutableCreationExtras(CreationExtras creationExtras, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CreationExtras.Empty.INSTANCE : creationExtras);
    }
}
