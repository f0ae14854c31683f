/*
 * Renders the hotel guest entry form as Compose UI: one card per room, each expanding into
 * per-guest blocks and a per-room special-request section. HotelGuestInfoView walks the rooms,
 * HotelGuestRoomItem lays out one card, and HotelGuestInfoItem, SpecialRequest and
 * BedTypeRadioButton draw its contents. All form data comes down from HotelGuestsInfoState, and
 * each user action goes back up through onEvent as a HotelGuestEvent carrying the room index, plus
 * the guest index for guest fields. The only state kept here is SpecialRequest's local collapse
 * flag, so fields and selections change on screen only after the event handler updates the state
 * and recomposition happens.
 */
package hotel.guest.view

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.ui.components.LabeledTextField
import app.dialog.clickableNoRipple as noRippleClickable
import hotel.guests2.HotelGuestEvent
import hotel.guests2.HotelGuestsInfoItemUiModel
import hotel.guests2.HotelGuestsInfoRoomUiModel
import hotel.guests2.HotelGuestsInfoState
import hotel.guests2.HotelSpecialRequest
import hotel.guests2.BedType
import com.dornenex.common.util.PassengerType
import passengerinfo.view.GenderSelection
import passengerinfo.view.PassengerShortList

/**
 * Radio button with a trailing label, used for the two bed-type choices in SpecialRequest.
 */
@Composable
fun BedTypeRadioButton(selected: Boolean, text: String, onClick: () -> Unit) {
    // The row and the RadioButton both call the same onClick, so tapping the label or the circle
    // has the same effect.
    Row(modifier = Modifier.noRippleClickable { onClick() }, verticalAlignment = Alignment.CenterVertically) {
        RadioButton(
            selected = selected,
            onClick = onClick,
            modifier = Modifier.size(24.dp),
            colors = RadioButtonDefaults.colors(
                selectedColor = colorResource(R.color.primary),
                unselectedColor = colorResource(R.color.secondary_text)
            )
        )

        Spacer(modifier = Modifier.width(4.dp))

        // dimensionResource yields a Dp, and its number is reused as sp, so a dimension of 14 in
        // the resource gives 14.sp text; the same conversion is used for every text size in this
        // file.
        Text(text = text, fontSize = dimensionResource(R.dimen.text_size_14).value.sp)
    }
}

/**
 * Form block for one guest: passenger shortcut list, name and surname, the isNotTcCitizen
 * checkbox, gender and an optional warning. Every callback tags its event with uiModel.roomIndex
 * and uiModel.guestIndex so the handler can find the guest slot.
 */
@Composable
fun HotelGuestInfoItem(uiModel: HotelGuestsInfoItemUiModel, onEvent: (HotelGuestEvent) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 20.dp),
    ) {
        Text(
            text = uiModel.title,
            fontSize = dimensionResource(R.dimen.text_size_16).value.sp,
            fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.height(10.dp))

        Text(
            text = stringResource(R.string.hotel_guest_information_pax_title),
            color = colorResource(R.color.secondary_text),
            fontSize = dimensionResource(R.dimen.text_size_10).value.sp
        )

        Spacer(modifier = Modifier.height(10.dp))

        // PassengerShortList shows the shortcut entries and reports a picked entry or a request to
        // open the full list.
        PassengerShortList(
            list = uiModel.shortList,
            selectedPassenger = uiModel.selectedGuest,
            onSelectPassenger = { type ->
                onEvent(
                    HotelGuestEvent.PassengerSelected(
                        type, uiModel.roomIndex, uiModel.guestIndex
                    )
                )
            },
            onClickOpenPassengerList = {
                onEvent(
                    HotelGuestEvent.OpenPassengerChooser(
                        uiModel.roomIndex, uiModel.guestIndex, uiModel.guestType == PassengerType.child
                    )
                )
            },
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Controlled field: it shows uiModel.nameText, so typed text appears only after
        // NameChanged is handled and the state updated; nameError is passed as the supporting
        // text.
        LabeledTextField(value = uiModel.nameText,
            onValueChange = {
                onEvent(
                    HotelGuestEvent.NameChanged(
                        it, uiModel.roomIndex, uiModel.guestIndex
                    )
                )
            },
            supportingText = uiModel.inputErrors.nameError,
            label = stringResource(R.string.common_view_name))

        Spacer(modifier = Modifier.height(7.dp))

        LabeledTextField(value = uiModel.surnameText,
            onValueChange = {
                onEvent(
                    HotelGuestEvent.SurnameChanged(
                        it, uiModel.roomIndex, uiModel.guestIndex
                    )
                )
            },
            supportingText = uiModel.inputErrors.surnameError,
            label = stringResource(R.string.common_view_last_name))

        Spacer(modifier = Modifier.height(10.dp))

        Row(verticalAlignment = Alignment.CenterVertically) {
            Spacer(modifier = Modifier.width(5.dp))

            // The new checked value from onCheckedChange is ignored and a toggle event is sent, so
            // the handler must flip isNotTcCitizen itself; if it does not, the box stays as it
            // was.
            Checkbox(checked = uiModel.isNotTcCitizen,
                onCheckedChange = {
                    onEvent(
                        HotelGuestEvent.ToggleIsNotTcCitizen(
                            uiModel.roomIndex, uiModel.guestIndex
                        )
                    )
                },
                modifier = Modifier.size(16.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = colorResource(R.color.primary),
                    uncheckedColor = colorResource(R.color.secondary_text),
                    checkmarkColor = Color.White
                ))

            Spacer(modifier = Modifier.width(8.dp))

            Text(
                text = stringResource(R.string.hotel_guest_information_foreign),
                color = colorResource(R.color.primary_text),
                fontSize = dimensionResource(R.dimen.text_size_11).value.sp
            )
        }

        Spacer(modifier = Modifier.height(15.dp))

        // Male and female taps send SelectGender with true and false respectively; the shown
        // choice follows uiModel.isMale.
        GenderSelection(isMale = uiModel.isMale,
            onMaleSelected = {
                onEvent(
                    HotelGuestEvent.SelectGender(
                        true, uiModel.roomIndex, uiModel.guestIndex
                    )
                )
            },
            onFemaleSelected = {
                onEvent(
                    HotelGuestEvent.SelectGender(
                        false, uiModel.roomIndex, uiModel.guestIndex
                    )
                )
            })

        // The identity warning is shown only while isNotTcCitizen is set, below the gender
        // selection.
        if (uiModel.isNotTcCitizen) {
            Spacer(modifier = Modifier.height(15.dp))

            IdentityNumberWarning()
        }
    }
}


/**
 * Top-level list of room cards; every room gets the same onEvent.
 */
@Composable
fun HotelGuestInfoView(state: HotelGuestsInfoState, onEvent: (HotelGuestEvent) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp, top = 10.dp, end = 10.dp)
    ) {
        // The gap depends on the index: with three rooms, indices 0 and 1 get 8.dp below them and
        // index 2 gets 3.dp.
        state.rooms.forEachIndexed { index, room ->
            HotelGuestRoomItem(room) { onEvent(it) }
            // Smaller gap after the last room
            Spacer(modifier = Modifier.height(if (index != state.rooms.size - 1) 8.dp else 3.dp))
        }
    }
}

/**
 * Card for one room: a tappable header with the title, guest summary and an arrow, and, when
 * expanded, the guests followed by the special-request section.
 */
@Composable
fun HotelGuestRoomItem(uiModel: HotelGuestsInfoRoomUiModel, onEvent: (HotelGuestEvent) -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // animateContentSize comes before padding in the chain, so the card resizes smoothly when
        // the guest list is shown or hidden.
        Column(modifier = Modifier
            .fillMaxWidth()
            .animateContentSize()
            .padding(dimensionResource(R.dimen.padding_medium))) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .noRippleClickable {
                        // Sends the wanted new value (!isExpanded) rather than a bare toggle; the
                        // card opens or closes only once the handler stores it in the room's
                        // isExpanded.
                        onEvent(
                            HotelGuestEvent.ToggleIsExpanded(
                                !uiModel.isExpanded, uiModel.roomIndex
                            )
                        )
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both header texts use alignByBaseline so the larger title and the smaller guest
                // summary share a baseline.
                Text(
                    text = uiModel.title,
                    modifier = Modifier.alignByBaseline(),
                    fontSize = dimensionResource(R.dimen.text_size_16).value.sp,
                    fontWeight = FontWeight.SemiBold
                )

                Spacer(modifier = Modifier.width(4.dp))

                Text(
                    text = uiModel.guestsTitle,
                    modifier = Modifier
                        .alignByBaseline()
                        .padding(bottom = 2.dp),
                    fontSize = dimensionResource(R.dimen.text_size_12).value.sp
                )

                // The weighted spacer takes the remaining width and pushes the arrow icon to the
                // right edge.
                Spacer(modifier = Modifier.weight(1f))

                // The arrow points up while expanded and down while collapsed, following
                // uiModel.isExpanded.
                Icon(
                    imageVector = if (uiModel.isExpanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                    contentDescription = null,
                    tint = Color.Black
                )
            }

            // Collapsing a room removes its guest blocks and SpecialRequest from composition,
            // which also drops SpecialRequest's remembered expansion flag.
            if (uiModel.isExpanded) {
                // Every guest, including the last one, is followed by a divider, and then a 20.dp
                // gap comes before the special request.
                uiModel.guests.forEachIndexed { _, guest ->
                    HotelGuestInfoItem(guest, onEvent)
                    HorizontalDivider()
                }

                Spacer(modifier = Modifier.height(20.dp))

                // Request text and bed-type events carry only roomIndex, because there is one
                // special request per room and not one per guest.
                SpecialRequest(specialRequest = uiModel.request,
                    onRequestValueChange = {
                        onEvent(
                            HotelGuestEvent.RequestTextChanged(
                                it, uiModel.roomIndex
                            )
                        )
                    },
                    onTapBedType = { onEvent(HotelGuestEvent.SelectBedType(it, uiModel.roomIndex)) })

                Spacer(modifier = Modifier.height(15.dp))
            }
        }
    }
}

/**
 * Info icon followed by a fixed warning text; it has no parameters.
 */
@Composable
fun IdentityNumberWarning() {
    Row {
        Image(
            imageVector = Icons.Default.Info, contentDescription = null
        )

        Spacer(modifier = Modifier.width(5.dp))

        Text(
            text = stringResource(R.string.hotel_guest_information_identity_warning),
            fontSize = dimensionResource(R.dimen.text_size_12).value.sp
        )
    }
}

/**
 * Collapsible section for a room's free-text request and bed type. The text and bed type are read
 * from specialRequest and changes go out through the callbacks, while the open or closed state is
 * kept only here.
 */
@Composable
fun SpecialRequest(
    specialRequest: HotelSpecialRequest,
    onRequestValueChange: (String) -> Unit,
    onTapBedType: (BedType) -> Unit
) {
    // Starts expanded, and because remember keeps the flag only while this composable stays in
    // composition, a room that is collapsed and reopened shows the section expanded again.
    var expanded by remember { mutableStateOf(true) }

    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable { expanded = !expanded },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.for_guest_request),
                fontSize = dimensionResource(R.dimen.text_size_16).value.sp,
                fontWeight = FontWeight.Bold
            )

            Icon(
                imageVector = if (expanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                contentDescription = null,
                tint = Color.Black
            )
        }

        // While collapsed, only the header row with its arrow is shown.
        if (expanded) {
            Spacer(modifier = Modifier.height(15.dp))

            Text(
                text = stringResource(R.string.for_guest_request_fill),
                color = colorResource(R.color.secondary_text),
                fontSize = dimensionResource(R.dimen.text_size_12).value.sp
            )

            Spacer(modifier = Modifier.height(15.dp))

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(75.dp)
                    .border(1.dp, colorResource(R.color.divider), RoundedCornerShape(8.dp))
                    .padding(horizontal = 15.dp)
            ) {
                // The text field is controlled by specialRequest.request, so input is shown only
                // after onRequestValueChange leads the caller to store the new text.
                BasicTextField(value = specialRequest.request,
                    onValueChange = { onRequestValueChange(it) },
                    decorationBox = { innerTextField ->
                        if (specialRequest.request.isEmpty()) {
                            // The hint is drawn only while the request is empty, with the same
                            // 12.dp vertical padding as the input.
                            Text(
                                text = stringResource(id = R.string.for_guest_request_message),
                                modifier = Modifier.padding(vertical = 12.dp),
                                fontSize = dimensionResource(R.dimen.text_size_14).value.sp
                            )
                        }
                        Box(modifier = Modifier.padding(vertical = 12.dp)) {
                            innerTextField()
                        }
                    })
            }

            Spacer(modifier = Modifier.height(15.dp))

            // A button is selected only when bedType equals its value; if bedType matches neither
            // choice, both buttons appear unselected.
            BedTypeRadioButton(selected = specialRequest.bedType == BedType.TwoApart,
                text = stringResource(R.string.twin_bed),
                onClick = { onTapBedType(BedType.TwoApart) })

            Spacer(modifier = Modifier.height(15.dp))

            // Like the twin option, a tap only reports BedType.Double, and the selection moves
            // once the caller updates bedType.
            BedTypeRadioButton(selected = specialRequest.bedType == BedType.Double,
                text = stringResource(R.string.double_bed),
                onClick = { onTapBedType(BedType.Double) })
        }
    }
}
