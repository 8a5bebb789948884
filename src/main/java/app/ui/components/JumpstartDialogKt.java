/*
 * Shows an alert dialog with a text body and one text button on a surface-coloured container,
 * using colours from the Material colour scheme. JumpstartDialog checks that its three arguments
 * are non-null, computes their change flags, and then either skips or builds the dialog. The
 * dismiss request and the button click each run the caller's onDismiss through a wrapper kept in
 * composition memory. A new wrapper is made only when onDismiss changes or nothing is stored yet.
 * The button and body are passed as composable lambdas whose keys match their trace calls, and a
 * Restart lambda lets the runtime re-invoke the whole dialog.
 */
package app.ui.components;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class JumpstartDialogKt {
    public static final void JumpstartDialog(final String buttonLabel, final String dialogText, final Function0 onDismiss, Composer composer, final int changed) {
        int changed2;
        Intrinsics.checkNotNullParameter(buttonLabel, "buttonLabel");
        Intrinsics.checkNotNullParameter(dialogText, "dialogText");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer startRestartGroup = composer.startRestartGroup(1621221241);
        // Each argument has a three-bit slot: buttonLabel in bits 1-3, dialogText in 4-6 and
        // onDismiss in 7-9; any slot the caller left at 0 is filled by comparison.
        if ((changed & 14) == 0) {
            changed2 = (startRestartGroup.changed(buttonLabel) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 112) == 0) {
            changed2 |= startRestartGroup.changed(dialogText) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            // onDismiss is compared by instance rather than by equals, so a freshly created lambda
            // on each call reads as changed (256).
            changed2 |= startRestartGroup.changedInstance(onDismiss) ? 256 : 128;
        }
        // 731 masks bit 0 and the status bits of all three slots; 146 = 2 + 16 + 128 is the value
        // when every argument is unchanged.
        if ((changed2 & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1621221241, changed2, -1, "com.example.android.views.JumpstartDialog (JumpstartDialog.kt:13)");
            }
            long containerColor = ComposeCalls.surface(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable));
            // The replaceable group keeps the remembered dismiss wrapper at a stable position in
            // the slot table.
            startRestartGroup.startReplaceableGroup(-1874933205);
            // True only when the onDismiss slot reads 256 (changed); a caller-supplied 128, or a
            // comparison that found it the same, keeps the stored wrapper.
            boolean dismissChanged = (changed2 & 896) == 256;
            Object obj = startRestartGroup.rememberedValue();
            // An empty value means this is the first composition at this position, so a wrapper is
            // created even when onDismiss is unchanged.
            if (dismissChanged || obj == Composer.Companion.getEmpty()) {
                final class DismissAction extends Lambda implements Function0 {
                    DismissAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        dismiss();
                        return Unit.INSTANCE;
                    }

                    /**
                     * Calls the onDismiss that was captured when this wrapper was created.
                     */
                    public final void dismiss() {
                        onDismiss.invoke();
                    }
                }
                obj = new DismissAction();
                startRestartGroup.updateRememberedValue(obj);
            }
            Function0 function0 = (Function0) obj;
            startRestartGroup.endReplaceableGroup();
            final class ConfirmButton extends Lambda implements Function2 {
                ConfirmButton() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changedFlags) {
                    Object obj2;
                    // Mask 11 keeps bit 0 and the first slot's status bits; the button is rebuilt
                    // unless they read 2 and the composer allows skipping.
                    if ((changedFlags & 11) != 2 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(525223985, changedFlags, -1, "com.example.android.views.JumpstartDialog.<anonymous> (JumpstartDialog.kt:19)");
                        }
                        // The button colours start from surfaceVariant, and the other three colour
                        // arguments are passed as 0L.
                        ButtonColors buttonColors = ComposeCalls.buttonColors(ComposeCalls.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable)), 0L, 0L, 0L, composer2, 0, 14);
                        composer2.startReplaceableGroup(105759549);
                        // Unlike the outer remember, this one calls changedInstance on onDismiss
                        // directly, so the button's wrapper follows onDismiss even when this
                        // lambda recomposes alone.
                        boolean changed3 = composer2.changedInstance(onDismiss);
                        Function0 function02 = onDismiss;
                        Object rememberedValue = composer2.rememberedValue();
                        if (changed3 || rememberedValue == Composer.Companion.getEmpty()) {
                            obj2 = new DismissCallback(function02);
                            composer2.updateRememberedValue(obj2);
                        } else {
                            obj2 = rememberedValue;
                        }
                        Function0 dismissCallback = (Function0) obj2;
                        composer2.endReplaceableGroup();
                        // The label content is wrapped under key -75128556, the same key
                        // ButtonLabelContent traces under, and is built with the captured
                        // buttonLabel.
                        ButtonKt.TextButton(dismissCallback, null, false, null, buttonColors, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambda(composer2, -75128556, true, new ButtonLabelContent(buttonLabel)), composer2, 805306368, 494);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                }
            }
            final class BodyText extends Lambda implements Function2 {
                BodyText() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changedFlags) {
                    if ((changedFlags & 11) != 2 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-936705140, changedFlags, -1, "com.example.android.views.JumpstartDialog.<anonymous> (JumpstartDialog.kt:16)");
                        }
                        // Draws the captured dialogText in the onSurface colour; every other text
                        // option is left at its zero or null value.
                        ComposeCalls.Text(dialogText, null, ComposeCalls.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131066);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                }
            }
            // function0 is the dismiss wrapper remembered above; the confirm and body lambdas are
            // keyed 525223985 and -936705140, matching their trace calls, and containerColor
            // carries the surface colour.
            ComposeCalls.AlertDialog(function0, (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, 525223985, true, new ConfirmButton()), null, null, null, null, (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, -936705140, true, new BodyText()), null, containerColor, 0L, 0L, 0L, 0.0f, null, startRestartGroup, 1572912, 0, 16060);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs this composable when its scope is invalidated
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changedFlags) {
                    // Re-enters with the captured arguments and the original flags with bit 0 set,
                    // passed through updateChangedFlags.
                    JumpstartDialogKt.JumpstartDialog(buttonLabel, dialogText, onDismiss, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
