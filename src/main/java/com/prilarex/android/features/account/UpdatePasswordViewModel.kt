/*
 * Submits password changes and exposes the repository's AuthState unchanged as LiveData. Each
 * request launches its own coroutine in viewModelScope, and the injected handler receives anything
 * the flow throws.
 */
package com.prilarex.android.features.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.PasswordRepository
import app.state.AuthState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

sealed class UpdatePasswordEvent {
    data class PasswordUpdateRequest(
        val currentPassword: String,
        val newPassword: String,
        val passwordConfirmation: String
    ) : UpdatePasswordEvent()
}

class UpdatePasswordViewModel(
    private val passwordRepository: PasswordRepository,
    private val coroutineExceptionHandler: CoroutineExceptionHandler,
) : ViewModel() {
    /**
     * Empty until the first emission; after that the screen sees Loading, then Success or an error
     * state.
     */
    private val mutableAuthState = MutableLiveData<AuthState<Unit>>()
    val authState: LiveData<AuthState<Unit>>
        get() = mutableAuthState

    fun submit(event: UpdatePasswordEvent) {
        when (event) {
            is UpdatePasswordEvent.PasswordUpdateRequest -> viewModelScope.launch(coroutineExceptionHandler) {
                // Every emitted state is passed through as it is, on viewModelScope's main thread.
                passwordRepository.changePassword(event.currentPassword, event.newPassword, event.passwordConfirmation)
                    .collect { mutableAuthState.value = it }
            }
        }
    }
}
