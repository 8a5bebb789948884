/*
 * Supplies the BearerTokenInterceptor that NetworkModule builds from the given SharedPreferences,
 * with Dagger's provides check rejecting a null result.
 */
package app.di2;

import android.content.SharedPreferences;

import app.network.BearerTokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PreferencesModule implements Factory {
    public static BearerTokenInterceptor provideBearerTokenInterceptor(SharedPreferences preferences) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBearerTokenInterceptor(preferences));
    }
}
