/*
 * Receives a passenger and citizenship flag when a payment option is chosen; the interface extends
 * Serializable.
 */
package checkout

import app.booking.PassengerWrapper
import java.io.Serializable

interface PaymentOptionListener : Serializable {
    fun onPaymentOptionSelected(passenger: PassengerWrapper, isTurkishCitizen: Boolean)
}
