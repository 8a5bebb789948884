package app.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.m_2;
import androidx.compose.ui.platform.x0_2;

import app.common.ContextUtils;
import app.common.Spacing;
import app.di.StringIds;
import app.theme.ThemeKt;
import app.ui.components.PrimaryFilledButtonKt;

import g0.a1_2;

import g5.k0_2;

import i0.c2_2;
import i0.e_2;
import i0.l_2;
import i0.m2_2;
import i0.o2_2;
import i0.r3_2;
import i0.w_2;

import o1.d0_2;
import o1.v_2;

import s5.q_2;

import t5.s_2;

import w1.f0_2;

public abstract class WebErrorScreenKt {
    public static final void WebErrorScreen(final int errorCode, boolean fillMaxSize, boolean useFallbackMessage, l_2 composer, final int changed, final int defaults) {
        int dirty;
        l_2 restartComposer = composer.p(-421420081);
        // Each parameter owns three bits of changed and dirty: errorCode uses mask 14, fillMaxSize
        // 112 and useFallbackMessage 896. A set defaults bit forces 6, 48 or 384. Otherwise, a
        // field the caller left zero is filled from restartComposer.h or c: 4, 32 or 256 when
        // true, and 2, 16 or 128 when false.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.h(errorCode) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.c(fillMaxSize) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.c(useFallbackMessage) ? 256 : 128;
        }
        // Mask 731 keeps bit 0 plus the low and high bit of each field. It equals 146 only when
        // bit 0 is clear and every field reads 2, 16 or 128, or the default 6, 48 or 384. Example:
        // 4|16|128 masks to 144, not 146, so the body runs.
        if (((dirty & 731) ^ 146) != 0 || !restartComposer.s()) {
            // Parameters left at their defaults become true.
            if ((defaults & 2) != 0) {
                fillMaxSize = true;
            }
            if ((defaults & 4) != 0) {
                useFallbackMessage = true;
            }
            if (i0.o_2.G()) {
                i0.o_2.S(-421420081, dirty, -1, "com.example.android.features.web.WebErrorScreen (WebErrorScreen.kt:48)");
            }
            // Java lambdas need effectively final captures, and both flags may have been
            // reassigned just above.
            final boolean contentFillMaxSize = fillMaxSize;
            final boolean contentUseFallbackMessage = useFallbackMessage;
            ThemeKt.AppTheme(false, q0.c_2.b(restartComposer, -1406688487, true, new s5.p_2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    return WebErrorScreenKt.webErrorScreenContent(contentFillMaxSize, errorCode, contentUseFallbackMessage, (l_2) composerArg, ((Number) changedArg).intValue());
                }
            }), restartComposer, 48, 1);
            if (i0.o_2.G()) {
                i0.o_2.R();
            }
        } else {
            restartComposer.x();
        }
        // Same capture rule. The restart lambda gets the resolved values, and it also gets the
        // original changed and defaults.
        final boolean restartFillMaxSize = fillMaxSize;
        final boolean restartUseFallbackMessage = useFallbackMessage;
        m2_2 scope = restartComposer.w();
        if (scope != null) {
            scope.a(new s5.p_2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    return WebErrorScreenKt.recomposeWebErrorScreen(errorCode, restartFillMaxSize, restartUseFallbackMessage, changed, defaults, (l_2) composerArg, ((Number) changedArg).intValue());
                }
            });
        }
    }

    /**
     * Draws a Box holding a centered Column. The Column has the title with its code suffix, the
     * message, and a store button only for 426.
     */
    public static final k0_2 webErrorScreenContent(final boolean fillMaxSize, final int errorCode, final boolean useFallbackMessage, l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.s()) {
            composer.x();
        } else {
            if (i0.o_2.G()) {
                i0.o_2.S(-1406688487, changed, -1, "com.example.android.features.web.WebErrorScreen.<anonymous> (WebErrorScreen.kt:50)");
            }
            v0.g_2.a_2 modifierCompanion = v0.g_2.a_5;
            v0.g_2 paddedModifier = m_2.f(androidx.compose.foundation.layout.j_2.i(modifierCompanion, Spacing.medium()), 0.0f, 1, null);
            g0.u_2 theme = g0.u_2.a;
            int themeKey = g0.u_2.b;
            v0.g_2 boxModifier = c_2.b(paddedModifier, theme.a(composer, themeKey).a(), null, 2, null);
            // fillMaxSize chooses the size modifier. When it is false, the box gets the fixed 200
            // value instead.
            if (fillMaxSize) {
                boxModifier = m_2.d(boxModifier, 0.0f, 1, null);
            } else {
                boxModifier = m_2.i(boxModifier, j2.h_2.g(200));
            }
            v0.b_2.a_2 alignmentCompanion = v0.b_2.a;
            v0.b_2 contentAlignment = alignmentCompanion.a();
            // Box that holds the error content.
            composer.e(733328855);
            d0_2 boxMeasurePolicy = d_2.g(contentAlignment, false, composer, 6);
            composer.e(-1323940314);
            int boxKeyHash = i0.i_2.a(composer, 0);
            w_2 boxLocalMap = composer.C();
            q1.g_2.a_2 nodeCompanion = q1.g_2.j;
            s5.a_2 boxFactory = nodeCompanion.a();
            q_2 boxContent = v_2.a(boxModifier);
            if (!(composer.u() instanceof e_2)) {
                i0.i_2.c();
            }
            composer.r();
            if (composer.m()) {
                composer.D(boxFactory);
            } else {
                composer.F();
            }
            l_2 boxUpdater = r3_2.a(composer);
            r3_2.b(boxUpdater, boxMeasurePolicy, nodeCompanion.c());
            r3_2.b(boxUpdater, boxLocalMap, nodeCompanion.e());
            s5.p_2 boxSetKeyHash = nodeCompanion.b();
            if (boxUpdater.m() || !s_2.a(boxUpdater.f(), boxKeyHash)) {
                boxUpdater.G(boxKeyHash);
                boxUpdater.l(boxKeyHash, boxSetKeyHash);
            }
            boxContent.i(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            androidx.compose.foundation.layout.f_2 boxScope = androidx.compose.foundation.layout.f_2.a;
            // Column with the title, the message and the optional store button.
            v0.g_2 columnModifier = androidx.compose.foundation.layout.j_2.i(m_2.r(modifierCompanion, Spacing.small()), Spacing.medium());
            v0.b_2.b_3 horizontalAlignment = alignmentCompanion.b();
            v.b_2.e_2 verticalArrangement = v.b_2.a.k(Spacing.large());
            composer.e(-483455358);
            d0_2 columnMeasurePolicy = v.g_2.a(verticalArrangement, horizontalAlignment, composer, 48);
            composer.e(-1323940314);
            int columnKeyHash = i0.i_2.a(composer, 0);
            w_2 columnLocalMap = composer.C();
            s5.a_2 columnFactory = nodeCompanion.a();
            q_2 columnContent = v_2.a(columnModifier);
            if (!(composer.u() instanceof e_2)) {
                i0.i_2.c();
            }
            composer.r();
            if (composer.m()) {
                composer.D(columnFactory);
            } else {
                composer.F();
            }
            l_2 columnUpdater = r3_2.a(composer);
            r3_2.b(columnUpdater, columnMeasurePolicy, nodeCompanion.c());
            r3_2.b(columnUpdater, columnLocalMap, nodeCompanion.e());
            s5.p_2 columnSetKeyHash = nodeCompanion.b();
            if (columnUpdater.m() || !s_2.a(columnUpdater.f(), columnKeyHash)) {
                columnUpdater.G(columnKeyHash);
                columnUpdater.l(columnKeyHash, columnSetKeyHash);
            }
            columnContent.i(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            v.i_2 columnScope = v.i_2.a;
            // Only positive codes add a suffix, so 404 gives " (404)". A code of 0 or below leaves
            // the title bare.
            String codeSuffix = errorCode > 0 ? " (" + errorCode + ")" : "";
            String title = t1.f_2.a(StringIds.webErrorTitle, composer, 0) + codeSuffix;
            h2.j_2.a_2 textAlignCompanion = h2.j_2.b;
            int titleAlign = textAlignCompanion.a();
            f0_2 titleStyle = theme.c(composer, themeKey).m();
            a1_2.b(title, null, theme.a(composer, themeKey).g(), 0L, null, null, null, 0L, null, h2.j_2.h(titleAlign), 0L, 0, false,
                    0, 0, null, titleStyle, composer, 0, 0, 65018);
            String message = t1.f_2.a(WebErrorScreenKt.errorMessageRes(errorCode, useFallbackMessage), composer, 0);
            int messageAlign = textAlignCompanion.a();
            f0_2 messageStyle = theme.c(composer, themeKey).a();
            a1_2.b(message, null, theme.a(composer, themeKey).g(), 0L, null, null, null, 0L, null, h2.j_2.h(messageAlign), 0L, 0, false,
                    0, 0, null, messageStyle, composer, 0, 0, 65018);
            Activity activity = ContextUtils.findActivity((Context) composer.t(x0_2.g()));
            // The conditional button sits in its own group, closed below, so the nesting is the
            // same whether or not the button is emitted.
            composer.e(222107312);
            // The button needs an Activity to start the store, so it is shown only for 426 and
            // only when one was found.
            if (errorCode == 426 && activity != null) {
                PrimaryFilledButtonKt.PrimaryFilledButton(androidx.compose.foundation.layout.j_2.i(modifierCompanion, Spacing.large()), StringIds.updateAppButton, false, false,
                        new StoreOpener(activity), composer, 0, 12);
            }
            // These nine calls close, innermost first, the nine groups and nodes opened above by
            // the e and r calls. Any element added inside must keep this pairing.
            composer.L();
            composer.L();
            composer.M();
            composer.L();
            composer.L();
            composer.L();
            composer.M();
            composer.L();
            composer.L();
            if (i0.o_2.G()) {
                i0.o_2.R();
            }
        }
        return k0_2.a;
    }

    public static final k0_2 recomposeWebErrorScreen(final int errorCode, final boolean fillMaxSize, final boolean useFallbackMessage, final int changed, final int defaults, l_2 composer, int it) {
        // Re-entry from the restart lambda. It keeps the caller's changed and defaults and sets
        // bit 0 before c2_2.a.
        WebErrorScreen(errorCode, fillMaxSize, useFallbackMessage, composer, c2_2.a(changed | 1), defaults);
        return k0_2.a;
    }

    public static final int errorMessageRes(int errorCode, boolean useFallbackMessage) {
        return messageResFor(errorCode, useFallbackMessage);
    }

    public static final void openStore(Activity activity) {
        launchPlayStore(activity);
    }

    // Picks the message for an HTTP status code.
    private static final int messageResFor(int errorCode, boolean useFallbackMessage) {
        // Exact codes are tested before the 4xx range. So 403 gets its own text, while 418 falls
        // through to clientErrorMessage.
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
        if (400 <= errorCode && errorCode < 500) {
            return StringIds.clientErrorMessage;
        }
        // Codes 500 to 599 give serverErrorMessage. Anything else, such as 0, 302 or 600, gives
        // fallbackMessage when the flag is set and genericErrorMessage otherwise.
        return (500 > errorCode || errorCode >= 600) ? useFallbackMessage ? StringIds.fallbackMessage : StringIds.genericErrorMessage : StringIds.serverErrorMessage;
    }

    /**
     * The market: URI is tried first. If no activity handles it, the failure is reported at WARN
     * and the https store page is opened instead.
     */
    private static final void launchPlayStore(Activity activity) {
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.mobileapp")));
        } catch (ActivityNotFoundException e) {
            h9.c_2 level = h9.c_2.WARN;
            h9.e_2 logger = h9.e_2.a.a();
            if (logger.b(level)) {
                logger.a(level, "WebErrorScreen", h9.f_2.a(e));
            }
            // This second launch is outside the try, so an exception from it reaches the caller.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.mobileapp")));
        }
    }
}
