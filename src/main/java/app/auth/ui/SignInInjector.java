/*
 * The generated component is cast to this interface, and SignInFragmentBase calls inject at most
 * once per fragment.
 */
package app.auth.ui;

import com.prilarex.android.features.authentication.SignInFragment;

public interface SignInInjector {
    void inject(SignInFragment signInFragment);
}
