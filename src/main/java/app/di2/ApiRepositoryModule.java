/*
 * Supplies the graph's PasswordRepository by passing the ApiService to RepositoryModule, with
 * Dagger's provides check rejecting a null result.
 */
package app.di2;

import app.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ApiRepositoryModule implements Factory {
    public static app.auth.PasswordRepository providePasswordRepository(ApiService apiService) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePasswordRepository(apiService));
    }
}
