package app.main;

import app.auth.JumpstartConfiguration;
import app.session.NativeAppJavaScriptInterface;

import com.prilarex.android.main.MainSessionNavHostFragment;

/** Dagger's members injector of MainSessionNavHostFragment. */
public final class MainSessionMembersInjector {
    public static void injectNavigator(MainSessionNavHostFragment instance, NativeAppJavaScriptInterface navigator) {
        instance.nativeAppJavaScriptInterface = navigator;
    }

    public static void injectConfiguration(MainSessionNavHostFragment instance, JumpstartConfiguration configuration) {
        instance.jumpstartConfiguration = configuration;
    }
}
