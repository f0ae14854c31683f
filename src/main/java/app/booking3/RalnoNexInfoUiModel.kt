/*
 * Holds the immutable form state for one passenger's entry on a booking screen: typed name,
 * surname, citizen and passport fields, input errors, expansion, and boarding and drop-off service
 * choices. Every change goes through copy, so each update yields a new instance, and
 * withSelectedPassenger fills the text fields from a chosen saved passenger.
 */
package app.booking3

import app.booking.PassengerWrapper
import com.dornenex.model.dto.bus.payment.RalnoNex

/**
 * Defaults describe an empty, collapsed form with no passenger selected and seat 0.
 */
data class RalnoNexInfoUiModel(
    val title: String = "",
    val shortList: List<PassengerWrapper> = emptyList(),
    val selectedPassenger: PassengerWrapper? = null,
    val ralnoNex: RalnoNex? = null,
    val seatNumber: Int = 0,
    val nameText: String = "",
    val surnameText: String = "",
    val citizenNumberText: String = "",
    val passportNumber: String = "",
    val passportCountryCode: String = "",
    val passportCountryName: String = "",
    val isNotTcCitizen: Boolean = false,
    val isSavePassengerChecked: Boolean = false,
    val isExpanded: Boolean = false,
    val inputErrorState: RalnoNexInputErrorState = RalnoNexInputErrorState(),
    val isBoardingServiceChecked: Boolean = false,
    val selectedBoardingService: String = "",
    val selectedBoardingServiceCode: String = "",
    val isDropOffServiceChecked: Boolean = false,
    val selectedDropOffService: String = "",
    val selectedDropOffServiceCode: String = "",
) {
    /**
     * A null argument clears the selection, empties every name, citizen and passport field and
     * sets isNotTcCitizen to false. Only the first passport in the list is read.
     */
    fun withSelectedPassenger(passengerWrapper: PassengerWrapper?): RalnoNexInfoUiModel {
        // Seat, services, error state, shortList and isExpanded carry over unchanged, while
        // isSavePassengerChecked always resets to false.
        return this.copy(
            selectedPassenger = passengerWrapper,
            nameText = passengerWrapper?.firstName.orEmpty(),
            surnameText = passengerWrapper?.lastName.orEmpty(),
            citizenNumberText = passengerWrapper?.passenger?.publicId.orEmpty(),
            isNotTcCitizen = passengerWrapper?.passenger?.foreignNationals ?: false,
            passportNumber = passengerWrapper?.passenger?.passports?.firstOrNull()?.number.orEmpty(),
            passportCountryCode = passengerWrapper?.passenger?.passports?.firstOrNull()?.code.orEmpty(),
            passportCountryName = passengerWrapper?.passenger?.passports?.firstOrNull()?.country.orEmpty(),
            isSavePassengerChecked = false
        )
    }
}
