/*
 * Keyed bag of extra values for view-model creation, backed by an insertion-ordered map. getMap
 * returns that live map, not a copy, and subclasses read and fill it through it. Empty is a
 * singleton whose get returns null for every key without reading the map.
 */
package app.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class CreationExtras {

    private final Map<Key<?>, Object> extrasMap = new LinkedHashMap();

    public abstract <T> T get(Key<T> key);

    public final Map<Key<?>, Object> getMap() {
        return this.extrasMap;
    }

    public interface Key<T> {
    }

    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }

        @Override
        public <T> T get(Key<T> key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return null;
        }
    }
}
