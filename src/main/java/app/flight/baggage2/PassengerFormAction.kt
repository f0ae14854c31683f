/*
 * Defines the closed set of actions a passenger form can emit: data objects signal a bare event
 * such as opening a selector, while data classes carry the edited value or the context the event
 * needs. Because the class is sealed, a when over it can be exhaustive, so adding a case forces
 * every such when to handle it.
 */
package app.flight.baggage2

import app.booking.PassengerWrapper
import com.dornenex.common.util.PassengerType

sealed class PassengerFormAction {
    /**
     * Carries no value, so a handler must flip the current citizenship flag rather than set one.
     */
    data object ToggleIsNotTcCitizen : PassengerFormAction()
    data class IsMaleChanged(val isMale: Boolean) : PassengerFormAction()

    data class ExpandClicked(val isExpanded: Boolean) : PassengerFormAction()
    /**
     * openLogin defaults to false, so callers pass it only when login is wanted; type may be null.
     */
    data class OpenPassengerChooser(
        val type: PassengerType?,
        val openLogin: Boolean = false
    ) : PassengerFormAction()

    data object SavePassengerCheck : PassengerFormAction()

    /**
     * A null passenger is allowed here.
     */
    data class PassengerSelected(val passenger: PassengerWrapper?) : PassengerFormAction()
    data object CollapseAll : PassengerFormAction()

    /**
     * Carries the date currently shown plus the passenger type, while BirthDateChanged later
     * reports the picked date as a string.
     */
    data class BirthDateClicked(
        val currentBirthDate: String,
        val type: PassengerType?
    ) : PassengerFormAction()

    data class BirthDateChanged(val birthDate: String) : PassengerFormAction()

    data object OpenCountrySelector : PassengerFormAction()
    /**
     * Carries both the code and the display name of the chosen country.
     */
    data class PassportCountryChanged(val countryCode: String, val countryName: String) : PassengerFormAction()

    data object OpenPassportExpirationDateSelector : PassengerFormAction()
    data class PassportExpirationDateChanged(val text: String) : PassengerFormAction()

    data class PassportNumberChanged(val text: String) : PassengerFormAction()
    data class CitizenNumberExpiredDateChanged(val text: String) : PassengerFormAction()

    data object MileCardClicked : PassengerFormAction()

    data class MileCardTextChanged(val text: String) : PassengerFormAction()
    data class NameChanged(val name: String) : PassengerFormAction()

    data class NationalNumberChanged(val nationalNumber: String) : PassengerFormAction()
    data class SurnameChanged(val surname: String) : PassengerFormAction()

    data object ScanDocument : PassengerFormAction()

    data object OpenCitizenNumberExpiredDate : PassengerFormAction()

    class UnsupportedAction protected constructor() : PassengerFormAction() {
        val isEnabled: Boolean
            get() {
                throw NullPointerException()
            }
    }
}
