/*
 * Declares the entry point a Dagger component implements to inject an UpdatePasswordFragment's
 * members.
 */
package app.account;

import com.prilarex.android.features.account.UpdatePasswordFragment;

public interface UpdatePasswordFragmentInjector {
    void injectUpdatePasswordFragment(UpdatePasswordFragment updatePasswordFragment);
}
