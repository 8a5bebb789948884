/*
 * Static helpers that write a JumpstartConfiguration or a UserRepository straight into the
 * matching field of the given WebFragment; a null fragment throws NullPointerException.
 */
package app.web;

import app.auth.JumpstartConfiguration;
import app.auth.UserRepository;

public abstract class ViewStateBinder {
    public static void injectJumpstartConfiguration(WebFragment fragment, JumpstartConfiguration jumpstartConfiguration) {
        fragment.jumpstartConfiguration = jumpstartConfiguration;
    }

    public static void injectUserRepository(WebFragment fragment, UserRepository userRepository) {
        fragment.userRepository = userRepository;
    }
}
