/*
 * Names the two session states that UserRepository.getAuthState emits.
 */
package app.auth

enum class SessionState { LoggedIn, LoggedOut }
