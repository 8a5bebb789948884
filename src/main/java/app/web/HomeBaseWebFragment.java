/*
 * Overrides WebFragment's inject() so the fragment is injected once as a WebHomeFragment, through
 * the component's injectWebHomeFragment, under this class's own flag.
 */
package app.web;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt's generated base of WebHomeFragment: WebFragment's base with its own injection. */
public abstract class HomeBaseWebFragment extends WebFragment {
    private boolean injected = false;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ResultListener) generatedComponent()).injectWebHomeFragment(UnsafeCasts.<WebHomeFragment>unsafeCast(this));
        }
    }
}
