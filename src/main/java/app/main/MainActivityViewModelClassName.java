/*
 * Holds the fully qualified class name of the main activity's view model as a constant string.
 */
package app.main;

public abstract class MainActivityViewModelClassName {
    public static String getClassName() {
        return "com.prilarex.android.main.MainActivityViewModel";
    }
}
