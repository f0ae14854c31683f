package checkout.passenger.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.flight.baggage2.FlightPassengerInfoState
import app.flight.baggage2.PassengerFormAction
import com.pelrilio.android.dornenex.R

/**
 * Passenger rows of the flight passenger step: a title that expands or collapses the row, then the
 * saved-passenger link (the chooser; a guest is asked to sign in first), the document scan link where a passport is
 * needed (the screen's scan sheet), the name inputs and the mile card input.
 * Each action is reported with the row's position.
 * Written from its caller (FlightPassengerAdapter) and the pieces beside it; birth date, gender,
 * citizen number and passport inputs are not drawn here yet.
 */
@Composable
fun FlightPassengerInfoView(state: FlightPassengerInfoState, onEvent: (PassengerFormAction, Int) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        state.passengerItemList.forEachIndexed { position, uiModel ->
            Text(
                text = uiModel.title,
                modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp)
                    .clickable { onEvent(PassengerFormAction.ExpandClicked(!uiModel.isExpanded), position) }
            )
            if (uiModel.isExpanded) {
                Text(
                    text = stringResource(R.string.select_passenger),
                    modifier = Modifier.padding(vertical = 6.dp)
                        .clickable { onEvent(PassengerFormAction.OpenPassengerChooser(uiModel.type, true), position) }
                )
                if (uiModel.showPassportInfo || uiModel.isPassportNeeded) {
                    Text(
                        text = stringResource(R.string.scan_document_start),
                        modifier = Modifier.padding(vertical = 6.dp)
                            .clickable { onEvent(PassengerFormAction.ScanDocument, position) }
                    )
                }
                FlightPassengerNameInputs(uiModel) { onEvent(it, position) }
                MileCardInput(
                    uiModel.mileCardState, uiModel.mileCardText, uiModel.mileCardCode,
                    { onEvent(PassengerFormAction.MileCardTextChanged(it), position) },
                    { onEvent(PassengerFormAction.MileCardClicked, position) }
                )
            }
        }
    }
}
