/*
 * Holds the fully qualified class name of the sign-up view model as a constant string.
 */
package app.account;

public abstract class SignUpViewModelClassName {
    public static String getClassName() {
        return "com.prilarex.android.features.account.SignUpViewModel";
    }
}
