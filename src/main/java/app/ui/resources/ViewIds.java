/*
 * Static, non-final integer resource ids for the title, content and toolbar views.
 */
package app.ui.resources;

public abstract class ViewIds {
  public static int titleView = 2131296467;
  public static int contentView = 2131296693;
  public static int toolbarView = 2131296785;
}
