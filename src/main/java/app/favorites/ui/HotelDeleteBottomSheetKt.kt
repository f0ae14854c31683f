/*
 * Draws the delete confirmation sheet: a centred heading with a close icon, a centred message, and
 * confirm and cancel buttons stacked at full width. It holds no state, and the caller supplies the
 * heading resource, the already formatted message and both actions.
 */
package app.favorites.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.ui.components.DornenexButton as PrimaryButton
import app.ui.components.DornenexSecondaryButton as SecondaryButton

@Composable
fun HotelDeleteBottomSheet(
    @StringRes titleRes: Int,
    message: String,
    onDismiss: () -> Unit,
    onConfirmDelete: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // weight(1f) gives the heading all the width left after the icon, so the text is
            // centred within that space rather than across the whole row.
            Text(
                text = stringResource(titleRes),
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.textMajor),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            // Tapping the icon calls the same onDismiss as the cancel button.
            Icon(
                modifier = Modifier.clickable { onDismiss() },
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_circle_close),
                contentDescription = null,
            )
        }

        // Gaps of 24, 30 and 16 dp separate the heading, the message and the two buttons, in that
        // order.
        Spacer(Modifier.height(24.dp))

        // message is shown exactly as given, with no resource lookup or formatting here.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = message,
            color = colorResource(id = R.color.textMajor),
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(30.dp))

        // The confirm label is the same delete string for every caller, whatever titleRes is.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.bottom_sheet_delete_hotel),
            enabled = true,
            onClick = onConfirmDelete
        )

        Spacer(Modifier.height(16.dp))

        // Cancel only calls onDismiss, so nothing is deleted.
        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.cancel),
            enabled = true,
            onClick = onDismiss
        )
    }
}
