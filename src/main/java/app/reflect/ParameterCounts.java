/*
 * Returns how many parameters an Invocable declares, read as the size of its parameter list.
 */
package app.reflect;

public abstract class ParameterCounts {
  public static int count(Invocable invocable) {
    return invocable.getParameters().size();
  }
}
