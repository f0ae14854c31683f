/*
 * Shows the mile card section in one of three forms chosen by mileCardState. It shows nothing when
 * HIDDEN, a tappable warning with a down arrow when SHOW, or a single-line numeric text field when
 * OPEN. Taps go out through onClick and edits through onValueChange. The field always displays the
 * mileCardText the caller passes, so both the text and any state change are the caller's to
 * update.
 */
package checkout.passenger.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog.clickableNoRipple
import app.flight.baggage2.MileCardState
import app.passenger.R
import app.ui.components.AppTextField

@Composable
fun MileCardInput(mileCardState: MileCardState, mileCardText: String, mileCardCode: String, onValueChange: (String) -> Unit, onClick: () -> Unit) {
    // Returning before the spacer means a hidden card takes up no vertical space at all.
    if (mileCardState ==MileCardState.HIDDEN) return

    // Emitted for every non-HIDDEN state, so it sits above either the warning or the field.
    Spacer(
        modifier = Modifier.height(10.dp)
    )

    if (mileCardState == MileCardState.SHOW){
        // The whole column is clickable without a ripple, so tapping either the text or the arrow
        // calls onClick.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickableNoRipple { onClick() },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.mile_card_collection_warning),
                fontSize = 16.sp,
                color = Color.Unspecified
            )
            Icon(
                painter = painterResource(R.drawable.ic_baseline_keyboard_arrow_down_24),
                contentDescription = null,
                tint = colorResource(R.color.color_checkout_light_black)
            )
        }
    }

    if (mileCardState ==MileCardState.OPEN) {
        // KeyboardType.Number only requests a numeric keyboard and does not filter characters.
        // mileCardCode is supplied as the placeholder content.
        AppTextField(
            value = mileCardText,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
            ),
            maxLines = 1,
            label = stringResource(app.passenger.R.string.passenger_mile_card_number_label),
            placeholderContent = {
                Text(mileCardCode)
            }
        )
    }
}
