/*
 * Builds the app's repositories over the ApiService, using one shared instance that keeps no
 * state. The NotificationRepository it returns is a PushTokenRepositoryImpl. The UserRepository is
 * an AuthRepository that takes that NotificationRepository as an input, so the notification
 * repository has to be provided before the user repository can be built.
 */
package app.di2;

import android.content.SharedPreferences;

import app.network.ApiService;
import app.network.CookieManagerDelegate;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryModule {

    public static final RepositoryModule INSTANCE = new RepositoryModule();

    private RepositoryModule() {
    }

    /**
     * Both arguments are null-checked before the PushTokenRepositoryImpl is constructed.
     */
    public final app.auth.NotificationRepository provideNotificationRepository(ApiService apiService, SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        return new app.auth.PushTokenRepositoryImpl(apiService, sharedPreferences);
    }

    public final app.auth.PasswordRepository providePasswordRepository(ApiService apiService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        return new app.auth.PasswordRepositoryImpl(apiService);
    }

    /**
     * Each of the four arguments is null-checked in turn, and only then is the AuthRepository
     * built.
     */
    public final app.auth.UserRepository provideUserRepository(ApiService apiService, SharedPreferences sharedPreferences, app.auth.NotificationRepository notificationRepository, CookieManagerDelegate cookieManagerDelegate) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");
        Intrinsics.checkNotNullParameter(cookieManagerDelegate, "cookieManagerDelegate");
        return new app.auth.AuthRepository(apiService, sharedPreferences, notificationRepository, cookieManagerDelegate);
    }
}
