/*
 * Runs sign-up from screen events and publishes its progress as LiveData. onEvent launches a
 * coroutine in viewModelScope with the injected exception handler. It collects the AuthState flow
 * from UserRepository.register and turns each state into a SignUpState, which the screen observes
 * through signUpState.
 */
package com.prilarex.android.features.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.UserRepository
import app.state.AuthState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import state.SignUpState

sealed class SignUpEvent {
    data class OnSignUpClick(
        val name: String,
        val email: String,
        val password: String,
        val passwordConfirmation: String,
        val termsAccepted: Boolean,
        val accountName: String
    ) : SignUpEvent()
}

class SignUpViewModel(
    private val userRepository: UserRepository,
    private val coroutineExceptionHandler: CoroutineExceptionHandler,
) : ViewModel() {
    /**
     * Holds no value until the first emission, so observers get nothing before a sign-up starts.
     */
    private val mutableSignUpState = MutableLiveData<SignUpState>()
    val signUpState: LiveData<SignUpState>
        get() = mutableSignUpState

    fun onEvent(event: SignUpEvent) {
        when (event) {
            is SignUpEvent.OnSignUpClick -> viewModelScope.launch(coroutineExceptionHandler) {
                userRepository.register(
                    event.name, event.email, event.password, event.passwordConfirmation, event.termsAccepted, event.accountName
                ).collect {
                    // Setting value directly works because viewModelScope dispatches on the main
                    // thread, where collect delivers each state. Loading maps to Initial. If the
                    // flow throws, the handler receives the exception and the state keeps its last
                    // value.
                    mutableSignUpState.value = when (it) {
                        is AuthState.Loading -> SignUpState.Initial
                        is AuthState.Success -> SignUpState.Success
                        is AuthState.Error -> SignUpState.Error(it.message)
                        is AuthState.Failure -> SignUpState.Exception(it.exception)
                    }
                }
            }
        }
    }
}
