/*
 * Renders the driver-information card of a car reservation as stateless Compose UI. Every value
 * comes from CarDriverInfoState, and every user action becomes a CarDriverInfoEvent passed to
 * onEvent, so nothing here changes state itself. CarDriverInfoView draws the header and, depending
 * on isDriverInfoExpanded, either CarDriverInfoContent or the selected driver's name.
 * CarDriverInfoContent lays out the passenger picker (PassengerShortList built from
 * PassengerItem), the name, birth date, identity, flight and passport fields, and
 * SavePassengerSection. Checkboxes and switches only report taps, so they show a new value only
 * after the caller updates the state and this recomposes.
 */
package car.reservation.view

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.AppTextField
import app.ui.components.textFieldButton as AppTextFieldButton
import app.dialog.clickableNoRipple as appClickable
import kotlinx.coroutines.launch
import app.booking2.DriverAction as CarDriverInfoEvent
import app.booking2.CarDriverInfoState
import app.booking.PassengerWrapper

/**
 * Card holding a header row and a body that swaps between the full form and a one-line summary.
 * The caller owns expansion through state.isDriverInfoExpanded.
 */
@Composable
fun CarDriverInfoView(
    state: CarDriverInfoState,
    onEvent: (CarDriverInfoEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // animateContentSize animates the height change when the body switches between form and
        // summary, or when the passport field appears or disappears.
        Column(
            modifier = Modifier
                .padding(15.dp)
                .animateContentSize()
        ) {
            // Tapping anywhere in the header sends ToggleAgreement. The header keeps no expanded
            // flag of its own, so the arrow below flips only once the handler changes
            // isDriverInfoExpanded.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .appClickable { onEvent(CarDriverInfoEvent.ToggleAgreement) },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The dimension resource's dp number is reused as an sp font size, so a dimension
                // of 12dp would give 12sp text.
                Text(
                    text = stringResource(id = R.string.driver_info),
                    color = Color.Black,
                    fontSize = dimensionResource(id = R.dimen.car_text_size_17).value.sp,
                    fontWeight = FontWeight.Bold
                )
                Image(
                    imageVector = if (state.isDriverInfoExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                    contentDescription = null
                )
            }
            if (state.isDriverInfoExpanded) {
                CarDriverInfoContent(
                    state = state,
                    onEvent = onEvent,
                )
            } else {
                // In the collapsed state, a selected driver's fullName is shown under a 4dp gap.
                // With no selection, nothing appears below the header.
                state.selectedDriver?.let {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = it.fullName,
                        color = colorResource(id = R.color.m3_sys_color_dark_error_container),
                        fontSize = dimensionResource(id = R.dimen.car_text_size_10).value.sp
                    )
                }
            }
        }
    }
}

/**
 * Expanded form body. It emits its children straight into the caller's Column, so it relies on
 * that parent for vertical stacking.
 */
@Composable
fun CarDriverInfoContent(
    state: CarDriverInfoState,
    onEvent: (CarDriverInfoEvent) -> Unit,
) {

    // with(state) lets the fields below read state properties such as nameText, errorState and
    // selectedDriver without a prefix.
    with(state) {

        Spacer(modifier = Modifier.height(15.dp))

        Text(
            text = stringResource(id = R.string.choice_passenger_from_list_text),
            color = colorResource(id = R.color.material_blue_grey_800),
            fontSize = dimensionResource(id = R.dimen.car_text_size_10).value.sp,
            fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.height(10.dp))

        PassengerShortList(
            list = driverShortList,
            selectedPassenger = selectedDriver,
            onEvent = onEvent
        )

        Spacer(modifier = Modifier.height(7.dp))

        Row(
            modifier = Modifier.fillMaxWidth()
        ) {

            // Name and surname split the row equally through weight(1f). Each edit is only
            // forwarded as an event, so the shown text changes when the state's nameText or
            // surnameText does. Error text comes from errorState.
            AppTextField(
                value = nameText,
                onValueChange = { onEvent(CarDriverInfoEvent.NameChanged(it)) },
                modifier = Modifier.weight(1f),
                supportingText = errorState.nameError,
                label = stringResource(id = R.string.name_common)
            )

            Spacer(modifier = Modifier.width(7.dp))

            AppTextField(
                value = surnameText,
                onValueChange = { onEvent(CarDriverInfoEvent.SurnameChanged(it)) },
                modifier = Modifier.weight(1f),
                supportingText = errorState.surnameError,
                label = stringResource(id = R.string.surname_common)
            )
        }

        Spacer(modifier = Modifier.height(7.dp))

        // Birth date is not typed. Tapping the field sends OpenPickupDatePicker, and the field
        // shows whatever birthDate the state holds. content is left empty.
        AppTextFieldButton(
            value = birthDate,
            label = stringResource(id = R.string.birth_date_common),
            helperText = errorState.birthDateError,
            onClick = { onEvent(CarDriverInfoEvent.OpenPickupDatePicker) },
            content = {},
        )

        Spacer(modifier = Modifier.height(7.dp))

        // Requests a numeric keyboard. The field is disabled while isNotTcCitizen is true, and the
        // checkbox that flips that flag sits in its trailing icon and sends NotTcCitizenToggled.
        AppTextField(
            value = tcknoText,
            onValueChange = { onEvent(CarDriverInfoEvent.IdentityNumberChanged(it)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            supportingText = errorState.tckNoError,
            enabled = isNotTcCitizen.not(),
            trailingIcon = {
                IsNotTcCitizenWarning(
                    checked = isNotTcCitizen,
                    onCheckChange = { onEvent(CarDriverInfoEvent.NotTcCitizenToggled) }
                )
            },
            label = stringResource(id = R.string.tckn_common)
        )

        Spacer(modifier = Modifier.height(7.dp))

        // Only the label depends on isFlightNumberRequired. This field itself enforces nothing; it
        // just shows flightNumberError.
        AppTextField(
            value = flightNumber,
            onValueChange = { onEvent(CarDriverInfoEvent.FlightChanged(it)) },
            supportingText = errorState.flightNumberError,
            label = if (isFlightNumberRequired) stringResource(id = R.string.flight_number_required) else stringResource(id = R.string.flight_number_optional),
        )

        // The passport number is asked for only while isNotTcCitizen is true, the same flag that
        // disables the identity field.
        if (isNotTcCitizen) {
            Spacer(modifier = Modifier.height(7.dp))

            AppTextField(
                value = passportNoText,
                onValueChange = { onEvent(CarDriverInfoEvent.PassportChanged(it)) },
                supportingText = errorState.passportNoError,
                label = stringResource(id = R.string.add_passport_no),
            )

        }

        Spacer(modifier = Modifier.height(7.dp))

        // The title reads as add when no saved passenger is selected and as update otherwise. The
        // switch shows isSavePassengerEnabled and sends ToggleDriverOption.
        SavePassengerSection(
            title = stringResource(id = if (selectedDriver == null) R.string.add_to_passenger_list else R.string.update_to_passenger_list),
            checked = isSavePassengerEnabled,
            onCheck = { onEvent(CarDriverInfoEvent.ToggleDriverOption) },
        )

    }

}

/**
 * Compact checkbox with a label, used as the identity field's trailing icon. onCheckedChange drops
 * the new value and only reports a toggle, so the box always follows the checked argument.
 */
@Composable
fun IsNotTcCitizenWarning(
    checked: Boolean,
    onCheckChange: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Forced to 16dp so it fits beside its label inside the text field's trailing slot.
        Checkbox(
            checked = checked,
            onCheckedChange = { onCheckChange() },
            modifier = Modifier.size(16.dp),
            colors = CheckboxDefaults.colors(
                checkedColor = colorResource(id = R.color.car_price_title),
                uncheckedColor = colorResource(id = R.color.material_blue_grey_800),
                checkmarkColor = Color.White
            )
        )

        Spacer(modifier = Modifier.width(5.dp))

        Text(
            text = stringResource(id = R.string.not_tc_citizien_common),
            color = colorResource(id = R.color.ticket_header_active),
            fontSize = dimensionResource(id = R.dimen.car_text_size_11).value.sp
        )

    }
}

/**
 * Card-style entry for one passenger. Selection is shown three ways: a coloured border, coloured
 * title text and a check mark in the top-end corner.
 */
@Composable
fun PassengerItem(
    title: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxHeight(),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        border = BorderStroke(
            1.dp,
            color = if (selected) colorResource(id = R.color.car_price_title) else Color.LightGray
        )
    ) {
        // The Box lets the title sit at centre-start while the check icon overlays the top-end
        // corner without moving the text.
        Box(modifier = Modifier.fillMaxHeight()) {
            Text(
                text = title,
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .align(alignment = Alignment.CenterStart),
                color = if (selected) colorResource(id = R.color.car_price_title) else Color.Black,
                fontSize = dimensionResource(id = R.dimen.car_text_size_12).value.sp
            )
            if (selected) {
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 3.dp, end = 3.dp)
                        .size(10.dp)
                        .align(alignment = Alignment.TopEnd),
                    tint = colorResource(id = R.color.car_price_title)
                )
            }
        }

    }
}

/**
 * Horizontal picker with a fixed new passenger entry first, then one entry per list element, and a
 * people icon at the end that sends OpenSelectedItems.
 */
@Composable
fun PassengerShortList(
    list: List<PassengerWrapper>,
    selectedPassenger: PassengerWrapper?,
    onEvent: (CarDriverInfoEvent) -> Unit
) {

    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // LaunchedEffect(Unit) runs once when this enters composition and scrolls the selected entry
    // into view. Later changes to list or selectedPassenger do not scroll again. Example: with
    // three passengers and the selected id at index 1, the row scrolls to item 2. With no
    // selection or no id match, indexOfFirst gives -1, takeIf turns it into null and the row
    // scrolls to item 0.
    LaunchedEffect(Unit) {
        // Matching is by id, not object equality, so a different wrapper instance with the same id
        // still counts as selected.
        val selectedIndex = list.indexOfFirst { selectedPassenger != null && it.id == selectedPassenger.id }
            .takeIf { it != -1 }
        // The first row item is the "new passenger" entry, so list positions are shifted by one
        val index = if (selectedIndex != null) selectedIndex + 1 else 0
        coroutineScope.launch {
            lazyListState.scrollToItem(index)
        }
    }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.height(40.dp).fillMaxWidth()
    ) {
        // weight(1f) gives the list all width left after the spacer and icon, so the icon stays
        // visible however many passengers there are.
        LazyRow(
            modifier = Modifier.height(40.dp).weight(1f),
            state = lazyListState,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This entry is selected exactly when selectedPassenger is null. Tapping it sends
            // SelectDriver(null) to clear the selection.
            item {
                PassengerItem(
                    title = stringResource(id = R.string.new_passenger_text),
                    selected = selectedPassenger == null,
                    onClick = { onEvent(CarDriverInfoEvent.SelectDriver(null)) }
                )
                // The gap is part of each item, so spacing scrolls with the entries. The last
                // entry is therefore followed by its own 8dp plus the 8dp spacer outside the list.
                Spacer(modifier = Modifier.width(8.dp))
            }
            // An entry is highlighted when its id equals the selected passenger's id. Tapping it
            // sends SelectDriver with that wrapper.
            items(list) { item ->
                PassengerItem(
                    title = item.displayName,
                    selected = selectedPassenger != null && selectedPassenger.id == item.id,
                    onClick = { onEvent(CarDriverInfoEvent.SelectDriver(item)) }
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
        }

        Spacer(modifier = Modifier.width(8.dp))

        // fillMaxHeight takes the Row's 40dp, and the padding widens the bordered area around the
        // icon. The click is attached last, so it covers the whole padded, bordered area.
        Icon(
            painter = painterResource(id = R.drawable.en_people),
            contentDescription = null,
            modifier = Modifier
                .border(
                    BorderStroke(1.dp, colorResource(id = R.color.material_blue_grey_800)),
                    RoundedCornerShape(8.dp)
                )
                .fillMaxHeight()
                .padding(horizontal = 13.dp)
                .appClickable { onEvent(CarDriverInfoEvent.OpenSelectedItems) },
            tint = Color.Black
        )

    }

}

/**
 * A title that takes the remaining width, with a switch at the end. Like the checkbox, the switch
 * ignores the new value and only reports a tap, so it shows whatever checked the caller passes.
 */
@Composable
fun SavePassengerSection(
    title: String,
    checked: Boolean,
    onCheck: () -> Unit
) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = Color.Black,
            fontSize = 16.sp,
        )

        // Both thumbs are white and both borders transparent, so only the track colour tells the
        // checked and unchecked states apart.
        Switch(
            checked = checked,
            onCheckedChange = { onCheck() },
            thumbContent = {},
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = colorResource(id = R.color.car_price_title),
                checkedBorderColor = Color.Transparent,
                uncheckedThumbColor = Color.White,
                uncheckedTrackColor = colorResource(id = R.color.m3_sys_color_light_on_primary),
                uncheckedBorderColor = Color.Transparent
            )
        )

    }

}
