/*
 * Draws a full-width, centre-aligned heading from a string resource id, in the theme's
 * headlineMedium style and onBackground colour. Header first merges the defaults mask and
 * per-argument comparisons into one flag word. It skips the body when nothing changed, and
 * otherwise resolves the text and theme values inside an optional trace section. Once the restart
 * group closes, it registers a Restart lambda so the runtime can call Header again with the same
 * arguments.
 */
package app.ui.components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import theme.Spacing;

public abstract class HeaderKt {
    public static final void Header(final Modifier modifier, final int textRes, Composer composer, final int changed, final int defaults) {
        int changed2;
        Modifier modifier2;
        Composer startRestartGroup = composer.startRestartGroup(-798261501);
        // When defaults & 1 is set, the modifier was omitted: its slot is marked 6 (static) so it
        // is never compared, and Modifier.Companion is substituted later.
        if ((defaults & 1) != 0) {
            changed2 = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            // The caller left modifier's slot at 0, so the composer compares the modifier with the
            // last one seen and records 4 for changed or 2 for same.
            changed2 = (startRestartGroup.changed(modifier2) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            changed2 = changed;
        }
        // defaults & 2 marks textRes static (48); otherwise its slot in bits 4-6 gets 32 or 16
        // after comparison.
        if ((defaults & 2) != 0) {
            changed2 |= 48;
        } else if ((changed & 112) == 0) {
            changed2 |= startRestartGroup.changed(textRes) ? 32 : 16;
        }
        // Skips only if both slots read as unchanged, 2 | 16 = 18 with bit 0 clear, and the
        // composer allows skipping; a 4 or 32 in either slot forces a redraw.
        if ((changed2 & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if ((defaults & 1) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-798261501, changed2, -1, "com.example.android.views.Header (Header.kt:22)");
            }
            // (changed2 >> 3) & 14 moves the textRes flags from bits 4-6 into the first slot, so
            // stringResource knows whether the id changed.
            String stringResource = StringResources_androidKt.stringResource(textRes, startRestartGroup, (changed2 >> 3) & 14);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            TextStyle textStyle = materialTheme.getTypography(startRestartGroup, stable).getHeadlineMedium();
            long textColor = ComposeCalls.onBackground(materialTheme.getColorScheme(startRestartGroup, stable));
            TextAlign align = ComposeCalls.centerAlign();
            // Of the four padding values only the third is set, to the section spacing.
            ComposeCalls.Text(stringResource, ComposeCalls.padding(SizeKt.fillMaxWidth(modifier2, 1.0f), 0.0f, 0.0f, Spacing.sectionSpacing(), 0.0f), textColor, 0L, null, null, null, 0L, null, align, 0L, 0, false, 0, 0, null, textStyle, startRestartGroup, 0, 0, 65016);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures modifier2 for the restart; the defaults mask is forwarded as well, so the
            // restart applies the same substitutions again.
            final Modifier currentModifier = modifier2;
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
                    HeaderKt.Header(currentModifier, textRes, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
