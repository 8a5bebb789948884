// Stand-in under the minified name of a Kotlin stdlib class; hands on to the real member.
// kotlin.jvm.internal.Reflection.
package t5;

import kotlin.jvm.internal.Reflection;

public final class l0_2 {
  public static a6.d_2 b(Class javaClass) {
    return new a6.d_2(Reflection.getOrCreateKotlinClass(javaClass));
  }
}
