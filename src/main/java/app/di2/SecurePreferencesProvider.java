package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SecurePreferencesProvider {

    public static final SecurePreferencesProvider INSTANCE = new SecurePreferencesProvider();

    private SecurePreferencesProvider() {
    }

    public final SharedPreferences provideSecurePreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The alias is created on first use and reused after that.
        String masterKeyAlias = p3.b_2.c(p3.b_2.a);
        Intrinsics.checkNotNullExpressionValue(masterKeyAlias, "getOrCreate(...)");
        // Keys are encrypted with AES256_SIV and values with AES256_GCM. Changing the file name,
        // alias or schemes leaves data written earlier unreadable.
        SharedPreferences preferences = p3.a_2.a("secret_jumpstart_prefs", masterKeyAlias, context, p3.a_2.d_2.AES256_SIV, p3.a_2.e_2.AES256_GCM);
        Intrinsics.checkNotNullExpressionValue(preferences, "create(...)");
        return preferences;
    }
}
