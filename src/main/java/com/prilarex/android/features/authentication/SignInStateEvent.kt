/*
 * The sign-in screen's single event: a request carrying the entered email and password.
 */
package com.prilarex.android.features.authentication

sealed class SignInStateEvent {
    data class SignInRequest(val email: String, val password: String) : SignInStateEvent()
}
