/*
 * Turns a Retrofit instance into an implementation of the ApiService interface. One shared
 * stateless instance does this, and it null-checks both the Retrofit argument and the object
 * Retrofit returns.
 */
package app.di2;

import app.network.ApiService;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class ApiServiceProvider {
    public static final ApiServiceProvider INSTANCE = new ApiServiceProvider();

    private ApiServiceProvider() {
    }

    public final ApiService createApiService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        ApiService service = retrofit.create(ApiService.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return service;
    }
}
