// Stand-in under the minified name of a Kotlin stdlib class; hands on to the real member.
// kotlin.Unit.
package g5;

public final class k0_2 {
  public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
