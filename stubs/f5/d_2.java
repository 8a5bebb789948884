// Stand-in under the minified name of a Dagger runtime class; hands on to the real member.
// dagger.internal.Preconditions.
package f5;

import dagger.internal.Preconditions;

public final class d_2 {
  public static void a(Object requirement, Class clazz) {
    Preconditions.checkBuilderRequirement(requirement, clazz);
  }

  public static <T> T b(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  public static <T> T d(T reference) {
    return Preconditions.checkNotNullFromProvides(reference);
  }
}
