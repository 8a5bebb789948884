// Stand-in under the minified name of a Kotlin stdlib class; hands on to the real member.
// kotlin.collections.CollectionsKt.
package h5;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class s_2 {
  public static List k() {
    return CollectionsKt.emptyList();
  }
}
