/*
 * Ten static, non-final int fields holding fixed literal values in ascending numeric order; none
 * is read from R.
 */
package app.di;

public abstract class ViewIds {
  public static int buttonId = 2131296340;
  public static int containerId = 2131296464;
  public static int dialogId = 2131296466;
  public static int emptyViewId = 2131296519;
  public static int errorViewId = 2131296545;
  public static int menuProgressId = 2131296546;
  public static int iconId = 2131296648;
  public static int listId = 2131296716;
  public static int progressId = 2131296752;
  public static int toolbarId = 2131296776;
}
