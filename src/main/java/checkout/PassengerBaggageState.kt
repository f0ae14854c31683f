/*
 * Keeps one passenger's flights, passenger record and extra-baggage choices for checkout. Each
 * ancillary setter stores the choice and posts a BaggageSummary for its direction, or posts null
 * when the choice is removed. The passenger's gender doubles as the title, and M is both the
 * default and the adult value.
 */
package checkout

import androidx.lifecycle.MutableLiveData
import com.dornenex.model.BaggageSummary
import com.dornenex.model.FlightSummary
import com.dornenex.model.entity.PassengerEntity
import com.dornenex.model.entity.flights.Ancilliary
import com.pelrilio.android.dornenex.app.baggage.BaggageDetail

class PassengerBaggageState {
    var passengerFlag: Boolean = false
    var departureFlight: FlightSummary? = null
    var returnFlight: FlightSummary? = null
    var passenger: PassengerEntity? = null

    private var outboundAncillary: Ancilliary? = null
    private var returnAncillary: Ancilliary? = null
    var outboundAncillaries: BaggageDetail? = null
    var returnAncillaries: BaggageDetail? = null

    /**
     * These are created with the state, so the setters below can post to them at any time.
     */
    private var outboundBaggageSummary: MutableLiveData<BaggageSummary?> = MutableLiveData()
    private var returnBaggageSummary: MutableLiveData<BaggageSummary?> = MutableLiveData()

    /**
     * Receives what setPassengerName posts.
     */
    private var passengerNameField: MutableLiveData<String> = MutableLiveData()

    fun setPassengerName(g: String) {
        passengerNameField.postValue(g)
        // passenger must be set first, or this throws; the same value becomes the passenger's
        // gender.
        passenger!!.gender = g
    }

    /**
     * A null or blank gender gives M.
     */
    fun getPassengerTitle(): String = passenger?.gender?.takeIf { it.isNotBlank() } ?: "M"

    fun isAdultPassenger(): Boolean = getPassengerTitle() == "M"


    fun setOutboundAncillary(value: Ancilliary?) {
        outboundAncillary = value
        if (value != null) {
            // Two decimals in the default locale, then the currency: 150.0 and TRY give 150.00
            // TRY, or 150,00 TRY where a comma is the decimal mark.
            val outboundPrice = "%.2f %s".format(value.price, value.currency)
            // Adds a leading plus only if it is missing: 20kg becomes +20kg, while +20kg stays as
            // it is.
            val outboundName = if (value.name.startsWith("+")) value.name else "+${value.name}"
            outboundBaggageSummary.postValue(
                BaggageSummary(
                    "Ek Bagaj",
                    outboundName,
                    outboundPrice,
                    false,
                    com.pelrilio.android.dornenex.app.R.drawable.ic_baggage_3,
                    ""
                )
            )
        } else {
            // Posting null removes the outbound summary.
            outboundBaggageSummary.postValue(null)
        }
    }

    fun setReturnAncillary(value: Ancilliary?) {
        returnAncillary = value
        if (value != null) {
            // Same plus and price formatting as the outbound setter.
            val returnName = if (value.name.startsWith("+")) value.name else "+${value.name}"
            val returnPrice = "%.2f %s".format(value.price, value.currency)
            returnBaggageSummary.postValue(
                BaggageSummary(
                    "Ek Bagaj",
                    returnName,
                    returnPrice,
                    false,
                    com.pelrilio.android.dornenex.app.R.drawable.ic_baggage_3,
                    ""
                )
            )
        } else {
            // Posting null removes the return summary.
            returnBaggageSummary.postValue(null)
        }
    }
}
