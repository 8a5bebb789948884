// Stand-in under the minified name of a Kotlin stdlib class; hands on to the real member.
// kotlin.jvm.functions.Function0.
package s5;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
