/*
 * Single-method contract whose implementers receive a WebFragment through injectWebFragment.
 */
package app.web;

public interface ConfigConsumer {
    void injectWebFragment(WebFragment receiver);
}
