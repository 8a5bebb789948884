package app.di2;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineExceptionHandlerImpl extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    final AppModule appModule;

    public CoroutineExceptionHandlerImpl(CoroutineExceptionHandler.Key key, AppModule appModule) {
        super(key);
        this.appModule = appModule;
    }

    // Cancellations are logged at debug level, every other failure as an error.
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        h9.c_2 priority;
        h9.e_2 logger;
        // Kotlin coroutine cancellations are java.util.concurrent.CancellationException, so they
        // take this branch.
        if (exception instanceof CancellationException) {
            priority = h9.c_2.DEBUG;
            logger = h9.e_2.a.a();
            // Returns early when this priority is disabled, so the exception is not formatted.
            if (!logger.b(priority)) {
                return;
            }
            logger.a(priority, h9.d_2.a(this.appModule), h9.f_2.a(exception));
        } else {
            priority = h9.c_2.ERROR;
            logger = h9.e_2.a.a();
            if (!logger.b(priority)) {
                return;
            }
            logger.a(priority, h9.d_2.a(this.appModule), h9.f_2.a(exception));
        }
    }
}
