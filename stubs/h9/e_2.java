// Stand-in under the minified name of a logcat class; hands on to the real member.
// logcat.LogcatLogger, with its Companion as field a.
package h9;

import logcat.LogcatLogger;

public final class e_2 {
  public static final Companion a = new Companion();

  private final LogcatLogger logger;

  private e_2(LogcatLogger logger) {
    this.logger = logger;
  }

  public boolean b(c_2 priority) {
    return logger.isLoggable(priority.priority);
  }

  public void a(c_2 priority, String tag, String message) {
    logger.log(priority.priority, tag, message);
  }

  public static final class Companion {
    public e_2 a() {
      return new e_2(LogcatLogger.Companion.getLogger());
    }
  }
}
