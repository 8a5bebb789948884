// Stand-in under the minified name of a Kotlin stdlib class; hands on to the real member.
// kotlin.jvm.internal.DefaultConstructorMarker: a type only, always passed as null.
package t5;

public final class DefaultConstructorMarker {
  private DefaultConstructorMarker() {
  }
}
