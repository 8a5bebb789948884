/*
 * Returns the sign-up view model's class name through Dagger's not-null check, which throws on
 * null.
 */
package app.account;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class ResolvedSignUpViewModelClassName implements Provider {
    public static String getClassName() {
        return Preconditions.checkNotNullFromProvides(SignUpViewModelClassName.getClassName());
    }
}
