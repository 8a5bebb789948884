/*
 * Writes the JavaScript interface and the configuration object into a MainSessionNavHostFragment's
 * fields. Each method is a plain assignment to a field of a class in another package, so those
 * fields must be public. The methods can run in any order, and a second call replaces the earlier
 * value.
 */
package app.main;

import app.auth.JumpstartConfiguration;
import app.session.NativeAppJavaScriptInterface;

import com.prilarex.android.main.MainSessionNavHostFragment;

/** Dagger's members injector of MainSessionNavHostFragment. */
public final class MainSessionMembersInjector {
    public static void injectNativeAppJavaScriptInterface(MainSessionNavHostFragment instance, NativeAppJavaScriptInterface nativeAppJavaScriptInterface) {
        instance.nativeAppJavaScriptInterface = nativeAppJavaScriptInterface;
    }

    public static void injectConfiguration(MainSessionNavHostFragment instance, JumpstartConfiguration configuration) {
        instance.jumpstartConfiguration = configuration;
    }
}
