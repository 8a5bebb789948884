/*
 * Sign-in navigation events, with Dismissed as a stateless singleton case. Subclasses reach the
 * private constructor through the public one that takes a DefaultConstructorMarker, passing null.
 */
package app.auth.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SignInNavigationEvent {

    public static final class Dismissed extends SignInNavigationEvent {
        public static final Dismissed INSTANCE = new Dismissed();

        private Dismissed() {
            super(null);
        }
    }

    private SignInNavigationEvent() {
    }

    public SignInNavigationEvent(DefaultConstructorMarker marker) {
        this();
    }
}
