/*
 * Registers under CoroutineExceptionHandler.Key as a coroutine context element and sends uncaught
 * coroutine failures to logcat. The log tag comes from the AppModule it holds, and the exception
 * type decides the priority.
 */
package app.di2;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import logcat.LogPriority;
import logcat.LogcatKt;
import logcat.LogcatLogger;
import logcat.ThrowablesKt;

public final class CoroutineExceptionHandlerImpl extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Read only to derive the log tag.
     */
    final AppModule appModule;

    public CoroutineExceptionHandlerImpl(CoroutineExceptionHandler.Key key, AppModule appModule) {
        super(key);
        this.appModule = appModule;
    }

    // Cancellations are logged at debug level, every other failure as an error.
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        LogPriority priority;
        LogcatLogger logger;
        // Kotlin's CancellationException is a typealias for this java.util.concurrent class on the
        // JVM, so coroutine cancellations match this branch.
        if (exception instanceof CancellationException) {
            priority = LogPriority.DEBUG;
            logger = LogcatLogger.Companion.getLogger();
            // Returns before any formatting when the logger would drop this priority, so the stack
            // trace text is not built for nothing.
            if (!logger.isLoggable(priority)) {
                return;
            }
            // asLog renders the throwable, including its stack trace, as the message text.
            logger.log(priority, LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(this.appModule), ThrowablesKt.asLog(exception));
        } else {
            priority = LogPriority.ERROR;
            logger = LogcatLogger.Companion.getLogger();
            if (!logger.isLoggable(priority)) {
                return;
            }
            logger.log(priority, LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(this.appModule), ThrowablesKt.asLog(exception));
        }
    }
}
