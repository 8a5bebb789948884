/*
 * Draws the app logo from a drawable resource at a fixed size of 200, centred, with a content
 * description taken from a string resource. Logo takes no arguments except the change flags, so it
 * redraws whenever those flags are nonzero or the composer is not skipping. After the restart
 * group closes, it registers a Restart lambda that lets the runtime call Logo again.
 */
package app.ui.components;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.di.DrawableIds;
import app.di.StringIds;

public abstract class LogoKt {
    public static final void Logo(Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-452865187);
        // With no parameters there are no slots to check: any nonzero flag value, for example 1,
        // forces the image to be emitted again.
        if (changed != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-452865187, changed, -1, "com.example.android.views.Logo (Logo.kt:21)");
            }
            Painter painterResource = PainterResources_androidKt.painterResource(DrawableIds.iconLogo, startRestartGroup, 0);
            // The size is applied to Modifier.Companion, so the logo's layout is fixed here;
            // callers have no modifier argument to pass.
            Modifier size = ComposeCalls.size(Modifier.Companion, 200.0f);
            // Center alignment places the painter inside the 200 box; the other image options are
            // left as null or 0.
            ImageKt.Image(painterResource, StringResources_androidKt.stringResource(StringIds.logoDescription, startRestartGroup, 0), size, Alignment.Companion.getCenter(), null, 0.0f, null, startRestartGroup, 3464, 112);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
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
                    LogoKt.Logo(composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
