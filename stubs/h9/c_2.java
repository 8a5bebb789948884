// Stand-in under the minified name of a logcat class; hands on to the real member.
// logcat.LogPriority.
package h9;

import logcat.LogPriority;

public enum c_2 {
  DEBUG(LogPriority.DEBUG), WARN(LogPriority.WARN), ERROR(LogPriority.ERROR);

  final LogPriority priority;

  c_2(LogPriority priority) {
    this.priority = priority;
  }
}
