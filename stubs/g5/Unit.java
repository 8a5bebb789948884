// Stand-in under the minified name of a Kotlin stdlib class; hands on to the real member.
package g5;

public final class Unit {
  public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
