/*
 * Renders the passenger's first name and surname as two text fields side by side. Their values and
 * error texts come from uiModel, and each edit is reported through onEvent as a form action. The
 * composable keeps no text state of its own, so a field only shows new text once the caller passes
 * back an updated uiModel.
 */
package checkout.passenger.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.flight.baggage2.FlightPassengerInfoUiModel
import app.flight.baggage2.PassengerFormAction
import app.passenger.R
import app.ui.components.AppTextField

@Composable
fun FlightPassengerNameInputs(uiModel: FlightPassengerInfoUiModel, onEvent: (PassengerFormAction) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Every change is wrapped in NameChanged and sent out rather than stored. weight(1f) on
        // both fields splits the width left after the spacer equally between them.
        AppTextField(
            value = uiModel.name,
            onValueChange = { onEvent(PassengerFormAction.NameChanged(it)) },
            modifier = Modifier.weight(1f),
            supportingText = uiModel.inputErrorState.nameError,
            label = stringResource(R.string.name)
        )
        // Gap between the two fields, taken from the shared margin dimension.
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.margin)))
        // Mirrors the name field but sends SurnameChanged and shows the surname error.
        AppTextField(
            value = uiModel.surname,
            onValueChange = { onEvent(PassengerFormAction.SurnameChanged(it)) },
            modifier = Modifier.weight(1f),
            supportingText = uiModel.inputErrorState.surnameError,
            label = stringResource(R.string.surname)
        )
    }
}
