// Stand-in under the minified name of a Kotlin stdlib class; hands on to the real member.
package t5;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
  public Lambda(int arity) {
    super(arity);
  }
}
