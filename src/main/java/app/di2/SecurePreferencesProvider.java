/*
 * Opens the encrypted SharedPreferences file the graph uses, protected by a master key kept in the
 * Android keystore. Preference keys are encrypted with AES256-SIV and values with AES256-GCM.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.security.GeneralSecurityException;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import kotlin.jvm.internal.Intrinsics;

public final class SecurePreferencesProvider {

    public static final SecurePreferencesProvider INSTANCE = new SecurePreferencesProvider();

    private SecurePreferencesProvider() {
    }

    public final SharedPreferences provideSecurePreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // getOrCreate returns the alias of the existing master key, creating the key first if
            // it is missing, so repeated calls reuse the same key.
            String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
            Intrinsics.checkNotNullExpressionValue(masterKeyAlias, "getOrCreate(...)");
            // The file name is fixed, so every call opens the same encrypted preferences file.
            SharedPreferences preferences = EncryptedSharedPreferences.create("secret_jumpstart_prefs", masterKeyAlias, context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            Intrinsics.checkNotNullExpressionValue(preferences, "create(...)");
            return preferences;
        } catch (GeneralSecurityException | IOException e) {
            // Kotlin throws these unchecked; the graph cannot run without its preferences.
            throw new IllegalStateException(e);
        }
    }
}
