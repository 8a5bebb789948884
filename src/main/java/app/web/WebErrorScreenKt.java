/*
 * Renders a themed error screen for a failed web page and can send the user to the app's store
 * listing. WebErrorScreen does the Compose restart and skip bookkeeping, then wraps
 * webErrorScreenContent in AppTheme. The content builds a centred Box holding a Column with a
 * title, a message chosen by messageResFor and, for status 426 with an Activity available, an
 * update button. That button's StoreOpener calls openStore, which tries a market: intent and falls
 * back to an https store page. When Compose reruns the screen, the registered restart lambda goes
 * through recomposeWebErrorScreen back into WebErrorScreen with the caller's flags.
 */
package app.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;

import app.common.ContextUtils;
import app.common.Spacing;
import app.di.StringIds;
import app.theme.ThemeKt;
import app.ui.components.PrimaryFilledButtonKt;

import androidx.compose.material3.MaterialTheme;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextStyle;

import logcat.LogPriority;
import logcat.LogcatLogger;
import logcat.ThrowablesKt;

/**
 * Holder for static composables and helpers; being abstract, it cannot be instantiated directly.
 */
public abstract class WebErrorScreenKt {
    /**
     * errorCode has no default value. Setting 2 or 4 in defaults marks fillMaxSize or
     * useFallbackMessage as defaulted, which turns them true; setting 1 only forces errorCode's
     * dirty field to 6. changed carries the caller's per-parameter flags.
     */
    public static final void WebErrorScreen(final int errorCode, boolean fillMaxSize, boolean useFallbackMessage, Composer composer, final int changed, final int defaults) {
        int dirty;
        // Opens the restart group that endRestartGroup closes below; both the drawing path and the
        // skipping path must reach that call.
        Composer restartComposer = composer.startRestartGroup(-421420081);
        // Each parameter owns three bits of changed and dirty: errorCode uses mask 14, fillMaxSize
        // 112 and useFallbackMessage 896. A set defaults bit forces 6, 48 or 384. Otherwise, a
        // field the caller left zero is filled from restartComposer.changed: 4, 32 or 256 when
        // true, and 2, 16 or 128 when false.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.changed(errorCode) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(fillMaxSize) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(useFallbackMessage) ? 256 : 128;
        }
        // Mask 731 keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 is 2|16|128. The match holds only
        // when bit 0 is clear and each field has its low bit set and its high bit clear, as with 2
        // or 6 for errorCode. Example: a changed errorCode gives field 4, 4 & 10 is 0 rather than
        // 2, so the body runs even while the composer is skipping.
        if (((dirty & 731) ^ 146) != 0 || !restartComposer.getSkipping()) {
            // Parameters left at their defaults become true.
            if ((defaults & 2) != 0) {
                fillMaxSize = true;
            }
            if ((defaults & 4) != 0) {
                useFallbackMessage = true;
            }
            // Tracing runs only while a trace is being recorded; each traceEventStart is paired
            // with the traceEventEnd after the theme call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-421420081, dirty, -1, "com.example.android.features.web.WebErrorScreen (WebErrorScreen.kt:48)");
            }
            // The anonymous Function2 can capture only effectively final locals, and both flags
            // may have been reassigned above, so they are copied here.
            final boolean contentFillMaxSize = fillMaxSize;
            final boolean contentUseFallbackMessage = useFallbackMessage;
            // Wraps the content in a composable lambda so that AppTheme draws it inside the theme;
            // the lambda forwards the captured values, together with the theme's composer and
            // flags, to webErrorScreenContent.
            ThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -1406688487, true, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    return WebErrorScreenKt.webErrorScreenContent(contentFillMaxSize, errorCode, contentUseFallbackMessage, (Composer) composerArg, ((Number) changedArg).intValue());
                }
            }), restartComposer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing relevant changed and the composer allows skipping, so the previous output is
            // kept as it is.
            restartComposer.skipToGroupEnd();
        }
        // Copies for the restart lambda that hold the values after defaults were applied; defaults
        // is passed on as well, so a rerun resolves the same way.
        final boolean restartFillMaxSize = fillMaxSize;
        final boolean restartUseFallbackMessage = useFallbackMessage;
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // The restart lambda is registered only when endRestartGroup returns a scope, and it
        // reruns this function with the same arguments.
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    return WebErrorScreenKt.recomposeWebErrorScreen(errorCode, restartFillMaxSize, restartUseFallbackMessage, changed, defaults, (Composer) composerArg, ((Number) changedArg).intValue());
                }
            });
        }
    }

    /**
     * Draws the screen inside the theme. When (changed & 11) == 2, meaning bit 1 is set and bits 0
     * and 3 are clear, and the composer is skipping, the previous output is kept. It returns Unit
     * on both paths so that it fits the Function2 wrapper.
     */
    public static final Unit webErrorScreenContent(final boolean fillMaxSize, final int errorCode, final boolean useFallbackMessage, Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1406688487, changed, -1, "com.example.android.features.web.WebErrorScreen.<anonymous> (WebErrorScreen.kt:50)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Medium padding comes before the width, background and size steps, so the padding
            // sits outside the background colour.
            Modifier paddedModifier = SizeKt.fillMaxWidth(app.ui.components.ComposeCalls.padding(modifierCompanion, Spacing.medium()), 1.0f);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            Modifier boxModifier = ComposeCalls.background(paddedModifier, ComposeCalls.background(theme.getColorScheme(composer, stable)));
            // True fills the parent; false gives the box a fixed size of 200 instead.
            if (fillMaxSize) {
                boxModifier = SizeKt.fillMaxSize(boxModifier, 1.0f);
            } else {
                boxModifier = app.ui.components.ComposeCalls.size(boxModifier, 200.0f);
            }
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment contentAlignment = alignmentCompanion.getCenter();
            // Box that holds the error content.
            composer.startReplaceableGroup(733328855);
            // The measure policy centres the children, and the false argument stops it from
            // passing minimum constraints down to them.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            // The key hash and the composition locals are read before the node exists so that they
            // can be written into it below.
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 boxFactory = nodeCompanion.getConstructor();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
            // Fails fast through invalidApplier when the composer's applier is not an Applier.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On the first composition a new layout node is built from the factory; on later
            // passes the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = composer;
            // Writes the measure policy and the resolved locals into the node through the setter
            // functions that ComposeUiNode supplies.
            app.ui.components.ComposeCalls.set(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            app.ui.components.ComposeCalls.set(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered value,
            // which skips redundant node updates.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            // Applies the materialized box modifier to the node that was just set up.
            boxContent.invoke(app.ui.components.ComposeCalls.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Column with the title, the message and the optional store button.
            Modifier columnModifier = app.ui.components.ComposeCalls.padding(ComposeCalls.widthIn(modifierCompanion, Spacing.small()), Spacing.medium());
            // Children of the Column are centred horizontally and separated by the large spacing.
            Alignment.Horizontal horizontalAlignment = alignmentCompanion.getCenterHorizontally();
            Arrangement.HorizontalOrVertical verticalArrangement = ComposeCalls.spacedBy(Spacing.large());
            composer.startReplaceableGroup(-483455358);
            // The Column then goes through the same node steps as the Box: applier check, create
            // or reuse, then policy, locals and key hash.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 columnFactory = nodeCompanion.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            app.ui.components.ComposeCalls.set(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            app.ui.components.ComposeCalls.set(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            columnContent.invoke(app.ui.components.ComposeCalls.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Only a positive code adds a suffix: 404 yields " (404)", while 0 or a negative code
            // leaves the title alone.
            String codeSuffix = errorCode > 0 ? " (" + errorCode + ")" : "";
            String title = StringResources_androidKt.stringResource(StringIds.webErrorTitle, composer, 0) + codeSuffix;
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            TextAlign titleAlign = app.ui.components.ComposeCalls.centerAlign();
            TextStyle titleStyle = theme.getTypography(composer, stable).getTitleLarge();
            // The title uses the theme's large title style, centred, in the onBackground colour.
            app.ui.components.ComposeCalls.Text(title, null, app.ui.components.ComposeCalls.onBackground(theme.getColorScheme(composer, stable)), 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false,
                    0, 0, null, titleStyle, composer, 0, 0, 65018);
            // The message comes from errorMessageRes. For example, 503 gives serverErrorMessage,
            // and 0 with useFallbackMessage true gives fallbackMessage.
            String message = StringResources_androidKt.stringResource(WebErrorScreenKt.errorMessageRes(errorCode, useFallbackMessage), composer, 0);
            TextAlign messageAlign = app.ui.components.ComposeCalls.centerAlign();
            TextStyle messageStyle = theme.getTypography(composer, stable).getBodyLarge();
            app.ui.components.ComposeCalls.Text(message, null, app.ui.components.ComposeCalls.onBackground(theme.getColorScheme(composer, stable)), 0L, null, null, null, 0L, null, messageAlign, 0L, 0, false,
                    0, 0, null, messageStyle, composer, 0, 0, 65018);
            // Looks for an Activity behind the local Context. The result may be null, and in that
            // case the button is left out.
            Activity activity = ContextUtils.findActivity(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            // A separate group around the conditional button keeps the groups that follow it in
            // the same place whether or not the button is shown.
            composer.startReplaceableGroup(222107312);
            // Only status 426 offers the update button, and only when an Activity exists from
            // which the store intent can be started.
            if (errorCode == 426 && activity != null) {
                // The button gets large padding and the updateAppButton label, and a StoreOpener
                // holding the activity serves as its click handler.
                PrimaryFilledButtonKt.PrimaryFilledButton(app.ui.components.ComposeCalls.padding(modifierCompanion, Spacing.large()), StringIds.updateAppButton, false, false,
                        new StoreOpener(activity), composer, 0, 12);
            }
            // These nine calls close, innermost first, the nine groups and nodes opened above by
            // the startReplaceableGroup and startReusableNode calls. Any element added inside must keep
        // this pairing.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit recomposeWebErrorScreen(final int errorCode, final boolean fillMaxSize, final boolean useFallbackMessage, final int changed, final int defaults, Composer composer, int it) {
        // Re-entry from the restart lambda. It keeps the caller's changed and defaults and sets
        // bit 0 before updateChangedFlags.
        WebErrorScreen(errorCode, fillMaxSize, useFallbackMessage, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        // Returns Unit so that the method fits the Function2 restart lambda.
        return Unit.INSTANCE;
    }

    /**
     * Called by the content to pick the message; delegates to messageResFor.
     */
    public static final int errorMessageRes(int errorCode, boolean useFallbackMessage) {
        return messageResFor(errorCode, useFallbackMessage);
    }

    /**
     * Called by StoreOpener; delegates to launchPlayStore.
     */
    public static final void openStore(Activity activity) {
        launchPlayStore(activity);
    }

    // Picks the message for an HTTP status code.
    private static final int messageResFor(int errorCode, boolean useFallbackMessage) {
        // Exact codes are checked before ranges: 401, 403, 404 and 426 each have their own
        // message, so 426 never falls into the 4xx range check.
        if (errorCode == 401) {
            return StringIds.unauthorizedMessage;
        }
        if (errorCode == 403) {
            return StringIds.forbiddenMessage;
        }
        if (errorCode == 404) {
            return StringIds.notFoundMessage;
        }
        if (errorCode == 426) {
            return StringIds.upgradeRequiredMessage;
        }
        // Any other code from 400 to 499, for example 418, gets the client error message.
        if (400 <= errorCode && errorCode < 500) {
            return StringIds.clientErrorMessage;
        }
        // A code from 500 to 599 gives serverErrorMessage. Any other code, such as 0, a negative
        // value or 302, gives fallbackMessage when useFallbackMessage is true and
        // genericErrorMessage otherwise.
        return (500 > errorCode || errorCode >= 600) ? useFallbackMessage ? StringIds.fallbackMessage : StringIds.genericErrorMessage : StringIds.serverErrorMessage;
    }

    private static final void launchPlayStore(Activity activity) {
        try {
            // Tries the store app first, through a VIEW intent with a market: URI started from the
            // given Activity.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.mobileapp")));
        } catch (ActivityNotFoundException e) {
            // When no app handles the market: URI, the failure is logged at WARN, but only if the
            // logger accepts that level. The same listing is then opened as an https page.
            LogPriority level = LogPriority.WARN;
            LogcatLogger logger = LogcatLogger.Companion.getLogger();
            if (logger.isLoggable(level)) {
                logger.log(level, "WebErrorScreen", ThrowablesKt.asLog(e));
            }
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.mobileapp")));
        }
    }
}
