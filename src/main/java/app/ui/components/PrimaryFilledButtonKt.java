/*
 * Draws a full-width filled button. It shows a string-resource label in the headlineSmall style
 * and onPrimary colour, or a circular progress indicator while loading. PrimaryFilledButton merges
 * the defaults mask and per-argument comparisons into one flag word, fills in default modifier,
 * loading and enabled values, and disables the button while loading. The ButtonContent lambda
 * chooses label or spinner from the captured loading value, each inside its own replaceable group.
 * A Restart lambda re-invokes the function with the values actually used.
 */
package app.ui.components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.Spacing;

public abstract class PrimaryFilledButtonKt {
    public static final void PrimaryFilledButton(final Modifier modifier, final int textRes, boolean loading, boolean enabled, final Function0 onClick, Composer composer, final int changed, final int defaults) {
        int changed2;
        Modifier modifier2 = modifier;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startRestartGroup = composer.startRestartGroup(354208383);
        // There are five argument slots: modifier in bits 1-3, textRes 4-6, loading 7-9, enabled
        // 10-12 and onClick 13-15; a set defaults bit marks its slot static instead of comparing
        // it.
        if ((defaults & 1) != 0) {
            changed2 = changed | 6;
        } else if ((changed & 14) == 0) {
            changed2 = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((defaults & 2) != 0) {
            changed2 |= 48;
        } else if ((changed & 112) == 0) {
            changed2 |= startRestartGroup.changed(textRes) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            changed2 |= 384;
        } else if ((changed & 896) == 0) {
            changed2 |= startRestartGroup.changed(loading) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            changed2 |= 3072;
        } else if ((changed & 7168) == 0) {
            changed2 |= startRestartGroup.changed(enabled) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            changed2 |= 24576;
        } else if ((57344 & changed) == 0) {
            changed2 |= startRestartGroup.changedInstance(onClick) ? 16384 : 8192;
        }
        // 46811 masks bit 0 and the status bits of all five slots; 9362 = 2 + 16 + 128 + 1024 +
        // 8192 is the all-unchanged value that, with skipping allowed, lets the body be skipped.
        if ((46811 & changed2) != 9362 || !startRestartGroup.getSkipping()) {
            if ((defaults & 1) != 0) {
                modifier2 = Modifier.Companion;
            }
            // An omitted loading becomes false and an omitted enabled becomes true, so the button
            // stays clickable unless the caller says otherwise.
            if ((defaults & 4) != 0) {
                loading = false;
            }
            if ((defaults & 8) != 0) {
                enabled = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(354208383, changed2, -1, "com.example.android.views.PrimaryFilledButton (PrimaryFilledButton.kt:28)");
            }
            // Of the four padding values only the second is set, to the section spacing.
            Modifier padding = ComposeCalls.padding(SizeKt.fillMaxWidth(modifier2, 1.0f), 0.0f, Spacing.sectionSpacing(), 0.0f, 0.0f);
            // Loading always disables the button: loading=true with enabled=true gives false, and
            // loading=false with enabled=false also gives false.
            boolean buttonEnabled = !loading && enabled;
            // Copied to a final local so ButtonContent can capture the resolved value, since
            // loading itself is reassigned above.
            final boolean showProgress = loading;
            final class ButtonContent extends Lambda implements Function3 {
                ButtonContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(RowScope rowScope, Composer composer2, int changedFlags) {
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                    // Rebuilds the content unless changedFlags & 81 equals 16 and skipping is
                    // allowed.
                    if ((changedFlags & 81) != 16 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(361016463, changedFlags, -1, "com.example.android.views.PrimaryFilledButton.<anonymous> (PrimaryFilledButton.kt:36)");
                        }
                        // The two branches use different group keys, so switching between spinner
                        // and label replaces the group instead of reusing mismatched slots.
                        if (showProgress) {
                            composer2.startReplaceableGroup(168892970);
                            // The spinner is padded by contentPadding, the same padding the label
                            // uses.
                            ComposeCalls.CircularProgressIndicator(ComposeCalls.padding(Modifier.Companion, Spacing.contentPadding()), 0L, 0.0f, 0L, 0, composer2, 0, 30);
                            composer2.endReplaceableGroup();
                        } else {
                            composer2.startReplaceableGroup(168893065);
                            String stringResource = StringResources_androidKt.stringResource(textRes, composer2, 0);
                            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                            int stable = MaterialTheme.$stable;
                            ComposeCalls.Text(stringResource, ComposeCalls.padding(Modifier.Companion, Spacing.contentPadding()), ComposeCalls.onPrimary(materialTheme.getColorScheme(composer2, stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.getTypography(composer2, stable).getHeadlineSmall(), composer2, 0, 0, 65528);
                            composer2.endReplaceableGroup();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                }
            }
            // (changed2 >> 12) & 14 shifts the onClick flags from bits 13-15 into the first slot,
            // matching onClick's place as Button's first argument; buttonEnabled, not enabled,
            // controls clickability.
            ButtonKt.Button(onClick, padding, buttonEnabled, null, null, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, 361016463, true, new ButtonContent()), startRestartGroup, ((changed2 >> 12) & 14) | 805306368, 504);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the resolved modifier, loading and enabled values, because the Restart
            // class cannot capture the reassigned originals.
            final Modifier modifier3 = modifier2;
            final boolean currentLoading = loading;
            final boolean currentEnabled = enabled;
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
                    // Forwards defaults unchanged, so on restart each defaulted slot is marked
                    // static again and the same defaults are applied.
                    PrimaryFilledButtonKt.PrimaryFilledButton(modifier3, textRes, currentLoading, currentEnabled, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
