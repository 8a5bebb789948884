/*
 * Supplies the CoroutineExceptionHandler from the given AppModule, with Dagger's provides check
 * rejecting a null result.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class CoroutineExceptionHandlerModule implements Factory {
    public static CoroutineExceptionHandler provideCoroutineExceptionHandler(AppModule appModule) {
        return Preconditions.checkNotNullFromProvides(appModule.provideCoroutineExceptionHandler());
    }
}
