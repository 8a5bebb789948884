// Stand-in under the minified name of a Kotlin stdlib class; hands on to the real member.
// kotlin.text.StringsKt.
package n8;

import kotlin.text.StringsKt;

public final class n_2 {
  public static boolean F(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
    return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
  }
}
