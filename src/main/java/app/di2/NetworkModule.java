/*
 * Builds the HTTP stack as a chain in which each product feeds the next: a bearer-token
 * interceptor from SharedPreferences, an OkHttpClient that includes it, and a Retrofit instance
 * over that client. Retrofit decodes JSON with kotlinx serialization and wraps calls through
 * NetworkResponseAdapterFactory. One shared instance does the building and keeps no state between
 * calls.
 */
package app.di2;

import android.content.SharedPreferences;

import app.network.BearerTokenInterceptor;
import app.network.ErrorInterceptor;
import app.network.LoggingHeaderInterceptor;
import app.network.UserAgentInterceptor;

import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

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
     * the logging interceptor set to level NONE.
     */
    public final OkHttpClient provideOkHttpClient(BearerTokenInterceptor bearerTokenInterceptor) {
        Intrinsics.checkNotNullParameter(bearerTokenInterceptor, "bearerTokenInterceptor");
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE keeps the interceptor in the chain but makes it log nothing.
        loggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
        // OkHttp runs application interceptors in the order they are added, so each one sees the
        // request as the earlier ones left it.
        return new OkHttpClient.Builder().addInterceptor(new UserAgentInterceptor()).addInterceptor(new LoggingHeaderInterceptor()).addInterceptor(new ErrorInterceptor()).addInterceptor(bearerTokenInterceptor).addInterceptor(loggingInterceptor).build();
    }

    public final Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        // Starts from Json.Default and applies JsonConfigurer, so response fields without a
        // matching property are skipped instead of failing decoding.
        Json json = JsonKt.Json(Json.Default, JsonConfigurer.INSTANCE);
        // The base URL comes from the api.base.url system property when it is set, otherwise from
        // the built-in default, and Retrofit's builder rejects a URL whose path does not end in a
        // slash.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(System.getProperty("api.base.url", "https://api.service.example/api/v1/")).addConverterFactory(KotlinSerializationConverterFactory.create(json, MediaType.get("application/json"))).addCallAdapterFactory(new NetworkResponseAdapterFactory()).client(okHttpClient).build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
        return retrofit;
    }
}
