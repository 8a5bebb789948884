/*
 * Composables for one bottom-bar tab. TabNavigationItem builds a NavigationBarItem in the caller's
 * RowScope, with the item's title as label and an icon that is either BadgeIcon or SimpleIcon,
 * depending on the item's count and badge flag. BadgeIcon places the icon in a BadgedBox whose
 * fill depends on selection and whose text comes from BadgeCountContent. Clicks go through a
 * remembered handler that writes a debug line before calling onTabClick. Each function opens a
 * restart group, records argument changes in $dirty, skips when nothing changed, and registers a
 * lambda that calls itself again on recomposition.
 */
package app.ui.components;

import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.NavigationBarItemDefaults;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.TextKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import n4.NavigationTabData;
import navigation.NavigationTabIcons;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;

import logcat.LogPriority;
import logcat.LogcatKt;
import logcat.LogcatLogger;

/**
 * Composable building blocks for the bottom navigation bar.
 *
 * <p>Tab clicks are logged before they are passed on.</p>
 */
public abstract class NavigationBarItems {

    /** Renders a single tab icon without a badge. */
    public static final void SimpleIcon(NavigationTabData item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(item, "item");
        Composer composer = $composer.startRestartGroup(-445217505);
        int $dirty;
        // item owns bits 1 to 3: 4 when it differs from the last composition, 2 when it is the
        // same; the composer is asked only when the caller sent nothing there.
        if (($changed & 0xE) == 0) {
            $dirty = (composer.changed(item) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The XOR is just an inequality test. The body is skipped only when the masked bits equal
        // 2 and the composer is skipping, so a changed item (4) always redraws.
        if (((($dirty & 0xB) ^ 2) != 0) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-445217505, $dirty, -1, "com.example.android.views.SimpleIcon (BottomNavigationBar.kt:41)");
            }
            // The painter comes from NavigationTabIcons.resourceId(item), and the item's title is
            // the content description.
            ComposeCalls.Icon(PainterResources_androidKt.painterResource(NavigationTabIcons.resourceId(item), composer, 0), item.getTitle(), null, 0L, composer, VectorPainter.$stable, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class RestartSimpleIcon extends Lambda implements Function2 {
                RestartSimpleIcon() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // A restart calls SimpleIcon again with the same item and the force bit set.
                    NavigationBarItems.SimpleIcon(item, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartSimpleIcon());
        }
    }

    /** Renders a tab icon inside a badged box showing {@code item.getCount()}. */
    public static final void BadgeIcon(NavigationTabData item, boolean selected, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(item, "item");
        Composer composer = $composer.startRestartGroup(-564268080);
        int $dirty;
        if (($changed & 0xE) == 0) {
            $dirty = (composer.changed(item) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // selected uses the next slot: 16 when unchanged, 32 when changed.
        if (($changed & 112) == 0) {
            $dirty |= composer.changed(selected) ? 32 : 16;
        }
        // Mask 91 keeps bit 0 and the low and high bit of both slots, and 18 is 2 in each.
        // Toggling selected writes 32 instead of 16, the masked value drops from 18 to 2, and the
        // badge is recomposed.
        if (((($dirty & 91) ^ 18) != 0) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-564268080, $dirty, -1, "com.example.android.views.BadgeIcon (BottomNavigationBar.kt:50)");
            }
            final class BadgeContent extends Lambda implements Function3 {
                BadgeContent() {
                    super(3);
                }

                public final void invoke(BoxScope $this$BadgedBox, Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter($this$BadgedBox, "$this$BadgedBox");
                    // Mask 0x51 reading 16 means nothing relevant changed, so the badge can be
                    // skipped.
                    if ((innerChanged & 0x51) == 16 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-291920808, innerChanged, -1,
                                    "com.example.android.views.BadgeIcon.<anonymous> (BottomNavigationBar.kt:56)");
                        }
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int stable = MaterialTheme.$stable;
                        ColorScheme colorScheme = theme.getColorScheme(innerComposer, stable);
                        // The badge fill is primary while the tab is selected and primaryContainer
                        // otherwise, with onPrimary as its content colour for the count text.
                        ComposeCalls.Badge(null, selected ? ComposeCalls.primary(colorScheme) : ComposeCalls.primaryContainer(colorScheme), ComposeCalls.onPrimary(theme.getColorScheme(innerComposer, stable)),
                                (Function3) ComposableLambdaKt.composableLambda(innerComposer, 537466373, true, new BadgeCountContent(item)), innerComposer, 3072, 1);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    invoke((BoxScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            final class BadgedIconContent extends Lambda implements Function3 {
                BadgedIconContent() {
                    super(3);
                }

                public final void invoke(BoxScope $this$BadgedBox, Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter($this$BadgedBox, "$this$BadgedBox");
                    if ((innerChanged & 0x51) == 16 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-721579114, innerChanged, -1,
                                    "com.example.android.views.BadgeIcon.<anonymous> (BottomNavigationBar.kt:52)");
                        }
                        // Uses the same painter lookup as SimpleIcon, but with a fixed
                        // content-description string rather than the item's title.
                        ComposeCalls.Icon(PainterResources_androidKt.painterResource(NavigationTabIcons.resourceId(item), innerComposer, 0), "description", null, 0L, innerComposer, VectorPainter.$stable | 0x30, 12);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    invoke((BoxScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // 390 marks both content lambdas as static (6 in slots 0 and 2), and default bit 2
            // leaves the modifier at its default.
            BadgeKt.BadgedBox((Function3) ComposableLambdaKt.composableLambda(composer, -291920808, true, new BadgeContent()), null,
                    (Function3) ComposableLambdaKt.composableLambda(composer, -721579114, true, new BadgedIconContent()), composer, 390, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class RestartBadgeIcon extends Lambda implements Function2 {
                RestartBadgeIcon() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // A restart re-enters BadgeIcon with the captured item and selected flag and
                    // the force bit set.
                    NavigationBarItems.BadgeIcon(item, selected, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartBadgeIcon());
        }
    }

    /** Single tab item; shows a badge when the item has a visible, positive count. */
    public static final void TabNavigationItem(RowScope $this$TabNavigationItem, boolean selected, NavigationTabData item, Function0 onTabClick, Composer $composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter($this$TabNavigationItem, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onTabClick, "onTabClick");
        Composer composer = $composer.startRestartGroup(1251249220);
        // Four slots: receiver in bits 1 to 3, selected in 4 to 6, item in 7 to 9, onTabClick in
        // 10 to 12. onTabClick is compared by instance through changedInstance.
        if (($changed & 14) == 0) {
            $dirty |= composer.changed($this$TabNavigationItem) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= composer.changed(selected) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= composer.changed(item) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= composer.changedInstance(onTabClick) ? 2048 : 1024;
        }
        // 5851 masks bit 0 and all four slots, and 1170 is 2 in each slot, so any changed argument
        // makes the XOR non-zero and the item recomposes.
        if (((($dirty & 5851) ^ 1170) != 0) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1251249220, $dirty, -1, "com.example.android.views.TabNavigationItem (BottomNavigationBar.kt:19)");
            }
            NavigationBarItemDefaults defaults = NavigationBarItemDefaults.INSTANCE;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            // Colours are rebuilt from the current scheme on every run of the body: primary twice,
            // then surfaceVariant, then onSurfaceVariant twice.
            NavigationBarItemColors itemColors = ComposeCalls.navigationBarItemColors(ComposeCalls.primary(theme.getColorScheme(composer, stable)), ComposeCalls.primary(theme.getColorScheme(composer, stable)), ComposeCalls.surfaceVariant(theme.getColorScheme(composer, stable)), ComposeCalls.onSurfaceVariant(theme.getColorScheme(composer, stable)), ComposeCalls.onSurfaceVariant(theme.getColorScheme(composer, stable)), 0L, 0L, composer, 0, 96);
            composer.startReplaceableGroup(-1607814200);
            int scopeFlags = $dirty & 14;
            Object value$iv = composer.rememberedValue();
            // The handler is rebuilt only when the receiver slot reads 4 or onTabClick's slot
            // reads 2048; the non-short-circuit | evaluates both tests. A parent passing a new
            // onTabClick instance therefore gets a fresh handler that captures it, while changes
            // to item or selected keep the old one.
            if (((scopeFlags == 4) | (($dirty & 7168) == 2048)) || value$iv == Composer.Companion.getEmpty()) {
                // Logs the click, then forwards it to the caller.
                final class TabClickHandler extends Lambda implements Function0 {
                    TabClickHandler() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        handleClick();
                        return Unit.INSTANCE;
                    }

                    public final void handleClick() {
                        RowScope rowScope = $this$TabNavigationItem;
                        LogPriority priority = LogPriority.DEBUG;
                        LogcatLogger logger = LogcatLogger.Companion.getLogger();
                        // The message is logged only if DEBUG is loggable for the current logger;
                        // the tag is derived from the RowScope receiver's class through logcat's
                        // helper.
                        if (logger.isLoggable(priority)) {
                            logger.log(priority, LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(rowScope), "tab clicked ");
                        }
                        // onTabClick runs whether or not the line was logged.
                        onTabClick.invoke();
                    }
                }
                value$iv = new TabClickHandler();
                composer.updateRememberedValue(value$iv);
            }
            Function0 onClick = (Function0) value$iv;
            composer.endReplaceableGroup();
            final class TabIcon extends Lambda implements Function2 {
                TabIcon() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 0xB) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-72917185, innerChanged, -1,
                                    "com.example.android.views.TabNavigationItem.<anonymous> (BottomNavigationBar.kt:27)");
                        }
                        // Both conditions must hold. A count of 3 with the badge flag off, or a
                        // count of 0 or below with it on, falls back to SimpleIcon.
                        if (item.getCount() > 0 && item.getShowNotificationBadge()) {
                            // Each branch has its own group key, so switching between the badged
                            // and plain icon replaces the content instead of reusing the other
                            // branch's slots.
                            innerComposer.startReplaceableGroup(-1128260592);
                            NavigationBarItems.BadgeIcon(item, selected, innerComposer, 0);
                        } else {
                            innerComposer.startReplaceableGroup(-1128260559);
                            NavigationBarItems.SimpleIcon(item, innerComposer, 0);
                        }
                        innerComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            final class TabLabel extends Lambda implements Function2 {
                TabLabel() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 0xB) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2032886594, innerChanged, -1,
                                    "com.example.android.views.TabNavigationItem.<anonymous> (BottomNavigationBar.kt:28)");
                        }
                        // The label is the item's title as plain text with default styling.
                        ComposeCalls.Text(item.getTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                innerComposer, 0, 0, 131070);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The receiver (scopeFlags) and selected ($dirty & 112) keep their change bits in
            // their own slots. 0xC00 marks the icon lambda static in slot 3, and 0xD80000 marks
            // slots 6 and 7, the label lambda and the literal true, static. onClick's slot stays
            // 0, so NavigationBarItem checks it itself.
            NavigationBarKt.NavigationBarItem($this$TabNavigationItem, selected, onClick, (Function2) ComposableLambdaKt.composableLambda(composer, -72917185, true, new TabIcon()), null, false,
                    (Function2) ComposableLambdaKt.composableLambda(composer, 2032886594, true, new TabLabel()), true, itemColors, null, composer, scopeFlags | 0xD80C00 | $dirty & 112, 280);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class RestartTabNavigationItem extends Lambda implements Function2 {
                RestartTabNavigationItem() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // A restart re-enters TabNavigationItem with all captured arguments and the
                    // force bit set.
                    NavigationBarItems.TabNavigationItem($this$TabNavigationItem, selected, item, onTabClick, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartTabNavigationItem());
        }
    }
}
