package app.di;

import com.prilarex.android.R;

/**
 * These ids are non-final statics that any code may reassign.
 */
public abstract class AttrIds {
  public static int fontFamily = R.anim.modal_enter;
  public static int shapeStyle = R.anim.modal_exit;
  public static int tintColor = R.anim.modal_pop_enter;
  public static int iconSize = R.anim.modal_pop_exit;
}
