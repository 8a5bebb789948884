/*
 * Composable badge body that prints a tab item's count as text. NavigationBarItems.BadgeIcon wraps
 * it with composableLambda and passes it to Badge. The generic three-argument invoke unboxes its
 * arguments, delegates to the typed invoke and returns Unit.
 */
package app.ui.components;

import androidx.compose.material3.TextKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import n4.NavigationTabData;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowScope;

/** Badge content showing the item's count. */
final class BadgeCountContent extends Lambda implements Function3 {
    final NavigationTabData item;

    BadgeCountContent(NavigationTabData navigationTabDataItem) {
        super(3);
        this.item = navigationTabDataItem;
    }

    public final void invoke(RowScope badge, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(badge, "$this$Badge");
        // Skips only when the composer allows skipping and the flag bits under mask 81 read
        // exactly 16; any other pattern redraws the text.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(537466373, $changed, -1, "com.example.android.views.BadgeIcon.<anonymous>.<anonymous> (BottomNavigationBar.kt:57)");
        }
        // The count goes through String.valueOf with no cap or formatting, so a count of 12 shows
        // as "12".
        ComposeCalls.Text(String.valueOf(this.item.getCount()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
