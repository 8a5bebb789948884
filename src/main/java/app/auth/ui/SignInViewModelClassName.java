/*
 * Returns the sign-in view model's fully qualified class name as a constant string.
 */
package app.auth.ui;

public abstract class SignInViewModelClassName {
    public static String getClassName() {
        return "com.prilarex.android.features.authentication.SignInViewModel";
    }
}
