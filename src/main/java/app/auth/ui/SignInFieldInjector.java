package app.auth.ui;

import com.prilarex.android.features.authentication.SignInFragment;

import app.dispatchers.DispatcherProvider;

import app.notifications.JumpstartNotificationManager;

import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class SignInFieldInjector {
    /**
     * These methods write SignInFragment fields directly, so the fields must stay public. Each
     * method sets the field named in its body.
     */
    public static void injectDispatcher(SignInFragment instance, CoroutineExceptionHandler dispatcher) {
        instance.coroutineExceptionHandler = dispatcher;
    }

    public static void injectNavigator(SignInFragment instance, DispatcherProvider navigator) {
        instance.dispatchers = navigator;
    }

    public static void injectTracker(SignInFragment instance, JumpstartNotificationManager tracker) {
        instance.jumpstartNotificationManager = tracker;
    }
}
