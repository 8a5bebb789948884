/*
 * Adds shared default behaviour to app screens that take part in both Turbo navigation and the
 * Strada bridge. Each default method delegates to a static helper in Helpers, passing the
 * destination itself. Navigation options switch to modal animations when the target path's context
 * is modal, and a proposed location is either allowed in-app or handed off to a custom tab styled
 * with the app's toolbar colour.
 */
package app.ui.navigation;

import android.content.Context;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import app.di.BoolIds;
import app.di.ViewIds;

import dev.hotwire.strada.BridgeDestination;
import dev.hotwire.turbo.config.TurboPathConfigurationKt;
import dev.hotwire.turbo.nav.TurboNavDestination;
import dev.hotwire.turbo.nav.TurboNavPresentationContext;

import java.util.HashMap;

import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public interface AppDestination extends TurboNavDestination, BridgeDestination {
  @Override
  default boolean bridgeWebViewIsReady() {
    return Helpers.isSessionReady(this);
  }

  default MenuItem getMenuItem() {
    return Helpers.findNavMenuItem(this);
  }

  @Override
  default NavOptions getNavigationOptions(String newLocation, HashMap<String, String> newPathProperties) {
    return Helpers.getNavigationOptions(this, newLocation, newPathProperties);
  }

  @Override
  default boolean shouldNavigateTo(String newLocation) {
    return Helpers.handleExternalUrl(this, newLocation);
  }

  abstract class Helpers {
    /**
     * The bridge counts as ready exactly when the destination's Turbo session reports ready.
     */
    public static boolean isSessionReady(AppDestination this$) {
      return this$.getSession().isReady();
    }

    /**
     * Yields null when no toolbar is available for navigation or it has no menu; otherwise the
     * item with menuProgressId, which may itself be null.
     */
    public static MenuItem findNavMenuItem(AppDestination this$) {
      Toolbar toolbar = this$.toolbarForNavigation();
      if (toolbar == null) {
        return null;
      }
      Menu menu = toolbar.getMenu();
      return menu == null ? null : menu.findItem(ViewIds.menuProgressId);
    }

    public static NavOptions getNavigationOptions(
        AppDestination this$,
        String newLocation,
        HashMap newPathProperties) {
      Intrinsics.checkNotNullParameter(newLocation, "newLocation");
      Intrinsics.checkNotNullParameter(newPathProperties, "newPathProperties");
      // The path configuration's context decides: modal paths get the custom enter, exit and pop
      // animations, every other context uses Turbo's default options.
      switch (TurboPathConfigurationKt.getContext(newPathProperties)) {
        case MODAL: return AppDestination.Helpers.createAnimationOptions(this$);
        default: return TurboNavDestination.DefaultImpls.getNavigationOptions(
            this$, newLocation, newPathProperties);
      }
    }

    // Locations on the app's own host are shown inside the app.
    private static boolean isOwnHostUrl(AppDestination this$, String url) {
      // The test is a case-sensitive prefix check on the whole string, so scheme and host must
      // both match exactly.
      return StringsKt.startsWith(url, "https://app.clubportal.example", false);
    }

    private static void openCustomTab(AppDestination this$, String url) {
      Context context = this$.getFragment().getContext();
      // A fragment not attached to a context opens nothing, yet the caller still returns false.
      if (context == null) {
        return;
      }
      // One colour serves both the toolbar and the navigation bar of the tab.
      int color = context.getColor(BoolIds.toolbarColor);
      CustomTabColorSchemeParams colorSchemeParams = new CustomTabColorSchemeParams.Builder()
          .setToolbarColor(color)
          .setNavigationBarColor(color)
          .build();
      Intrinsics.checkNotNullExpressionValue(colorSchemeParams, "build(...)");
      new CustomTabsIntent.Builder()
          .setShowTitle(true)
          .setShareState(1)
          .setUrlBarHidingEnabled(false)
          .setDefaultColorSchemeParams(colorSchemeParams)
          .build()
          .launchUrl(context, Uri.parse(url));
    }

    // Returns true for in-app locations; any other location is opened in a custom tab.
    public static boolean handleExternalUrl(
        AppDestination this$,
        String newLocation) {
      Intrinsics.checkNotNullParameter(newLocation, "newLocation");
      boolean isOwnHost = AppDestination.Helpers.isOwnHostUrl(this$, newLocation);
      if (isOwnHost) return true;
      // Returning false after launching the tab keeps Turbo from navigating to the location
      // itself.
      AppDestination.Helpers.openCustomTab(this$, newLocation);
      return false;
    }

    private static NavOptions createAnimationOptions(AppDestination this$) {
      return NavOptionsBuilderKt.navOptions(NavOptionsBlock.INSTANCE);
    }
  }
}
