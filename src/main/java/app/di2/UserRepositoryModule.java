/*
 * Supplies the UserRepository by forwarding the ApiService, SharedPreferences,
 * NotificationRepository and CookieManagerDelegate to RepositoryModule, which builds an
 * AuthRepository; Dagger's provides check rejects a null result.
 */
package app.di2;

import android.content.SharedPreferences;

import app.network.ApiService;
import app.network.CookieManagerDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UserRepositoryModule implements Factory {
    public static app.auth.UserRepository provideUserRepository(ApiService apiService, SharedPreferences sharedPreferences, app.auth.NotificationRepository notificationRepository, CookieManagerDelegate cookieManagerDelegate) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUserRepository(apiService, sharedPreferences, notificationRepository, cookieManagerDelegate));
    }
}
