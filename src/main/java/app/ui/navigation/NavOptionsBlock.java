/*
 * Singleton lambda given to navOptions when building modal navigation options; it hands the
 * builder's anim step to AnimBuilderBlock, which sets the four transition ids.
 */
package app.ui.navigation;

import kotlin.Unit;

import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NavOptionsBlock extends Lambda implements Function1 {
  public static final NavOptionsBlock INSTANCE = new NavOptionsBlock();

  @Override
  public Object invoke(Object p1) {
    // Any argument that is not a NavOptionsBuilder throws ClassCastException here.
    this.invoke((NavOptionsBuilder) p1);
    return Unit.INSTANCE;
  }

  public final void invoke(NavOptionsBuilder $this$navOptions) {
    Intrinsics.checkNotNullParameter($this$navOptions, "$this$navOptions");
    // Only animations are configured; pop behaviour and launch flags keep the builder's defaults.
    $this$navOptions.anim(AnimBuilderBlock.INSTANCE);
  }

  NavOptionsBlock() {
    super(1);
  }
}
