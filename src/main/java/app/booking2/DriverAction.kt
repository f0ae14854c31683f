package app.booking2

import app.booking.PassengerWrapper

/**
 * The driver card's actions on the car reservation form. They are reservation Actions (the view hands them to the
 * same onEvent, the view model's handleEvent branches on them), so they stand in Action's sealed package; the view
 * model, the fragment and the driver card import this one type under their own names.
 */
sealed interface DriverAction : Action {
    data class SelectDriver(val passenger: PassengerWrapper?) : DriverAction
    data class PassengerSelected(val passenger: PassengerWrapper) : DriverAction
    data class NameChanged(val text: String) : DriverAction
    data class SurnameChanged(val text: String) : DriverAction
    data class IdentityNumberChanged(val text: String) : DriverAction
    data class PassportChanged(val text: String) : DriverAction
    data class FlightChanged(val text: String) : DriverAction
    data object ToggleDriverOption : DriverAction
    data object ToggleAgreement : DriverAction
    data object ToggleCorporateOption : DriverAction
    data object NotTcCitizenToggled : DriverAction
    data object OpenPickupDatePicker : DriverAction
    data object OpenSelectedItems : DriverAction
}
