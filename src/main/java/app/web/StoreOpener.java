/*
 * Adapts an Activity into a zero-argument Kotlin function for the error screen's update button:
 * invoking it calls WebErrorScreenKt.openStore with the held activity and returns Unit.
 */
package app.web;

import android.app.Activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class StoreOpener extends Lambda implements Function0 {
    final Activity activity;

    @Override
    public Object invoke() {
        invokeOpenStore();
        return Unit.INSTANCE;
    }

    public final void invokeOpenStore() {
        WebErrorScreenKt.openStore(this.activity);
    }

    StoreOpener(Activity activity) {
        super(0);
        this.activity = activity;
    }
}
