/*
 * Supplies a CookieManagerDelegate from the given AppModule, with Dagger's provides check
 * rejecting a null result.
 */
package app.di2;

import app.network.CookieManagerDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CookieManagerModule implements Factory {
    public static CookieManagerDelegate provideCookieManagerDelegate(AppModule appModule) {
        return Preconditions.checkNotNullFromProvides(appModule.provideCookieManagerDelegate());
    }
}
