/*
 * Supplies the row content of the dialog's text button: a three-argument composable lambda, with a
 * RowScope receiver, that draws the captured label in the theme's onSurfaceVariant colour and
 * wraps the drawing in trace markers when tracing is on.
 */
package app.ui.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ButtonLabelContent extends Lambda implements Function3 {
    /**
     * Label text captured when JumpstartDialog builds its confirm button; it stays fixed for the
     * life of this instance.
     */
    final String $buttonLabel;

    ButtonLabelContent(String buttonLabel) {
        super(3);
        this.$buttonLabel = buttonLabel;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the generic arguments; the third one is the Compose change-flags integer.
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer3, int changedFlags) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Skips only when changedFlags & 81 equals 16 and the composer permits skipping; in every
        // other case the text is emitted again.
        if ((changedFlags & 81) != 16 || !composer3.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-75128556, changedFlags, -1, "com.example.android.views.JumpstartDialog.<anonymous>.<anonymous> (JumpstartDialog.kt:26)");
            }
            ComposeCalls.Text(this.$buttonLabel, null, ComposeCalls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer3, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer3.skipToGroupEnd();
        }
    }
}
