package app.web;

import app.auth.JumpstartConfiguration;
import app.auth.UserRepository;

/**
 * Writes the given objects straight into WebFragment fields, with no checks of any kind.
 */
public abstract class ViewStateBinder {
    public static void setPrimaryConfig(WebFragment fragment, JumpstartConfiguration primaryConfig) {
        fragment.jumpstartConfiguration = primaryConfig;
    }

    public static void setSecondaryConfig(WebFragment fragment, UserRepository secondaryConfig) {
        fragment.userRepository = secondaryConfig;
    }
}
