/*
 * Shows a sign-in screen built with Compose inside a fragment and feeds the outcome of each
 * sign-in attempt back into that screen. onCreateView asks the view model to load the session,
 * then hosts SignInForm in a ComposeView. The form keeps email, password, loading and error as its
 * own Compose state. Tapping the button first attaches observeSignInResult to the view model's
 * state and then sends a SignInRequest, so the observer is in place before that request's states
 * arrive. The observer turns each state into loading and error updates through callbacks; on
 * success it navigates up, resets the session navigation host and starts a notification reset on
 * the io dispatcher.
 */
package com.prilarex.android.features.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import app.state.AuthState
import app.auth.ui.SignInFragmentBase
import com.prilarex.android.R
import app.ui.components.JumpstartDialog
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import app.dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.navigation.AppDestination
import app.notifications.JumpstartNotificationManager
import theme.AppFontFamily
import theme.JumpstartTheme
import java.util.HashMap
import javax.inject.Inject

/**
 * The annotation maps this fragment to the given URI in the Turbo navigation graph, so navigating
 * to that URI opens this screen.
 */
@TurboNavGraphDestination(uri = "turbo://fragment/users/sign_in")
class SignInFragment : SignInFragmentBase(), AppDestination {
    /**
     * The super<AppDestination> form picks the AppDestination body for this member rather than one
     * inherited through SignInFragmentBase.
     */
    override fun bridgeWebViewIsReady() = super<AppDestination>.bridgeWebViewIsReady()

    /**
     * Must be injected before use, because accessing a lateinit property that was never set
     * throws. It is read only in the success branch of observeSignInResult.
     */
    @Inject
    lateinit var jumpstartNotificationManager: JumpstartNotificationManager

    /**
     * Passed as the context of the launched notification reset, so an exception thrown there goes
     * to this handler instead of escaping the new scope.
     */
    @Inject
    lateinit var coroutineExceptionHandler: CoroutineExceptionHandler

    /**
     * Supplies the io dispatcher that the notification reset runs on.
     */
    @Inject
    lateinit var dispatchers: DispatcherProvider

    /**
     * Created lazily on first access and scoped to this fragment, so the same instance and its
     * state outlive the view, each recomposition and each rebuild of the form.
     */
    private val viewModel by viewModels<SignInViewModel>()

    @Composable
    private fun SignInForm() {
        // Full-screen background, cropped to fill the Box behind the scrolling column.
        val image = painterResource(id = R.drawable.icon_logo)
        // An empty string means no error, and any other value opens the dialog below. These values
        // use remember rather than rememberSaveable, so they return to their defaults whenever
        // this composition is recreated.
        var error by remember { mutableStateOf("") }
        var loading by remember { mutableStateOf(false) }
        var email by remember { mutableStateOf("") }
        var password by remember { mutableStateOf("") }
        // Can be null, which is why hideKeyboard uses a safe call.
        val keyboardController = LocalSoftwareKeyboardController.current

        Box(modifier = Modifier.fillMaxSize()) {
            Image(
                painter = image,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // With verticalScroll, content taller than the screen can still be scrolled into view;
            // Arrangement.Center only centres it when it fits.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(modifier = Modifier.padding(16.dp)) {
                    // The dialog's dismiss callback sets error back to empty, which removes the
                    // dialog on the next recomposition. A Loading state also clears it.
                    if (!error.isNullOrEmpty()) {
                        JumpstartDialog(
                            buttonLabel = getString(android.R.string.ok),
                            dialogText = error
                        ) { error = "" }
                    }
                    Image(
                        painter = painterResource(id = R.drawable.icon_back),
                        contentDescription = null,
                        modifier = Modifier
                            .height(85.dp)
                            .fillMaxWidth()
                            .padding(top = 5.dp)
                    )
                    Spacer(modifier = Modifier.height(height = 30.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                            .background(Color(0xFF044660), RoundedCornerShape(10.dp))
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Spacer(modifier = Modifier.height(20.dp))
                            Text(
                                "Welcome to Kickora club management app. Register for easy member management, automated payments, exclusive offers and more!",
                                modifier = Modifier.padding(horizontal = 16.dp),
                                color = Color.White,
                                fontSize = 16.sp,
                                fontFamily = AppFontFamily,
                                textAlign = TextAlign.Center
                            )

                            Spacer(modifier = Modifier.height(20.dp))
                            Text(
                                "If you are a parent, guardian or player, and you're already registered with your club, simply login to access and manage your account via the app. If you are looking to join your local football club, please do this first before trying to register an account.",
                                modifier = Modifier.padding(horizontal = 16.dp),
                                color = Color.White,
                                fontSize = 14.sp,
                                fontFamily = AppFontFamily,
                                textAlign = TextAlign.Center
                            )

                            Spacer(modifier = Modifier.height(20.dp))
                            Text(
                                "We are here to support and wish you a successful season.",
                                modifier = Modifier.padding(horizontal = 16.dp),
                                color = Color.White,
                                fontSize = 14.sp,
                                fontFamily = AppFontFamily,
                                textAlign = TextAlign.Center
                            )
                            Spacer(modifier = Modifier.height(20.dp))
                        }
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                    // Each keystroke writes into email, which recomposes the form and re-evaluates
                    // the button's enabled check and colour.
                    OutlinedTextField(
                        value = email,
                        onValueChange = { email = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp),
                        textStyle = TextStyle(fontFamily = AppFontFamily),
                        label = emailFieldContent,
                        trailingIcon = emailIconContent,
                        shape = RoundedCornerShape(10.dp),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedBorderColor = Color.White,
                            unfocusedBorderColor = Color.White,
                            unfocusedTextColor = Color.Black,
                            focusedTextColor = Color.Black,
                            cursorColor = Color.Black,
                            focusedContainerColor = Color.White
                        )
                    )
                    Spacer(modifier = Modifier.height(16.dp))

                    // PasswordVisualTransformation only masks what is drawn; password still holds
                    // the plain text that goes into SignInRequest.
                    OutlinedTextField(
                        value = password,
                        onValueChange = { password = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp),
                        textStyle = TextStyle(fontFamily = AppFontFamily),
                        label = passwordFieldContent,
                        trailingIcon = passwordIconContent,
                        visualTransformation = PasswordVisualTransformation(),
                        shape = RoundedCornerShape(10.dp),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedBorderColor = Color.White,
                            unfocusedBorderColor = Color.White,
                            unfocusedTextColor = Color.Black,
                            focusedTextColor = Color.Black,
                            cursorColor = Color.Black,
                            focusedContainerColor = Color.White
                        )
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // The order inside onClick matters: the observer is attached before signIn is
                    // called, so states posted for this request reach it. The setLoading and
                    // setError callbacks write into this composable's state from outside the
                    // composition.
                    Button(
                        onClick = {
                            observeSignInResult(
                                setLoading = { loading = it },
                                setError = { error = it },
                                hideKeyboard = { keyboardController?.hide() }
                            )
                            viewModel.signIn(
                                signInStateEvent = SignInStateEvent.SignInRequest(
                                    email = email,
                                    password = password
                                )
                            )
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp),
                        enabled = email.isNotBlank() && password.isNotBlank(),
                        colors = ButtonDefaults.buttonColors(
                            if (email.isNotBlank() && password.isNotBlank()) {
                                Color(0xFF11FF61)
                            } else {
                                // The button is disabled exactly when this branch is taken, and
                                // this value equals disabledContainerColor. So blank fields show
                                // the same colour either way, and only the first branch is visible
                                // while the button is enabled.
                                Color(0xFF00B648)
                            },
                            disabledContainerColor = Color(0xFF00B648)
                        )
                    ) {
                        // While loading, the spinner replaces the label. The enabled check depends
                        // only on the two fields, so the button stays tappable during a request.
                        if (loading) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(24.dp),
                                color = Color.White
                            )
                        } else {
                            Text(
                                "Login",
                                color = Color.Black,
                                fontWeight = FontWeight.Bold,
                                fontFamily = AppFontFamily
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps each AuthState the view model posts onto the form through three callbacks. For example,
     * a Failure whose exception message is null sets loading to false and shows the fallback text
     * in the dialog.
     */
    private fun observeSignInResult(
        setLoading: (Boolean) -> Unit,
        setError: (String) -> Unit,
        hideKeyboard: () -> Unit
    ) {
        // Tied to viewLifecycleOwner, so updates stop once the fragment's view is destroyed. The
        // callbacks write into the Compose state held by SignInForm, because this method has no
        // direct access to it. Only the first tap registers it, so later taps do not run each state
        // again or replay an old one.
        if (viewModel.state.hasObservers()) return
        // The LiveData observer receives values only while the view lifecycle is at least started,
        // and is removed when that lifecycle is destroyed.
        viewModel.state.observe(viewLifecycleOwner) { authState ->
            when (authState) {
                is AuthState.Loading -> {
                    // The error is cleared before the spinner starts, which also closes any dialog
                    // left over from an earlier attempt.
                    setError("")
                    setLoading(true)
                }
                is AuthState.Success<*> -> {
                    setLoading(false)
                    setError("")
                    // On success the screen navigates away and resets the session host first. The
                    // notification reset is launched after these steps and does not hold them up.
                    navigateUp()
                    sessionNavHostFragment.reset()
                    // The scope is created fresh for each success and is not tied to the fragment,
                    // so the reset keeps running after this fragment's view is gone. Any exception
                    // goes to coroutineExceptionHandler.
                    CoroutineScope(dispatchers.io).launch(
                        context = coroutineExceptionHandler
                    ) {
                        jumpstartNotificationManager.reset()
                    }
                    // Uses the keyboard controller captured in SignInForm. A null controller makes
                    // this call do nothing.
                    hideKeyboard.invoke()
                }
                is AuthState.Error<*> -> {
                    setLoading(false)
                    // Error carries its own message, which the dialog shows unchanged.
                    setError(authState.message)
                }
                is AuthState.Failure -> {
                    setLoading(false)
                    // A Failure wraps an exception. When that exception has no message, this
                    // literal is shown instead, so the dialog never opens with empty text.
                    setError(authState.exception.message ?: "An error occurred!")
                }
                else -> Unit
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, before the form is composed, and that includes each time
        // the fragment returns from the back stack.
        viewModel.loadSession()
        // The UI is a ComposeView created in code, with no XML layout, and the form is wrapped in
        // the app theme.
        return ComposeView(requireContext()).apply {
            setContent {
                JumpstartTheme {
                    SignInForm()
                }
            }
        }
    }

    /**
     * Delegates to the AppDestination implementation rather than the base fragment's.
     */
    override fun shouldNavigateTo(url: String) = super<AppDestination>.shouldNavigateTo(url)

    /**
     * Uses the AppDestination implementation of the navigation options for the URL and its path
     * configuration properties.
     */
    override fun getNavigationOptions(url: String, pathConfigurationProperties: HashMap<String, String>) =
        super<AppDestination>.getNavigationOptions(url, pathConfigurationProperties)
}

/**
 * These top-level lambdas are created once and reused on every recomposition.
 */
private val emailFieldContent: @Composable () -> Unit = { Text("Email") }

/**
 * This icon is decorative: its contentDescription is null, so accessibility services skip it.
 */
private val emailIconContent: @Composable () -> Unit = {
    Icon(Icons.Filled.Email, contentDescription = null)
}

/**
 * Label for the password field. It is shared like the email label, so it is not rebuilt on each
 * recomposition.
 */
private val passwordFieldContent: @Composable () -> Unit = { Text("Password") }

/**
 * The lock icon has no contentDescription either, which marks it as decorative to accessibility
 * services.
 */
private val passwordIconContent: @Composable () -> Unit = {
    Icon(Icons.Filled.Lock, contentDescription = null)
}
