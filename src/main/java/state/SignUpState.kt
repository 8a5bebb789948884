/*
 * SignUpViewModel maps AuthState onto these: Loading becomes Initial, Error keeps the message, and
 * the throwable from Failure goes into Exception.
 */
package state

/** The sign-up screen's request state: in progress, account created, refused with a message, or failed. */
sealed class SignUpState {
    object Initial : SignUpState()
    object Success : SignUpState()
    data class Error(val message: String) : SignUpState()
    data class Exception(val exception: Throwable) : SignUpState()
}
