/*
 * Holds the fully qualified class name of the update-password view model as a constant string.
 */
package app.account;

public abstract class UpdatePasswordViewModelClassName {
    public static String getClassName() {
        return "com.prilarex.android.features.account.UpdatePasswordViewModel";
    }
}
