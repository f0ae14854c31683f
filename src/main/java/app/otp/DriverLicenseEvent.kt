/*
 * Six event kinds: data objects for the plain clicks, and data classes carrying the picked phone
 * id and the typed code, so a when over them can be exhaustive.
 */
package app.otp

/** What the driver licence sheet sends to DriverLicenseOtpViewModel.handleEvent. */
sealed interface DriverLicenseEvent {
    data object PhoneSelectClicked : DriverLicenseEvent
    data class PhoneNumberSelected(val id: String) : DriverLicenseEvent
    data class CodeChanged(val code: String) : DriverLicenseEvent
    data object ConfirmRequested : DriverLicenseEvent
    data object BackClicked : DriverLicenseEvent
    data object ResendClicked : DriverLicenseEvent
}
