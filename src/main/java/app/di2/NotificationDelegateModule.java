/*
 * Supplies the JumpstartConfiguration from the given AppModule, with Dagger's provides check
 * rejecting a null result.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NotificationDelegateModule implements Factory {
    public static app.auth.JumpstartConfiguration provideJumpstartConfiguration(AppModule appModule) {
        return Preconditions.checkNotNullFromProvides(appModule.provideJumpstartConfiguration());
    }
}
