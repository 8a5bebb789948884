/*
 * Three static int fields set to fixed literal values.
 */
package app.di;

public abstract class LayoutIds {
  public static int itemLayoutId = 2131492892;
  public static int sheetLayoutId = 2131492911;
  public static int rowLayoutId = 2131492912;
}
