/*
 * Returns the sign-in view-model class name from SignInViewModelClassName after Dagger's not-null
 * check for provided values.
 */
package app.auth.ui;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class ResolvedSignInViewModelClassName implements Provider {
    public static String getClassName() {
        return Preconditions.checkNotNullFromProvides(SignInViewModelClassName.getClassName());
    }
}
