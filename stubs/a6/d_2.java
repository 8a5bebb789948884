// Stand-in under the minified name of a Kotlin stdlib class; hands on to the real member.
// kotlin.reflect.KClass, held as the real KClass.
package a6;

import kotlin.reflect.KClass;

public final class d_2 {
  public final KClass kClass;

  public d_2(KClass kClass) {
    this.kClass = kClass;
  }

  public String k() {
    return kClass.getSimpleName();
  }
}
