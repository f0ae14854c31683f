/*
 * Gives the contact card a full-width, single-line OutlinedTextField in the app colours. The error
 * look and the message under the field both follow errorMessage alone: empty means neither, and
 * any text means both. placeholder is drawn only when it is not empty, startAdornment takes the
 * leading icon slot, and focus changes go out through onFocusChanged.
 */
package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.VisualTransformation
import app.R

/**
 * The contact card's outlined field: a non-empty errorMessage shows under it in the error look; startAdornment
 * stands before the text (the phone's country), onFocusChanged hears whether the field holds the focus.
 */
@Composable
fun DornenexTextField(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = "",
    errorMessage: String = "",
    placeholder: String = "",
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    startAdornment: (@Composable () -> Unit)? = null,
    onFocusChanged: (Boolean) -> Unit = {},
) {
    // fillMaxWidth is chained after the caller's modifier, so it applies on top of what the caller
    // set. The focus listener fires on each focus change with it.isFocused, which is true on
    // entering the field and false on leaving it.
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth().onFocusChanged { onFocusChanged(it.isFocused) },
        label = { Text(label) },
        placeholder = if (placeholder.isNotEmpty()) { { Text(placeholder) } } else null,
        leadingIcon = startAdornment,
        supportingText = if (errorMessage.isNotEmpty()) { { Text(errorMessage) } } else null,
        isError = errorMessage.isNotEmpty(),
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = colorResource(R.color.primary_color),
            focusedLabelColor = colorResource(R.color.primary_color),
            errorBorderColor = colorResource(R.color.error_color),
            errorSupportingTextColor = colorResource(R.color.error_color)
        )
    )
}
