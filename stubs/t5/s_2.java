// Stand-in under the minified name of a Kotlin stdlib class; hands on to the real member.
package t5;

import kotlin.jvm.internal.Intrinsics;

public final class s_2 {
  public static boolean a(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }

  public static void e(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void f(Object value, String paramName) {
    Intrinsics.checkNotNullParameter(value, paramName);
  }
}
