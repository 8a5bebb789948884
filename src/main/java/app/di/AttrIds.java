/*
 * Copies four animation resource ids from R.anim into static, non-final int fields when the class
 * initializes.
 */
package app.di;

import com.prilarex.android.R;

public abstract class AttrIds {
  public static int modalEnter = R.anim.modal_enter;
  public static int modalExit = R.anim.modal_exit;
  public static int modalPopEnter = R.anim.modal_pop_enter;
  public static int modalPopExit = R.anim.modal_pop_exit;
}
