/*
 * One static int field set to a fixed literal value.
 */
package app.di;

public abstract class MenuIds {
  public static int mainMenuId = 2131230720;
}
