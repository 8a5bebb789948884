/*
 * Holds the sign-in AuthState for observers and fills it from the repository's login flow. It also
 * refreshes a session that is already logged in. Each signIn call launches a coroutine that starts
 * collecting the login flow in viewModelScope, so every emitted state lands in state until the
 * ViewModel is cleared.
 */
package com.prilarex.android.features.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.UserRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.state.AuthState
import util.scopeOrDefault

class SignInViewModel(
    private val userRepository: UserRepository,
    private val coroutineExceptionHandler: CoroutineExceptionHandler,
) : ViewModel() {
    private val mutableState = MutableLiveData<AuthState<*>?>()
    val state: LiveData<AuthState<*>?>

    init {
        state = mutableState
    }

    private var scope: CoroutineScope? = null

    /**
     * Does nothing when no user is logged in, and the refresh result is never published to state.
     */
    fun loadSession() {
        if (userRepository.isLoggedIn()) {
            scopeOrDefault(scope).launch(coroutineExceptionHandler) {
                userRepository.refresh()
            }
        }
    }

    fun signIn(signInStateEvent: SignInStateEvent) {
        scopeOrDefault(scope).launch(coroutineExceptionHandler) {
            when (signInStateEvent) {
                is SignInStateEvent.SignInRequest -> {
                    // launchIn returns at once, so the outer coroutine ends while collection keeps
                    // running in viewModelScope; each call adds another collector writing to the
                    // same LiveData.
                    userRepository.login(
                        email = signInStateEvent.email,
                        password = signInStateEvent.password
                    ).onEach {
                        mutableState.value = it
                    }.launchIn(viewModelScope)
                }

                else -> {
                    // no action
                }
            }
        }
    }
}
