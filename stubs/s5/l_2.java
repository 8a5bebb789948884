// Stand-in under the minified name of a Kotlin stdlib class; hands on to the real member.
// kotlin.jvm.functions.Function1.
package s5;

public interface l_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
