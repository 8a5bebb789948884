/*
 * Two static int fields set to fixed literal values, not read from R.
 */
package app.di;

public abstract class AnimIds {
  public static int fadeInId = 2131623936;
  public static int fadeOutId = 2131623937;
}
