// Stand-in under the minified name of a Dagger runtime class; hands on to the real member.
// dagger.internal.Provider.
package f5;

public interface e_2<T> extends dagger.internal.Provider<T> {
}
