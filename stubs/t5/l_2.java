// Stand-in under the minified name of a Kotlin stdlib class; hands on to the real member.
// kotlin.jvm.internal.FloatCompanionObject: its instance only.
package t5;

public final class l_2 {
  public static final l_2 a = new l_2();

  private l_2() {
  }
}
