/*
 * Stateless singleton lambda that fills a navigation AnimBuilder with the four modal transition
 * ids; NavOptionsBlock passes it to anim, so modal destinations share one set of animations.
 */
package app.ui.navigation;

import app.di.AttrIds;

import kotlin.Unit;

import androidx.navigation.AnimBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AnimBuilderBlock extends Lambda implements Function1 {
  public static final AnimBuilderBlock INSTANCE = new AnimBuilderBlock();

  @Override
  public Object invoke(Object p1) {
    // Any argument that is not an AnimBuilder throws ClassCastException here.
    this.invoke((AnimBuilder) p1);
    return Unit.INSTANCE;
  }

  public final void invoke(AnimBuilder $this$anim) {
    Intrinsics.checkNotNullParameter($this$anim, "$this$anim");
    // Enter and exit apply on forward navigation, popEnter and popExit when going back.
    $this$anim.setEnter(AttrIds.modalEnter);
    $this$anim.setExit(AttrIds.modalExit);
    $this$anim.setPopEnter(AttrIds.modalPopEnter);
    $this$anim.setPopExit(AttrIds.modalPopExit);
  }

  AnimBuilderBlock() {
    // Arity 1 matches Function1.
    super(1);
  }
}
