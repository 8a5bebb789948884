/*
 * Declares the entry point a Dagger component implements to inject a MainSessionNavHostFragment;
 * BaseSessionNavHostFragment.inject casts its component to this type.
 */
package app.main;

import com.prilarex.android.main.MainSessionNavHostFragment;

public interface MainSessionNavHostFragmentInjector {
    void injectMainSessionNavHostFragment(MainSessionNavHostFragment mainSessionNavHostFragment);
}
