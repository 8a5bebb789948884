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
        val password: String,
        val password_new: String,
        val password_confirmation: String
    ) : UpdatePasswordEvent()
}

class UpdatePasswordViewModel(
    private val passwordRepository: PasswordRepository,
    private val coroutineExceptionHandler: CoroutineExceptionHandler,
) : ViewModel() {
    private val mutableAuthState = MutableLiveData<AuthState<Unit>>()
    val authState: LiveData<AuthState<Unit>>
        get() = mutableAuthState

    fun submit(event: UpdatePasswordEvent) {
        when (event) {
            is UpdatePasswordEvent.PasswordUpdateRequest -> viewModelScope.launch(coroutineExceptionHandler) {
                passwordRepository.changePassword(event.password, event.password_new, event.password_confirmation)
                    .collect { mutableAuthState.value = it }
            }
        }
    }
}
