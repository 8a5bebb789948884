/*
 * Supplies the encrypted SharedPreferences from SecurePreferencesProvider for the given Context,
 * with Dagger's provides check rejecting a null result.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SecurePreferencesModule implements Factory {
    public static SharedPreferences provideSecurePreferences(Context context) {
        return Preconditions.checkNotNullFromProvides(SecurePreferencesProvider.INSTANCE.provideSecurePreferences(context));
    }
}
