package app.ui.navigation;

import g5.k0_2;

import androidx.navigation.NavOptionsBuilder;

import s5.l_2;

import t5.s_2;
import t5.u_2;

/**
 * Stateless, so the single INSTANCE is shared by every call.
 */
final class NavOptionsBlock extends u_2 implements l_2 {
  public static final NavOptionsBlock INSTANCE = new NavOptionsBlock();

  @Override
  public Object invoke(Object p1) {
    // Any argument that is not y_2 throws ClassCastException here.
    this.invoke((NavOptionsBuilder) p1);
    return k0_2.a;
  }

  public final void invoke(NavOptionsBuilder $this$navOptions) {
    s_2.f($this$navOptions, "$this$navOptions");
    $this$navOptions.anim(AnimBuilderBlock.INSTANCE);
  }

  NavOptionsBlock() {
    super(1);
  }
}
