/*
 * Two static int fields set to fixed literal values.
 */
package app.di;

public abstract class BoolIds {
  public static int toolbarColor = 2131034165;
  public static int notificationAccent = 2131034166;
}
