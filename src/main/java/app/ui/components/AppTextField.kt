/*
 * Wraps Material 3's OutlinedTextField with the app's rounded shape and colours, and decides the
 * error look from two inputs. The message is shown and the field turns to the error colour only
 * when isError holds and supportingText is not empty.
 */
package app.ui.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.R

/**
 * The app's outlined text field. A non-empty supportingText is the error message shown under the
 * field; isError = false keeps the field out of the error look even then (e.g. a field that does
 * not apply to the user).
 */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    label: String = "",
    supportingText: String = "",
    isError: Boolean = true,
    enabled: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    singleLine: Boolean = false,
    shape: Shape = RoundedCornerShape(8.dp),
    trailingIcon: (@Composable () -> Unit)? = null,
    placeholderContent: (@Composable () -> Unit)? = null,
) {
    // Both must hold. isError true with "" shows no error. isError false with "Required" hides the
    // message as well as the error border.
    val showError = isError && supportingText.isNotEmpty()
    // singleLine forces maxLines to 1 whatever is passed, so maxLines 3 with singleLine true gives
    // one line. The focused border and label take primary_color, and the error border and message
    // take error_color.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        label = { Text(label) },
        placeholder = placeholderContent,
        trailingIcon = trailingIcon,
        supportingText = if (showError) { { Text(supportingText) } } else null,
        isError = showError,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        maxLines = if (singleLine) 1 else maxLines,
        shape = shape,
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = colorResource(R.color.primary_color),
            focusedLabelColor = colorResource(R.color.primary_color),
            errorBorderColor = colorResource(R.color.error_color),
            errorSupportingTextColor = colorResource(R.color.error_color)
        )
    )
}
