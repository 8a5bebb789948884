/*
 * Shows a sign-up form built with Compose inside a fragment, and turns the view model's sign-up
 * state into changes on screen. onCreateView hosts SignUpScreen in a ComposeView. The screen keeps
 * each field's text in remembered state and enables the button only when the required values are
 * present. A press first attaches an observer to signUpState and then sends OnSignUpClick with the
 * collected values. That observer drives the loading flag and error dialog through setters passed
 * down from the composable. On success it notifies JumpstartNotificationManager, leaves the screen
 * and resets the session navigation host.
 */
package com.prilarex.android.features.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.fragment.app.viewModels
import components.AppButton
import components.AppTextInput
import components.ErrorDialog
import app.ui.components.Logo
import components.ScreenTitle
import app.dispatchers.DispatcherProvider
import app.auth.JumpstartConfiguration
import dagger.hilt.android.AndroidEntryPoint
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import dimens.spacing
import dimens.topSpacing
import fragments.TurboSessionFragment
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.navigation.AppDestination
import app.notifications.JumpstartNotificationManager
import res.R
import state.SignUpState
import theme.AppTheme

/**
 *  Sign-up screen rendered with Compose.
 *
 *  The account name field is only shown when [JumpstartConfiguration] asks for it.
 *  Sign-up results are observed once the sign-up button has been pressed.
 */
@TurboNavGraphDestination(uri = "turbo://fragment/users/sign_up")
@AndroidEntryPoint
class SignUpFragment : TurboSessionFragment(), AppDestination {

    /**
     * Read in onCreateView; its showAccountName flag decides whether the account name field is
     * composed and whether it counts toward validity.
     */
    @Inject
    lateinit var jumpstartConfiguration: JumpstartConfiguration

    /**
     * Receives onSignedUp from a background coroutine once signUpState reports Success.
     */
    @Inject
    lateinit var jumpstartNotificationManager: JumpstartNotificationManager

    /**
     * Given to that coroutine's launch, so an exception thrown by onSignedUp goes to this handler.
     */
    @Inject
    lateinit var coroutineExceptionHandler: CoroutineExceptionHandler

    /**
     * Supplies the io dispatcher that the post-sign-up notification runs on.
     */
    @Inject
    lateinit var dispatchers: DispatcherProvider

    /**
     * Scoped to this fragment by viewModels(). It takes OnSignUpClick events and exposes
     * signUpState, which observeSignUpEvents watches.
     */
    private val viewModel: SignUpViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            AppTheme {
                // The flag is passed as a plain Boolean, so the screen uses the value read when
                // this content composes.
                SignUpScreen(jumpstartConfiguration.showAccountName)
            }
        }
    }

    @Composable
    private fun SignUpScreen(showAccountName: Boolean) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(MaterialTheme.colorScheme.background),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Remembered inside the Column, so values survive recomposition and start empty again
            // only when this composition is recreated. An empty error means no dialog.
            val (error, setError) = remember { mutableStateOf("") }
            val (isLoading, setLoading) = remember { mutableStateOf(false) }
            val (name, setName) = remember { mutableStateOf("") }
            val (accountName, setAccountName) = remember { mutableStateOf("") }
            val (email, setEmail) = remember { mutableStateOf("") }
            val (password, setPassword) = remember { mutableStateOf("") }
            val (passwordConfirmation, setPasswordConfirmation) = remember { mutableStateOf("") }
            val (termsAccepted, setTermsAccepted) = remember { mutableStateOf(false) }
            // May be null when no keyboard controller is available, hence the safe call when
            // hiding it after success.
            val keyboardController = LocalSoftwareKeyboardController.current
            Column(modifier = Modifier.padding(spacing)) {
                Spacer(modifier = Modifier.height(topSpacing))
                if (error.isNotEmpty()) {
                    // Dismissing sets the error back to empty, which removes the dialog on the
                    // next recomposition.
                    ErrorDialog(getString(android.R.string.ok), error) { setError("") }
                }
                Logo()
                ScreenTitle(text = R.string.sign_up_title)
                // When hidden, accountName stays empty but is still sent in OnSignUpClick; isValid
                // ignores it in that case.
                if (showAccountName) {
                    AppTextInput(
                        label = R.string.account_name_label,
                        placeholder = R.string.account_name_hint,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Ascii),
                    ) { value ->
                        setAccountName(value)
                    }
                }
                // Each input reports changes through its trailing lambda, which copies the text
                // into the matching state.
                AppTextInput(
                    label = R.string.name_label,
                    placeholder = R.string.name_hint,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                ) { value ->
                    setName(value)
                }
                AppTextInput(
                    label = R.string.email_label,
                    placeholder = R.string.email_hint,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                ) { value ->
                    setEmail(value)
                }
                AppTextInput(
                    label = R.string.password_label,
                    placeholder = R.string.password_hint,
                    isPassword = true,
                ) { value ->
                    setPassword(value)
                }
                // Only its non-blankness is checked here; the value is passed on exactly as
                // entered.
                AppTextInput(
                    label = R.string.password_confirmation_label,
                    placeholder = R.string.password_hint,
                    isPassword = true,
                ) { value ->
                    setPasswordConfirmation(value)
                }

                Row(
                    modifier = Modifier
                        .padding(top = spacing)
                        .wrapContentSize(Alignment.Center)
                ) {
                    // weight(1f) gives the text the row's remaining width, so the Switch keeps its
                    // natural size at the end. Tapping the text opens the terms.
                    Text(
                        text = stringResource(R.string.terms_of_service),
                        modifier = Modifier
                            .weight(1f)
                            .padding(top = spacing)
                            .clickable(enabled = true) {
                                navigateToTerms()
                            },
                        color = MaterialTheme.colorScheme.onBackground,
                        style = MaterialTheme.typography.labelLarge
                    )

                    // The switch is the only writer of termsAccepted, and isValid requires it to
                    // be true.
                    Switch(
                        checked = termsAccepted,
                        onCheckedChange = { checked -> setTermsAccepted(checked) }
                    )
                }

                // The account name is only required when its field is shown
                val isValid = name.isNotBlank() && email.isNotBlank() && password.isNotBlank() &&
                    passwordConfirmation.isNotBlank() && termsAccepted &&
                    !(showAccountName && accountName.isBlank())

                // Example: name, email, password and confirmation are filled and terms are on, but
                // showAccountName is true and accountName is blank. isValid is false, so the
                // button stays disabled. On click, the current state values are sent in this
                // order.
                AppButton(
                    text = R.string.sign_up,
                    isLoading = isLoading,
                    isEnabled = isValid,
                    onClick = {
                        observeSignUpEvents(setLoading, setError) { keyboardController?.hide() }
                        viewModel.onEvent(
                            SignUpEvent.OnSignUpClick(
                                name, email, password, passwordConfirmation, termsAccepted, accountName
                            )
                        )
                    }
                )
            }
        }
    }

    /**
     * Opens the terms page through the inherited navigate with a fixed address.
     */
    private fun navigateToTerms()
    {
        navigate("https://portal.example/terms")
    }

    /**
     * The first press registers the observer on viewLifecycleOwner, so it stops when this view is
     * destroyed; later presses keep it, so no state is handled twice or replayed. Dispatch happens
     * before OnSignUpClick is sent.
     */
    private fun observeSignUpEvents(
        setLoading: (Boolean) -> Unit,
        setError: (String) -> Unit,
        hideKeyboard: () -> Unit
    ) {
        // Registration happens only while signUpState has no observer, so the setters captured on
        // the first press are the ones used afterwards.
        if (this.viewModel.signUpState.hasObservers()) return
        this.viewModel.signUpState.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SignUpState.Initial -> {
                    // Initial clears any earlier error and shows the button's loading state.
                    setError("")
                    setLoading(true)
                }
                is SignUpState.Success -> {
                    // Runs in a new scope on the io dispatcher that is not tied to this fragment's
                    // lifecycle, so it is not cancelled by the navigation below.
                    CoroutineScope(dispatchers.io).launch(coroutineExceptionHandler) {
                        jumpstartNotificationManager.onSignedUp()
                    }
                    setError("")
                    setLoading(false)
                    // Leaves the sign-up screen first, then resets the session navigation host,
                    // and finally hides the keyboard.
                    navigateUp()
                    sessionNavHostFragment.reset()
                    hideKeyboard()
                }
                is SignUpState.Error -> {
                    // Stops loading so the button is usable again, then shows the message from the
                    // state in the dialog.
                    setLoading(false)
                    setError(event.message)
                }
                is SignUpState.Exception -> {
                    setLoading(false)
                    // Falls back to fixed text when the exception has no message, because an empty
                    // error would show no dialog.
                    setError(event.exception.message ?: "An error occurred!")
                }
                else -> {}
            }
        }
    }

}
