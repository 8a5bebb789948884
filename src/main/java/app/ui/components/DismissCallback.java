/*
 * Adapts a captured onDismiss function into a no-argument callback whose invoke runs it and
 * returns Unit; the dialog's confirm button remembers one as its click handler.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DismissCallback extends Lambda implements Function0 {
    final Function0 $onDismiss;

    @Override
    public Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }

    public final void dismiss() {
        this.$onDismiss.invoke();
    }

    DismissCallback(Function0 dismiss) {
        super(0);
        this.$onDismiss = dismiss;
    }
}
