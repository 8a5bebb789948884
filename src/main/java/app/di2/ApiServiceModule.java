/*
 * Supplies the ApiService that ApiServiceProvider builds from the given Retrofit, with Dagger's
 * provides check rejecting a null result.
 */
package app.di2;

import app.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class ApiServiceModule implements Factory {
    public static ApiService provideApiService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ApiServiceProvider.INSTANCE.createApiService(retrofit));
    }
}
