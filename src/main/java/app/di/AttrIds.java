package app.di;

/**
 * These ids are non-final statics that any code may reassign.
 */
public abstract class AttrIds {
  public static int fontFamily = 2130772018;
  public static int shapeStyle = 2130772019;
  public static int tintColor = 2130772020;
  public static int iconSize = 2130772021;
}
