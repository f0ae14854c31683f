/*
 * Holds the form state for one hotel guest slot in a room. withSelectedGuest returns a copy whose
 * name, nationality and gender fields are refilled from the chosen passenger.
 */
package hotel.guests2

import app.booking.PassengerWrapper
import com.dornenex.common.util.PassengerType

data class HotelGuestsInfoItemUiModel(
    val guestIndex: Int,
    val roomIndex: Int,
    val title: String,
    val shortList: List<PassengerWrapper>,
    val selectedGuest: PassengerWrapper?,
    val guestType: PassengerType = PassengerType.adult,
    val age: String = "",
    val nameText: String = "",
    val surnameText: String = "",
    val isNotTcCitizen: Boolean = false,
    val isMale: Boolean = true,
    val inputErrors: HotelGuestsInputErrorState = HotelGuestsInputErrorState()
) {
    /**
     * A null selection empties both name fields, sets the not-citizen flag to false and gender to
     * male. guestType, age, shortList and inputErrors are kept from the current copy.
     */
    fun withSelectedGuest(selected: PassengerWrapper?): HotelGuestsInfoItemUiModel {
        val first = selected?.firstName.orEmpty()
        val last = selected?.lastName.orEmpty()
        val foreign = selected?.passenger?.foreignNationals ?: false
        // Any gender other than exactly "F", including null, counts as male.
        val male = selected?.gender != "F"
        return copy(
            selectedGuest = selected,
            nameText = first,
            surnameText = last,
            isNotTcCitizen = foreign,
            isMale = male
        )
    }
}
