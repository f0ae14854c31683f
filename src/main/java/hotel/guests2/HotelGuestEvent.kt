/*
 * Lists the actions the hotel guest form can raise. Room-level events carry only roomIndex, while
 * guest-level ones also carry guestIndex to pick one guest within that room.
 */
package hotel.guests2

import app.booking.PassengerWrapper

sealed interface HotelGuestEvent{
    data class SelectBedType(val bedType: BedType, val roomIndex: Int): HotelGuestEvent
    data class SelectGender(val isMale: Boolean, val roomIndex: Int, val guestIndex: Int): HotelGuestEvent
    data class RequestTextChanged(val text: String, val roomIndex: Int): HotelGuestEvent
    data class SurnameChanged(val surname: String, val roomIndex: Int, val guestIndex: Int): HotelGuestEvent
    data class NameChanged(val name: String, val roomIndex: Int, val guestIndex: Int): HotelGuestEvent
    /**
     * A null passenger is allowed here.
     */
    data class PassengerSelected(val passenger: PassengerWrapper?, val roomIndex: Int, val guestIndex: Int): HotelGuestEvent
    data class ToggleIsNotTcCitizen(val roomIndex: Int, val guestIndex: Int): HotelGuestEvent
    data class ToggleIsExpanded(val isExpanded: Boolean, val roomIndex: Int): HotelGuestEvent
    /**
     * openLogin is false when the caller omits it.
     */
    data class OpenPassengerChooser(val roomIndex: Int, val guestIndex: Int, val isChild: Boolean, val openLogin: Boolean = false): HotelGuestEvent
}
