/*
 * Returns the main activity view model's class name through Dagger's not-null check, which throws
 * on null.
 */
package app.main;

import dagger.internal.Preconditions;

public abstract class ResolvedMainActivityViewModelClassName {
    public static String getClassName() {
        return Preconditions.checkNotNullFromProvides(MainActivityViewModelClassName.getClassName());
    }
}
