// Stand-in under the minified name of a logcat class; hands on to the real member.
// logcat.LogcatKt.
package h9;

import logcat.LogcatKt;

public final class d_2 {
  public static String a(Object owner) {
    return LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(owner);
  }
}
