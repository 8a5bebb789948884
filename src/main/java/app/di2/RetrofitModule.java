/*
 * Supplies the Retrofit instance that NetworkModule builds over the given OkHttpClient, with
 * Dagger's provides check rejecting a null result.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class RetrofitModule implements Factory {
    public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(okHttpClient));
    }
}
