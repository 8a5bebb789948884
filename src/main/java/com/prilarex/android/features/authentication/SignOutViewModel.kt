/*
 * Signs the user out when the sign-in screen reports a dismissal, and publishes each AuthState
 * emitted by the repository's sign-out flow to observers of state.
 */
package com.prilarex.android.features.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.UserRepository
import app.auth.ui.SignInNavigationEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.state.AuthState
import util.scopeOrDefault

class SignOutViewModel(
    private val userRepository: UserRepository,
    private val coroutineExceptionHandler: CoroutineExceptionHandler
) : ViewModel() {
    private val mutableState = MutableLiveData<AuthState<*>?>()
    val state: LiveData<AuthState<*>?>
        get() = mutableState

    private var scope: CoroutineScope? = null

    fun signOut(logoutStateEvent: SignInNavigationEvent) {
            scopeOrDefault(scope).launch(coroutineExceptionHandler) {
                // Any other navigation event still launches a coroutine, but that coroutine does
                // nothing.
                if (logoutStateEvent is SignInNavigationEvent.Dismissed) {
                    userRepository.signOut().onEach {
                        // Collection runs in viewModelScope, whose Main dispatcher allows setting
                        // LiveData.value directly, and it stops when the ViewModel is cleared.
                        mutableState.value = it
                    }.launchIn(viewModelScope)
                }
            }
        }
}
