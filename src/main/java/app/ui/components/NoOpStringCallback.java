/*
 * Shared Function1 that accepts a new text value and discards it; InputField.Field uses it as the
 * default onValueChange.
 */
package app.ui.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Default value-change callback that ignores the new text. */
final class NoOpStringCallback extends Lambda implements Function1 {
    public static final NoOpStringCallback INSTANCE = new NoOpStringCallback();

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        // Only the null check runs: a null argument throws, and any string is ignored.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    NoOpStringCallback() {
        super(1);
    }
}
