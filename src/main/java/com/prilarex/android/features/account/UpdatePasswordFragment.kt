/*
 * Builds a password-change screen in Compose, hosted in a fragment that Turbo navigation reaches
 * by URI. onCreateView hosts the composable, which keeps the form text, the loading flag and the
 * dialog messages as remembered state. A tap on submit first attaches the view-model observer,
 * then hands a PasswordUpdateRequest to the view model. AuthState updates flow back through setter
 * lambdas into that state. Error and success messages show as dialogs, and dismissing the success
 * dialog leaves the screen through navigateUp.
 */
package com.prilarex.android.features.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.state.AuthState
import base.BaseFragment
import app.ui.components.Header
import app.ui.components.InputField
import components.MessageDialog
import app.ui.components.PrimaryFilledButton
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import dimens.screenPadding
import app.ui.navigation.AppDestination
import res.R
import theme.AppTheme

/**
 * Turbo routes this URI to the fragment, so links that open the screen must use exactly this
 * string.
 */
@TurboNavGraphDestination(uri = "turbo://fragment/account/password/edit")
class UpdatePasswordFragment : BaseFragment(), AppDestination {

    @Composable
    private fun UpdatePasswordScreen() {
        // The outer column scrolls and centers its child, so a short form sits mid-screen and a
        // tall one can still scroll.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(MaterialTheme.colorScheme.background),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An empty string means no dialog and any non-empty value shows one; dismissing the
            // dialog resets the value to empty.
            var errorMessage by remember { mutableStateOf("") }
            var successMessage by remember { mutableStateOf("") }

            // Goes to the submit button. It is true from the Loading state until a Success, Error
            // or Failure state arrives.
            var isLoading by remember { mutableStateOf(false) }

            // These are set only through each field's onChange. They start empty, so the button
            // starts disabled.
            var currentPassword by remember { mutableStateOf("") }
            var newPassword by remember { mutableStateOf("") }
            var confirmPassword by remember { mutableStateOf("") }

            Column(
                modifier = Modifier.padding(screenPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Alert message
                if (errorMessage.isNotEmpty()) {
                    // The dialog's button label is the platform's own "OK" string.
                    MessageDialog(
                        buttonLabel = getString(android.R.string.ok),
                        message = errorMessage,
                        onDismiss = { errorMessage = "" }
                    )
                }

                // Unlike the error dialog, closing this one also pops the fragment, since the
                // update has finished.
                if (successMessage.isNotEmpty()) {
                    MessageDialog(
                        buttonLabel = getString(android.R.string.ok),
                        message = successMessage,
                        onDismiss = { successMessage = ""; navigateUp() }
                    )
                }

                // The title and every field label below are string resources, passed as ids rather
                // than text.
                Header(title = R.string.update_password_title)

                InputField(
                    label = R.string.current_password_label,
                    hint = R.string.current_password_hint,
                    assistiveText = R.string.current_password_assistive,
                    isObscure = true,
                    onChange = { currentPassword = it }
                )

                InputField(
                    label = R.string.new_password_label,
                    hint = R.string.new_password_hint,
                    isObscure = true,
                    onChange = { newPassword = it }
                )

                InputField(
                    label = R.string.confirm_password_label,
                    hint = R.string.confirm_password_hint,
                    isObscure = true,
                    onChange = { confirmPassword = it }
                )

                // Submit button
                PrimaryFilledButton(
                    label = R.string.update_password_button,
                    isLoading = isLoading,
                    isEnabled = currentPassword.isBlank() == false &&
                            newPassword.isBlank() == false &&
                            confirmPassword.isBlank() == false,
                ) {
                    // Observe the view model
                    observeViewModel(
                        setLoading = { isLoading = it },
                        setError = { errorMessage = it },
                        setSuccessMessage = { successMessage = it }
                    )

                    // Built from the values at tap time. isEnabled above is true only when all
                    // three are non-blank, so a field holding only spaces keeps the button
                    // disabled.
                    val request = UpdatePasswordEvent.PasswordUpdateRequest(
                        currentPassword = currentPassword,
                        newPassword = newPassword,
                        passwordConfirmation = confirmPassword,
                    )

                    // The result comes back through authState, not as a return value, which is why
                    // the observer is registered just above.
                    viewModel.submit(request)
                }
            }
        }
    }

    // == ViewModel ==

    private val viewModel: UpdatePasswordViewModel by viewModels()

    // Observe the view model
    private fun observeViewModel(setLoading: (Boolean) -> Unit, setError: (String) -> Unit, setSuccessMessage: (String) -> Unit) {
        // Runs on every tap of the submit button, before submit, so the Loading state that submit
        // emits reaches these setters. Only the first tap registers the observer, so no state is
        // handled twice or replayed. It is bound to viewLifecycleOwner, so it ends when the
        // fragment's view is destroyed.
        if (viewModel.authState.hasObservers()) return
        viewModel.authState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is AuthState.Loading -> {
                    // Clearing the error first removes any dialog left from an earlier attempt
                    // before the new request runs.
                    setError("")
                    setLoading(true)
                }
                is AuthState.Success -> {
                    setLoading(false)
                    // The success text comes from a string resource, while error texts come from
                    // the state itself.
                    setSuccessMessage(getString(R.string.password_updated_message))
                }
                is AuthState.Error -> {
                    setLoading(false)
                    setError(state.message)
                }
                is AuthState.Failure -> {
                    setLoading(false)
                    // An exception with no message falls back to a fixed text, so the error never
                    // stays empty, which would leave no dialog.
                    setError(state.exception.message ?: "An error occurred")
                }
            }
        }
    }

    /**
     * Returns a ComposeView instead of inflating a layout. AppTheme wraps the screen, so its
     * composables draw under the app's theme.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    UpdatePasswordScreen()
                }
            }
        }
    }
}
