package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import i9.z_2;

import retrofit2.Retrofit;

public abstract class RetrofitModule implements Factory {
    public static Retrofit provideRetrofit(z_2 okHttpClient) {
        // Delegates to NetworkModule and rejects a null result.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(okHttpClient));
    }
}
