// Stand-in under the minified name of a Kotlin stdlib class; hands on to the real member.
// kotlin.Function.
package g5;

public interface m_2<R> extends kotlin.Function<R> {
}
