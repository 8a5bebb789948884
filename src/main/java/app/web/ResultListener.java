package app.web;

/**
 * Single-method callback that is invoked with a WebHomeFragment.
 */
public interface ResultListener {
    void injectWebHomeFragment(WebHomeFragment webHost);
}
