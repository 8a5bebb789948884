package app.web;

import android.app.Activity;

import g5.k0_2;

import s5.a_2;

import t5.u_2;

/**
 * Button callback that opens the store listing for the Activity captured at construction.
 */
final class StoreOpener extends u_2 implements a_2 {
    final Activity activity;

    @Override
    public Object invoke() {
        invokeOpenStore();
        return k0_2.a;
    }

    public final void invokeOpenStore() {
        WebErrorScreenKt.openStore(this.activity);
    }

    StoreOpener(Activity activity) {
        super(0);
        this.activity = activity;
    }
}
