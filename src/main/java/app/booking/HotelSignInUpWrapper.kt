/*
 * Holds an optional early-booking sign-in/up state, null by default.
 */
package app.booking

data class HotelSignInUpWrapper(
    val earlyBookingSignInUpUiModel: HotelStateUpdate? = null) {}
