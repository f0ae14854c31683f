package checkout

import app.booking.PassengerWrapper

/**
 * Host of PassengerChooserFragment that takes the chosen saved passenger directly instead of the
 * "RESULT_PASSENGER_DIALOG" fragment result.
 */
interface PassengerSelectionListener {
    fun onPassengerSelected(passenger: PassengerWrapper?, isShortListUpdate: Boolean)
}
