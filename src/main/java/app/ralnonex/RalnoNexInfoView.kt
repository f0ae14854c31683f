/*
 * Renders a list of passenger forms with Jetpack Compose. RalnoNexInfoView walks
 * state.passengerItemList and draws each item as a collapsible card, then sends each FormEvent the
 * card raises upward together with that item's index. The composables keep no form state of their
 * own. Every field value, flag and error comes from RalnoNexInfoUiModel or RalnoNexInfoState, and
 * every user action goes out as a FormEvent, so a change appears only after the caller supplies a
 * new model. An expanded card shows a short passenger list, name fields, citizen or passport
 * inputs, a save-or-update checkbox and shuttle service pickers.
 */
package app.ralnonex

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.booking3.RalnoNexInfoState
import app.booking3.RalnoNexInfoUiModel
import app.booking3.FormEvent
import app.ui.components.AppTextField
import app.ui.components.textFieldButton
import app.ui.extensions.noRippleClickable
import passengerinfo.view.IsNotTcCitizenWarning
import passengerinfo.view.PassengerShortList
import passengerinfo.view.SavePassengerSection

/**
 * Draws the body of an expanded card. The onEvent it receives is already bound to one card's index
 * in RalnoNexInfoView, so every event raised below applies only to this passenger.
 * RalnoNexInfoItem passes in shorListTitle, read from R.string.short_list.
 */
@Composable
fun RalnoNexInfoContent(
    uiModel: RalnoNexInfoUiModel,
    onEvent: (FormEvent) -> Unit,
    shorListTitle: String,
    state: RalnoNexInfoState
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Spacer(modifier = Modifier.height(15.dp))

        Text(
            text = shorListTitle,
            color = colorResource(id = R.color.grey_title),
            fontSize = dimensionResource(id = R.dimen.dose_builder_title_text_size).value.sp,
            fontWeight = FontWeight.SemiBold
        )

        Spacer(modifier = Modifier.height(10.dp))

        // Picking an entry sends PassengerSelected. The open-list action sends
        // OpenPassengerChooser with no argument, and RalnoNexInfoView swaps it for one built from
        // state.allPassengers before it leaves the list.
        PassengerShortList(
            list = uiModel.shortList,
            selectedPassenger = uiModel.selectedPassenger,
            onSelectPassenger = { onEvent(FormEvent.PassengerSelected(it)) },
            onClickOpenPassengerList = { onEvent(FormEvent.OpenPassengerChooser()) }
        )

        Spacer(modifier = Modifier.height(7.dp))

        // Each field gets weight(1f), so name and surname split the row width equally around a
        // padding_m gap. Top alignment keeps their tops level when only one of them shows
        // supporting error text.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            AppTextField(
                value = uiModel.nameText,
                onValueChange = { onEvent(FormEvent.NameChanged(it)) },
                modifier = Modifier.weight(1f),
                supportingText = uiModel.inputErrorState.nameError,
                label = stringResource(id = R.string.name_hint)
            )

            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.padding_m)))

            AppTextField(
                value = uiModel.surnameText,
                onValueChange = { onEvent(FormEvent.SurnameChanged(it)) },
                modifier = Modifier.weight(1f),
                supportingText = uiModel.inputErrorState.surnameError,
                label = stringResource(id = R.string.last_name_hint)
            )
        }

        Spacer(modifier = Modifier.height(7.dp))
        // Citizen and passport inputs are emitted straight into this Column, between the name row
        // and the save section.
        RalnoNexInfoInputs(uiModel, onEvent)
        Spacer(modifier = Modifier.height(7.dp))

        // With no selectedPassenger the checkbox reads as saving a new passenger. After one is
        // picked from the short list, it reads as updating that passenger. It sends the same
        // ToggleSavePassengerCheck event in both cases.
        val saveText = if (uiModel.selectedPassenger == null) {
            stringResource(id = R.string.save_passenger)
        } else {
            stringResource(id = R.string.update_passenger)
        }

        SavePassengerSection(
            title = saveText,
            checked = uiModel.isSavePassengerChecked,
            onCheck = { onEvent(FormEvent.ToggleSavePassengerCheck) })

        Spacer(modifier = Modifier.height(7.dp))
        // The shuttle flags come from the shared state, not from the item model. Whether a service
        // row appears is therefore the same on every card, while the checked values and selections
        // stay per passenger.
        BusServiceSection(uiModel, onEvent, state.hasBoardingShuttles, state.hasDropOffShuttles)
    }
}

/**
 * Has no layout of its own, so its children stack in whatever Column calls it. The passport fields
 * appear only while isNotTcCitizen is true.
 */
@Composable
fun RalnoNexInfoInputs(uiModel: RalnoNexInfoUiModel, onEvent: (FormEvent) -> Unit) {
    // The number keyboard only changes the on-screen keyboard. The field still passes whatever
    // text arrives to CitizenNumberChanged. The trailing warning icon sends ToggleIsNotTcCitizen,
    // and that flag decides whether the passport block below is shown.
    AppTextField(
        value = uiModel.citizenNumberText,
        onValueChange = { onEvent(FormEvent.CitizenNumberChanged(it)) },
        modifier = Modifier.fillMaxWidth(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        supportingText = uiModel.inputErrorState.nationalNumberError,
        isError = !uiModel.isNotTcCitizen,
        trailingIcon = {
            IsNotTcCitizenWarning(uiModel.isNotTcCitizen, { onEvent(FormEvent.ToggleIsNotTcCitizen) })
        },
        label = stringResource(R.string.citizen_number)
    )

    Spacer(modifier = Modifier.height(5.dp))
    Text(
        text = stringResource(id = R.string.passenger_not_tc_warning),
        modifier = Modifier.padding(start = 5.dp,),
        fontSize = dimensionResource(id = R.dimen.dose_builder_title_text_size).value.sp
    )

    Spacer(modifier = Modifier.height(7.dp))

    // Hiding this block removes the fields from the screen, but nothing here clears passportNumber
    // or passportCountryName in the model.
    if (uiModel.isNotTcCitizen) {
        AppTextField(
            value = uiModel.passportNumber,
            supportingText = uiModel.inputErrorState.passportNumberError,
            onValueChange = { onEvent(FormEvent.PassportNumberChanged(it)) },
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(id = R.string.issue_passport_number)
        )

        Spacer(modifier = Modifier.height(7.dp))

        // The country is not typed in. Clicking sends OpenCountrySelector, and the button shows
        // passportCountryName together with passportCountryError.
        textFieldButton(
            modifier = Modifier.fillMaxWidth(),
            value = uiModel.passportCountryName,
            label = stringResource(id = R.string.passenger_select_country),
            helperText = uiModel.inputErrorState.passportCountryError,
            onClick = { onEvent(FormEvent.OpenCountrySelector) }
        )
    }
}

/**
 * One collapsible card per passenger. animateContentSize on the inner Column animates the height
 * change when the form is shown or hidden, and when the error line appears or disappears.
 */
@Composable
fun RalnoNexInfoItem(
    uiModel: RalnoNexInfoUiModel,
    state: RalnoNexInfoState,
    onEvent: (FormEvent) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.padding_m))
                .animateContentSize()
        ) {
            // Header row toggles the expanded state of the passenger form
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .noRippleClickable { onEvent(FormEvent.ToggleIsExpanded(!uiModel.isExpanded)) },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = uiModel.title,
                    color = Color.Black,
                    fontSize = dimensionResource(id = R.dimen.passenger_title_text_size).value.sp,
                    fontWeight = FontWeight.Medium
                )
                Icon(
                    imageVector = if (uiModel.isExpanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                    contentDescription = null,
                    tint = Color.Black
                )
            }

            // Any entry in inputErrorState shows a red summary line, whether or not the card is
            // expanded. This lets a collapsed card with errors stand out without being opened.
            if (!uiModel.inputErrorState.isEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = stringResource(id = R.string.fill_passenger_info),
                    color = colorResource(R.color.cc_red_600),
                    fontSize = dimensionResource(id = R.dimen.dose_builder_title_text_size).value.sp
                )
            }

            // A collapsed card with a selected passenger shows that passenger's displayName under
            // the title. With no selection it shows only the title, plus the error line if there
            // are errors.
            if (!uiModel.isExpanded) {
                uiModel.selectedPassenger?.let {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = it.displayName,
                        color = colorResource(id = R.color.edittext_hint_text_color),
                        fontSize = dimensionResource(id = R.dimen.dose_builder_title_text_size).value.sp
                    )
                }
            }

            if (uiModel.isExpanded) {
                RalnoNexInfoContent(
                    uiModel,
                    onEvent,
                    shorListTitle = stringResource(id = R.string.short_list),
                    state
                )
            }
        }
    }
}

/**
 * Top-level list. onEvent receives each event together with the card's position in
 * passengerItemList. For example, typing a name in the third card calls onEvent(NameChanged(text),
 * 2).
 */
@Composable
fun RalnoNexInfoView(
    state: RalnoNexInfoState,
    onEvent: (FormEvent, Int) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp, top = 10.dp, end = 10.dp)
    ) {
        state.passengerItemList.forEachIndexed { index, item ->
            RalnoNexInfoItem(
                uiModel = item,
                state = state,
                onEvent = { event ->
                    val modifiedEvent =
                        if (event is FormEvent.OpenPassengerChooser) {
                            // Only OpenPassengerChooser is rebuilt, using whether
                            // state.allPassengers is empty. With no passengers it is sent as
                            // OpenPassengerChooser(true), and every other event passes through
                            // unchanged.
                            FormEvent.OpenPassengerChooser(state.allPassengers.isEmpty())
                        } else {
                            event
                        }

                    onEvent(modifiedEvent, index)
                }
            )
            // Leaves an 8dp gap between cards and 3dp after the last one. With three items,
            // indices 0 and 1 get 8dp and index 2 gets 3dp.
            Spacer(modifier = Modifier.height(if (index != state.passengerItemList.size - 1) 8.dp else 3.dp))
        }
    }
}

/**
 * Shuttle opt-in rows. Each block is drawn only when its flag from RalnoNexInfoState is true. Its
 * service picker appears only while the matching checkbox value in the model is true.
 */
@Composable
fun BusServiceSection(
    uiModel: RalnoNexInfoUiModel,
    onEvent: (FormEvent) -> Unit,
    hasBoardingShuttles: Boolean,
    hasDropOffShuttles: Boolean
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        if (hasBoardingShuttles) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val arrivalService = uiModel.isBoardingServiceChecked
                // The checkbox keeps no state of its own. It sends the requested value, and the
                // tick follows isBoardingServiceChecked on the next recomposition.
                Checkbox(
                    checked = arrivalService,
                    onCheckedChange = { onEvent(FormEvent.ToggleDBoardingServiceCheck(it)) },
                    modifier = Modifier.size(24.dp),
                    colors = CheckboxDefaults.colors(
                        checkedColor = colorResource(id = R.color.checkbox_checked_color),
                        uncheckedColor = Color.DarkGray
                    )
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(id = R.string.arrival_service),
                    color = Color.Black,
                    fontSize = dimensionResource(id = R.dimen.service_title_text_size).value.sp
                )
            }

            // Unchecking removes the picker from the screen. This code does not clear
            // selectedBoardingService or boardingServiceError.
            if (uiModel.isBoardingServiceChecked) {
                textFieldButton(
                    modifier = Modifier.fillMaxWidth(),
                    value = uiModel.selectedBoardingService,
                    label = stringResource(id = R.string.select_arrival_service),
                    helperText = uiModel.inputErrorState.boardingServiceError,
                    onClick = { onEvent(FormEvent.OpenDepartureServiceSelector) }
                )
            }

            // Spacing applies only when the boarding block is present, so the drop-off block
            // starts directly at the top when there are no boarding shuttles.
            Spacer(modifier = Modifier.height(7.dp))
        }

        if (hasDropOffShuttles) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val departureService = uiModel.isDropOffServiceChecked
                // Works the same way as the boarding checkbox. It sends the requested value in
                // ToggleDropOffServiceCheck, and the tick follows isDropOffServiceChecked after
                // the model updates.
                Checkbox(
                    checked = departureService,
                    onCheckedChange = { onEvent(FormEvent.ToggleDropOffServiceCheck(it)) },
                    modifier = Modifier.size(24.dp),
                    colors = CheckboxDefaults.colors(
                        checkedColor = colorResource(id = R.color.checkbox_checked_color),
                        uncheckedColor = Color.DarkGray
                    )
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(id = R.string.departure_service),
                    color = Color.Black,
                    fontSize = dimensionResource(id = R.dimen.service_title_text_size).value.sp
                )
            }

            // Shown only while drop-off is checked. Its helper text reads dropOffServiceError, and
            // hiding it does not reset selectedDropOffService.
            if (uiModel.isDropOffServiceChecked) {
                textFieldButton(
                    modifier = Modifier.fillMaxWidth(),
                    value = uiModel.selectedDropOffService,
                    label = stringResource(id = R.string.select_departure_service),
                    helperText = uiModel.inputErrorState.dropOffServiceError,
                    onClick = { onEvent(FormEvent.OpenArrivalServiceSelector) }
                )
            }
        }
    }
}
