/*
 * Renders a form for naming a favorites list, used both to create a new list and to rename one.
 * The typed text is held in local state seeded from name, and a validity flag derived from it
 * controls the save button. In edit mode, save sends the text to onUpdate and a cancel button
 * calls onDismiss. Otherwise, save sends the text to onCreateList. In both modes the close icon in
 * the header calls onDismiss.
 */
package favorites.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.DornenexButton as PrimaryButton
import app.ui.components.DornenexSecondaryButton as SecondaryButton

@Composable
fun FavoriteListCreateScreen(
    name: String?,
    isEditMode: Boolean,
    onDismiss: () -> Unit,
    onUpdate: (String) -> Unit,
    onCreateList: (String) -> Unit,
) {
    // The remember call has no key, so name is read only on first composition, and a later change
    // to name does not reset the field. A null name starts the field empty.
    var text by remember { mutableStateOf(name.orEmpty()) }
    // Valid when not blank, at most 40 characters and not starting with three whitespace characters
    val isNameValid = remember(text) {
        // Worked cases: "   a" (three spaces before a letter) fails the third test, "  a" (two
        // spaces) passes, and "   " fails because it is blank. A 41-character name fails the
        // length test.
        text.isNotBlank() &&
            text.length <= 40 &&
            (text.length < 3 || !text.take(3).all(Char::isWhitespace))
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // The title switches between the rename and create strings, but the field and button
            // layout below depend on isEditMode as well.
            Text(
                text = stringResource(if (isEditMode) R.string.rename_list else R.string.create_list),
                color = colorResource(R.color.ongoing_color),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            // The icon itself is made clickable rather than wrapped in an IconButton, and it
            // dismisses without saving.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier.clickable { onDismiss() }
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        // Every edit is stored as typed, and input past 40 characters is not cut off; it only
        // clears the validity flag. No keyboardActions are given, so the Done key runs no handler
        // here.
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = stringResource(R.string.list_name)) },
            placeholder = { Text(text = stringResource(R.string.list_name_hint)) },
            singleLine = true,
            shape = RoundedCornerShape(8.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = colorResource(R.color.primary_color),
                unfocusedBorderColor = colorResource(R.color.border_color),
                focusedLabelColor = colorResource(R.color.primary_color),
                unfocusedLabelColor = colorResource(R.color.ongoing_color)
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            )
        )

        Spacer(modifier = Modifier.height(30.dp))

        // Only edit mode shows a cancel button. In create mode, the header close icon is the only
        // way to dismiss.
        if (isEditMode) {
            Column {
                // The validity flag is passed as the third positional argument of the primary
                // button.
                PrimaryButton(
                    Modifier.fillMaxWidth(),
                    stringResource(R.string.save),
                    isNameValid,
                    true,
                ) {
                    // The text goes to the callback exactly as typed, with leading and trailing
                    // whitespace kept.
                    if (!text.isBlank()) {
                        onUpdate(text)
                    }
                }

                Spacer(modifier = Modifier.height(15.dp))
                SecondaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.cancel),
                    enabled = true,
                ) {
                    onDismiss()
                }
            }
        } else {
            PrimaryButton(
                Modifier.fillMaxWidth(),
                stringResource(R.string.save),
                isNameValid,
                true,
            ) {
                // Same check and untrimmed text as the edit branch, but routed to onCreateList.
                if (!text.isBlank()) {
                    onCreateList(text)
                }
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}
