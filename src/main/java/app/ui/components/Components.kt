/*
 * Lets Kotlin call the Java composables with Kotlin default arguments, passing currentComposer and
 * fixed trailing integers to the Java side.
 */
package app.ui.components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/* Kotlin entries of the Java composables here: each hands the current composer to the Java. */

@Composable
fun Header(title: Int, modifier: Modifier = Modifier) = HeaderKt.Header(modifier, title, currentComposer, 0, 0)

/**
 * Forwards the field arguments in order, puts null between keyboardOptions and onChange, and sends
 * a last integer of 48 when keyboardOptions is null and 32 otherwise, so InputField(label, hint,
 * onChange = f) sends 48.
 */
@Composable
fun InputField(
    label: Int,
    hint: Int,
    assistiveText: Int? = null,
    isObscure: Boolean = false,
    keyboardOptions: KeyboardOptions? = null,
    onChange: (String) -> Unit,
) = InputField.Field(label, hint, assistiveText, isObscure, keyboardOptions, null, onChange, currentComposer, 0,
    if (keyboardOptions == null) 48 else 32)

/**
 * Always passes the plain Modifier, so callers of this entry cannot set one; the loading and
 * enabled flags go through as given.
 */
@Composable
fun PrimaryFilledButton(label: Int, isLoading: Boolean = false, isEnabled: Boolean = true, onClick: () -> Unit) =
    PrimaryFilledButtonKt.PrimaryFilledButton(Modifier, label, isLoading, isEnabled, onClick, currentComposer, 0, 0)

@Composable
fun Logo() = LogoKt.Logo(currentComposer, 0)

@Composable
fun JumpstartDialog(buttonLabel: String, dialogText: String, onDismiss: () -> Unit) =
    JumpstartDialogKt.JumpstartDialog(buttonLabel, dialogText, onDismiss, currentComposer, 0)
