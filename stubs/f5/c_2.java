// Stand-in under the minified name of a Dagger runtime class; hands on to the real member.
// dagger.internal.MapBuilder.
package f5;

import dagger.internal.MapBuilder;
import java.util.Map;

public final class c_2<K, V> {
  private final MapBuilder<K, V> builder;

  private c_2(MapBuilder<K, V> builder) {
    this.builder = builder;
  }

  public static <K, V> c_2<K, V> b(int size) {
    return new c_2<>(MapBuilder.newMapBuilder(size));
  }

  public c_2<K, V> c(K key, V value) {
    builder.put(key, value);
    return this;
  }

  public Map<K, V> a() {
    return builder.build();
  }
}
