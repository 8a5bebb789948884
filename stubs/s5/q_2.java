// Stand-in under the minified name of a Kotlin stdlib class; hands on to the real member.
// kotlin.jvm.functions.Function3; i is its invoke.
package s5;

public interface q_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
  default R i(P1 first, P2 second, P3 third) {
    return invoke(first, second, third);
  }
}
