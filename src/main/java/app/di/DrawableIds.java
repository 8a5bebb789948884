/*
 * Five static int fields set to fixed literal values rather than read from R.
 */
package app.di;

public abstract class DrawableIds {
  public static int iconLogo = 2131165306;
  public static int iconBack = 2131165346;
  public static int iconClose = 2131165357;
  public static int iconNotification = 2131165370;
  public static int iconPlay = 2131165374;
}
