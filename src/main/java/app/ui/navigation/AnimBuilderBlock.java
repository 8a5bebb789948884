package app.ui.navigation;

import app.di.AttrIds;

import g5.k0_2;

import androidx.navigation.AnimBuilder;

import s5.l_2;

import t5.s_2;
import t5.u_2;

/**
 * Stateless, so the single INSTANCE is shared by every call.
 */
final class AnimBuilderBlock extends u_2 implements l_2 {
  public static final AnimBuilderBlock INSTANCE = new AnimBuilderBlock();

  @Override
  public Object invoke(Object p1) {
    // Any argument that is not c_2 throws ClassCastException here.
    this.invoke((AnimBuilder) p1);
    return k0_2.a;
  }

  public final void invoke(AnimBuilder $this$anim) {
    s_2.f($this$anim, "$this$anim");
    // Each of the four calls passes one AttrIds value.
    $this$anim.setEnter(AttrIds.fontFamily);
    $this$anim.setExit(AttrIds.shapeStyle);
    $this$anim.setPopEnter(AttrIds.tintColor);
    $this$anim.setPopExit(AttrIds.iconSize);
  }

  AnimBuilderBlock() {
    super(1);
  }
}
