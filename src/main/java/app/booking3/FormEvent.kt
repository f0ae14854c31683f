/*
 * Defines the closed set of events a form can emit, each carrying any value it supplies, so a when
 * over FormEvent can be exhaustive without an else branch.
 */
package app.booking3

import app.booking.PassengerWrapper

sealed class FormEvent {
    /**
     * The passenger may be null, so handlers must cover that case.
     */
    data class PassengerSelected(val passenger: PassengerWrapper?) : FormEvent()
    data object ToggleSavePassengerCheck : FormEvent()
    data class OpenPassengerChooser(val openLogin: Boolean = false) : FormEvent()
    data class NameChanged(val name: String) : FormEvent()
    data object OpenCountrySelector : FormEvent()
    data object OpenDepartureServiceSelector : FormEvent()
    data object OpenArrivalServiceSelector : FormEvent()
    data class DepartureServiceSelected(val service: String) : FormEvent()
    data class ArrivalServiceSelected(val service: String) : FormEvent()
    /**
     * Carries a code beside the service text, which DepartureServiceSelected does not.
     */
    data class DepartureServiceSelectedWithCode(val service: String, val code: String) : FormEvent()
    data class ArrivalServiceSelectedWithCode(val service: String, val code: String) : FormEvent()
    data object ToggleIsNotTcCitizen : FormEvent()
    data class SurnameChanged(val surname: String) : FormEvent()
    data class PassportNumberChanged(val text : String) : FormEvent()
    data class CitizenNumberChanged(val no : String) : FormEvent()
    /**
     * Carries the checked state as a value, whereas ToggleSavePassengerCheck carries none.
     */
    data class ToggleDropOffServiceCheck(val isCheck : Boolean) : FormEvent()
    data class ToggleDBoardingServiceCheck(val isCheck: Boolean) : FormEvent()
    data class ToggleIsExpanded(val isExpanded: Boolean) : FormEvent()
}
