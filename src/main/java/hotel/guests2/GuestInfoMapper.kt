/*
 * Converts a guest's edited form row into a HotelGuestInfoModel, trimming both typed names and
 * marking the guest a child only when guestType is PassengerType.child.
 */
package hotel.guests2

import com.dornenex.common.util.PassengerType

fun HotelGuestsInfoItemUiModel.toHotelGuestInfoModel(
    isDomestic: Boolean,
    isOptionalPassengerInformation: Boolean,
): HotelGuestInfoModel{
    // ent stays null when no saved guest is selected.
    return HotelGuestInfoModel(
        name = nameText.trim().toString(),
        lastName = surnameText.trim().toString(),
        ageOfChild = age,
        isMale = isMale,
        isDomestic = isDomestic,
        isChild = guestType == PassengerType.child,
        isOptionalPassengerInformation = isOptionalPassengerInformation,
        ent = selectedGuest?.passenger
    )
}
