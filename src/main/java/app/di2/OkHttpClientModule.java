/*
 * Supplies the OkHttpClient that NetworkModule builds around the given BearerTokenInterceptor,
 * with Dagger's provides check rejecting a null result.
 */
package app.di2;

import app.network.BearerTokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public abstract class OkHttpClientModule implements Factory {
    public static OkHttpClient provideOkHttpClient(BearerTokenInterceptor bearerTokenInterceptor) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(bearerTokenInterceptor));
    }
}
