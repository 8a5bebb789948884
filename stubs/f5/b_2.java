// Stand-in under the minified name of a Dagger runtime class; hands on to the real member.
// dagger.internal.DoubleCheck.
package f5;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class b_2 {
  public static <T> e_2<T> a(e_2<T> delegate) {
    Provider<T> provider = DoubleCheck.provider(delegate);
    return provider::get;
  }
}
