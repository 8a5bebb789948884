// Stand-in under the minified name of a Kotlin stdlib class; hands on to the real member.
// kotlin.jvm.functions.Function2.
package s5;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
