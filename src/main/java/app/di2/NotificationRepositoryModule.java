/*
 * Supplies the NotificationRepository that RepositoryModule builds from the given ApiService and
 * SharedPreferences, with Dagger's provides check rejecting a null result.
 */
package app.di2;

import android.content.SharedPreferences;

import app.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NotificationRepositoryModule implements Factory {
    public static app.auth.NotificationRepository provideNotificationRepository(ApiService apiService, SharedPreferences preferences) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideNotificationRepository(apiService, preferences));
    }
}
