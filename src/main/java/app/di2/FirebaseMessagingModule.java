/*
 * Supplies the FirebaseMessagingDelegate from the given AppModule, with Dagger's provides check
 * rejecting a null result.
 */
package app.di2;

import app.notifications.FirebaseMessagingDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FirebaseMessagingModule implements Factory {
    public static FirebaseMessagingDelegate provideFirebaseMessagingDelegate(AppModule appModule) {
        return Preconditions.checkNotNullFromProvides(appModule.provideFirebaseMessagingDelegate());
    }
}
