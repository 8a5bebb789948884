package app.web;

/**
 * Single-method callback that is invoked with a WebHost.
 */
public interface ResultListener {
    void onResult(WebHost webHost);
}
