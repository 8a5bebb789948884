// Stand-in under the minified name of a Kotlin stdlib class; hands on to the real member.
package t5;

public final class Intrinsics {
  public static boolean areEqual(Object first, Object second) {
    return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
  }

  public static void checkNotNullParameter(Object value, String paramName) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
  }
}
