// Stand-in under the minified name of a logcat class; hands on to the real member.
// logcat.ThrowablesKt.
package h9;

import logcat.ThrowablesKt;

public final class f_2 {
  public static String a(Throwable throwable) {
    return ThrowablesKt.asLog(throwable);
  }
}
