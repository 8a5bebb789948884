/*
 * Wrappers that forward to the shared components, so screen code can keep using these names.
 */
package components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import app.ui.components.Header
import app.ui.components.InputField
import app.ui.components.JumpstartDialog
import app.ui.components.PrimaryFilledButton

/* Other names the screens call the app.ui.components composables by. */

@Composable
fun ScreenTitle(text: Int) = Header(text)

/**
 * InputField takes keyboard options after isPassword, plus a third argument that this always
 * passes as null; keyboardOptions also defaults to null.
 */
@Composable
fun AppTextInput(
    label: Int,
    placeholder: Int,
    keyboardOptions: KeyboardOptions? = null,
    isPassword: Boolean = false,
    onValueChange: (String) -> Unit,
) = InputField(label, placeholder, null, isPassword, keyboardOptions, onValueChange)

@Composable
fun AppButton(text: Int, isLoading: Boolean, isEnabled: Boolean, onClick: () -> Unit) =
    PrimaryFilledButton(text, isLoading, isEnabled, onClick)

/**
 * Shows the same dialog as MessageDialog; the two differ only in name.
 */
@Composable
fun ErrorDialog(buttonLabel: String, text: String, onDismiss: () -> Unit) = JumpstartDialog(buttonLabel, text, onDismiss)

@Composable
fun MessageDialog(buttonLabel: String, message: String, onDismiss: () -> Unit) = JumpstartDialog(buttonLabel, message, onDismiss)
