/*
 * Renders the phone number list inside an AppBottomSheet and reports taps upward; it keeps no
 * selection state of its own. A tapped row passes its id to onPhoneNumberSelected, and the check
 * mark moves only when the caller recomposes with a new selectedId.
 */
package carlicense.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R
import app.otp.OtpPhoneNumberUiModel
import app.ui.components.AppBottomSheet

/**
 * Phone number selector bottom sheet.
 * Shows a list of phone numbers for the user to select one; the selected number is marked with a check.
 * Nothing is shown when the list is empty.
 */
@Composable
internal fun PhoneNumberSelectorBottomSheet(
    phoneNumbers: List<OtpPhoneNumberUiModel>,
    selectedId: String,
    onDismiss: () -> Unit,
    onPhoneNumberSelected: (String) -> Unit,
) {
    // Returning before AppBottomSheet means no sheet is composed at all, so onDismiss cannot fire
    // while the list is empty.
    if (phoneNumbers.isEmpty()) return

    AppBottomSheet(
        modifier = Modifier,
        title = stringResource(R.string.carlicence_sms_title),
        onDismiss = onDismiss
    ) {
        LazyColumn {
            // Rows are keyed by position. The whole row is clickable, and since clickable comes
            // before padding, the 16dp padding is part of the tap area.
            items(phoneNumbers) { phoneNumber ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onPhoneNumberSelected(phoneNumber.id) }
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) takes the width left after the icon, so the check stays at the
                    // end. Long numbers are cut to one line.
                    Text(
                        text = phoneNumber.number,
                        modifier = Modifier.weight(1f),
                        fontWeight = FontWeight.Bold,
                        maxLines = 1
                    )
                    // The match is by id. If no id equals selectedId, no row is checked; if
                    // several ids are equal, several rows are checked.
                    if (phoneNumber.id == selectedId) {
                        // A null contentDescription makes the check decorative, so screen readers
                        // do not announce which row is selected.
                        Image(
                            imageVector = Icons.Default.Check,
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(colorResource(id = R.color.otp_manager_dialog_phone_number_color))
                        )
                    }
                }
                // A divider follows every item, including the last one.
                HorizontalDivider()
            }
        }
    }
}
