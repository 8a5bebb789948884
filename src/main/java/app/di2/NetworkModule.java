package app.di2;

import android.content.SharedPreferences;

import app.network.BearerTokenInterceptor;
import app.network.ErrorInterceptor;
import app.network.LoggingHeaderInterceptor;
import app.network.UserAgentInterceptor;

import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory;

import i9.x_2;
import i9.z_2;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class NetworkModule {

    public static final NetworkModule INSTANCE = new NetworkModule();

    private NetworkModule() {
    }

    public final BearerTokenInterceptor provideBearerTokenInterceptor(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        return new BearerTokenInterceptor(prefs);
    }

    /**
     * Interceptors are added in this order: user agent, logging header, error, bearer token, then
     * the w9 interceptor set to level NONE.
     */
    public final z_2 provideOkHttpClient(BearerTokenInterceptor bearerTokenInterceptor) {
        Intrinsics.checkNotNullParameter(bearerTokenInterceptor, "bearerTokenInterceptor");
        w9.a_2 loggingInterceptor = new w9.a_2(null, 1, null);
        loggingInterceptor.c(w9.a_2.a_3.NONE);
        return new z_2.a_2().a(new UserAgentInterceptor()).a(new LoggingHeaderInterceptor()).a(new ErrorInterceptor()).a(bearerTokenInterceptor).a(loggingInterceptor).b();
    }

    public final Retrofit provideRetrofit(z_2 okHttpClient) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        e9.a_2 json = e9.n_2.b(null, JsonConfigurer.INSTANCE, 1, null);
        // The base URL ends in a slash, which Retrofit's builder requires. Responses are converted
        // as application/json and wrapped by NetworkResponseAdapterFactory.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.service.example/api/v1/").addConverterFactory(c4.c_2.a(json, x_2.e.a("application/json"))).addCallAdapterFactory(new NetworkResponseAdapterFactory()).client(okHttpClient).build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
        return retrofit;
    }
}
