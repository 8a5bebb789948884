/*
 * Supplies the DispatcherProvider from the given AppModule, with Dagger's provides check rejecting
 * a null result.
 */
package app.di2;

import app.dispatchers.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DispatchersModule implements Factory {
    public static DispatcherProvider provideDispatchers(AppModule appModule) {
        return Preconditions.checkNotNullFromProvides(appModule.provideDispatchers());
    }
}
