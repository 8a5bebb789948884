package app.di;

import kotlin.jvm.internal.Reflection;

/**
 * An exception handler that swallows CannotDeliverBroadcastException and passes every other
 * exception on to the wrapped handler.
 */
public final class BroadcastExceptionHandler implements Thread.UncaughtExceptionHandler {

  // Handler that receives all other exceptions.
  private final Thread.UncaughtExceptionHandler delegate;

  /**
   * Constructs a new instance.
   *
   * @param uncaughtExceptionHandler the exception handler to delegate to
   */
  public BroadcastExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
    // The delegate must not be null, or every exception that does not match throws
    // NullPointerException.
    this.delegate = uncaughtExceptionHandler;
  }

  /**
   * The match uses the name string alone, so any exception class that yields this name is dropped,
   * and one with any other name is passed on.
   */
  private boolean isCannotDeliverBroadcast(Throwable e) {
    return "CannotDeliverBroadcastException".equals(Reflection.getOrCreateKotlinClass(e.getClass()).getSimpleName());
  }

  @Override
  public void uncaughtException(Thread t, Throwable e) {
    // A matching exception is dropped with no log, and the delegate never sees it.
    if (isCannotDeliverBroadcast(e)) {
      return;
    }

    // everything else goes to the wrapped handler
    delegate.uncaughtException(t, e);
  }
}
