/*
 * Renders the change-password form from a ChangePasswordState and hands every edit, visibility
 * toggle, submit and cancel back through callbacks, keeping no state of its own. The three
 * password fields share passwordInput, and each toggle is tagged with its PasswordField so one
 * handler knows which field to reveal. Rule lines appear between the new and repeated fields only
 * while the state asks for them, each coloured by whether it holds. The submit button's enabled
 * flag also comes from the state.
 */
package passwordform

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.password.ChangePasswordState
import app.password.PasswordField
import com.pelrilio.android.dornenex.R

/** The change-password form: current, new and repeated password, the new password's rules, and the submit button. */
@Composable
fun changePasswordContent(
    state: ChangePasswordState,
    onBackClick: () -> Unit,
    onCurrentChanged: (String) -> Unit,
    onNewChanged: (String) -> Unit,
    onConfirmChanged: (String) -> Unit,
    onToggleVisibility: (PasswordField) -> Unit,
    onSubmit: () -> Unit
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        passwordInput(R.string.password_current, state.currentPassword, state.currentPasswordError, state.showCurrentPassword,
            onCurrentChanged) { onToggleVisibility(PasswordField.CURRENT) }
        passwordInput(R.string.password_new, state.newPassword, state.newPasswordError, state.showNewPassword,
            onNewChanged) { onToggleVisibility(PasswordField.NEW) }
        if (state.showPasswordRules) {
            // Each entry of rules() is destructured into the rule and whether it currently holds.
            state.passwordValidation.rules().forEach { (rule, holds) ->
                Text(rule.message, color = if (holds) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error)
            }
        }
        passwordInput(R.string.password_new_again, state.confirmPassword, state.confirmPasswordError, state.showConfirmPassword,
            onConfirmChanged) { onToggleVisibility(PasswordField.CONFIRM) }
        // The "submit" test tag lets UI tests find this button, which stays disabled until the
        // state allows submitting.
        Button(onClick = onSubmit, enabled = state.isSubmitEnabled, modifier = Modifier.fillMaxWidth().testTag("submit")) {
            Text(stringResource(R.string.change_password))
        }
        // Cancel only calls onBackClick; the form does not clear its fields itself.
        TextButton(onClick = onBackClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.dialog_action_cancel)) }
    }
}

/**
 * One outlined single-line field: a non-null error marks the field as an error and shows the text
 * under it, and visible chooses plain text or masked characters.
 */
@Composable
private fun passwordInput(label: Int, value: String, error: String?, visible: Boolean, onChange: (String) -> Unit, onToggle: () -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        label = { Text(stringResource(label)) },
        isError = error != null,
        supportingText = error?.let { { Text(it) } },
        visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
        trailingIcon = {
            IconButton(onClick = onToggle) {
                // The icon shows the action a tap performs: the crossed eye hides a visible
                // password, and the open eye reveals a hidden one.
                Icon(if (visible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility, contentDescription = null)
            }
        },
        singleLine = true,
        modifier = Modifier.fillMaxWidth()
    )
}
