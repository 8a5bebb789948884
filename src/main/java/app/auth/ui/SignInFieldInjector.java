package app.auth.ui;

import com.prilarex.android.features.authentication.SignInFragment;

import f4.DispatcherProvider;

import k4.AppNotificationManager;

import p8.h0_2;

public abstract class SignInFieldInjector {
    /**
     * These methods write SignInFragment fields directly, so the fields must stay public. Each
     * method sets the field named in its body.
     */
    public static void injectDispatcher(SignInFragment instance, h0_2 dispatcher) {
        instance.coroutineExceptionHandler = dispatcher;
    }

    public static void injectNavigator(SignInFragment instance, DispatcherProvider navigator) {
        instance.dispatchers = navigator;
    }

    public static void injectTracker(SignInFragment instance, AppNotificationManager tracker) {
        instance.appNotificationManager = tracker;
    }
}
