// Stand-in under the minified name of a Dagger runtime class; hands on to the real member.
// dagger.internal.SetBuilder.
package f5;

import dagger.internal.SetBuilder;
import java.util.Set;

public final class f_2<T> {
  private final SetBuilder<T> builder;

  private f_2(SetBuilder<T> builder) {
    this.builder = builder;
  }

  public static <T> f_2<T> c(int size) {
    return new f_2<>(SetBuilder.newSetBuilder(size));
  }

  public f_2<T> a(T value) {
    builder.add(value);
    return this;
  }

  public Set<T> b() {
    return builder.build();
  }
}
