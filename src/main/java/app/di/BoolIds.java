package app.di;

/**
 * Both fields are mutable, so code may change these ids at runtime.
 */
public abstract class BoolIds {
  public static int isLandscape = 2131034165;
  public static int isTablet = 2131034166;
}
