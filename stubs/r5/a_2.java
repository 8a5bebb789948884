// Stand-in under the minified name of a Kotlin stdlib class; hands on to the real member.
// kotlin.jvm.JvmClassMappingKt.
package r5;

import kotlin.jvm.JvmClassMappingKt;

public final class a_2 {
  public static Class b(a6.d_2 clazz) {
    return JvmClassMappingKt.getJavaClass(clazz.kClass);
  }
}
