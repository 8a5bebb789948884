// Stand-in under the minified name of a Kotlin stdlib class; hands on to the real member.
// kotlin.jvm.internal.Lambda.
package t5;

public abstract class u_2<R> extends kotlin.jvm.internal.Lambda<R> {
  public u_2(int arity) {
    super(arity);
  }
}
