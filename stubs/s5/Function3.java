// Stand-in under the minified name of a Kotlin stdlib class; hands on to the real member.
// kotlin.jvm.functions.Function3.
package s5;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
