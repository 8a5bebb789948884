/*
 * Declares the entry point a Dagger component implements to inject a SignUpFragment's members.
 */
package app.account;

import com.prilarex.android.features.account.SignUpFragment;

public interface SignUpFragmentInjector {
    void injectSignUpFragment(SignUpFragment signUpFragment);
}
