/*
 * Static, non-final integer resource ids for icon drawables, so uses read the fields rather than
 * inlined constants.
 */
package app.ui.resources;

public abstract class DrawableIds {
  public static int iconBack = 2130837507;
  public static int iconForward = 2130837508;
  public static int iconRefresh = 2130837509;
  public static int iconClose = 2130837510;
  public static int iconMenu = 2130837511;
  public static int iconShare = 2130837512;
}
