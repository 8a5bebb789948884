/*
 * Static guard helpers that throw at once on null values or failed state checks.
 */
package app.util;

public abstract class Preconditions {
  public static Object requireNonNull(Object value) {
    // Calling getClass on null raises a NullPointerException with no message.
    value.getClass();
    return value;
  }
  public static Object requireNotNull(Object value, String message) {
    if(value == null) {
      throw new NullPointerException(message);
    }
    return value;
  }
  public static void checkState(boolean expression, String message, Object... args) {
    if(!(expression)) {
      // The message is formatted with args only when the check fails.
      throw new IllegalStateException(String.format(message, args));
    }
  }
}
