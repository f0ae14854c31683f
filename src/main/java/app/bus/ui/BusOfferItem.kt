/*
 * Presents one FlightOffer as display text for the bus results screen. Price text and the from/to
 * labels come from the offer passed in. The upcoming flag instead reads the offer stored in
 * searchBusResult.extra and compares its date with the current time.
 */
package app.bus.ui

import app.date.DateFormats
import app.date.DateParser
import app.extensions.parseDateTime
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.entity.bus.search.FlightOffer
import com.dornenex.model.entity.bus.search.SearchBusResult
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import org.joda.time.DateTime

class BusOfferItem(private val flightTrip: FlightOffer, private val searchBusResult: SearchBusResult) {

    /**
     * Reads the offer stored in searchBusResult.extra, not flightTrip. Returns false when that
     * offer, its date or the parsed DateTime is null. Otherwise it is true only when
     * DateParser.daysBetweenDateTimes(offerDate, now) yields a non-null value above zero.
     */
    val upcoming: Boolean
        get() {
            val offer = searchBusResult.extra.flightOffer
            val date = offer?.date ?: return false
            val offerDate = date.parseDateTime(DateFormats.offerDatePattern()) ?: return false
            val days = DateParser.daysBetweenDateTimes(offerDate, DateTime.now())
            return days != null && days > 0
        }

    val priceWithCurrency: String
        get() = formattedPrice + ResourceUtils.getString(R.string.currency)

    /**
     * A null price falls back to 0.0 and is converted to Float before formatting with the "TL"
     * unit.
     */
    val formattedPrice: String
        get() = PriceFormatter.formatPrice((price ?: 0.0).toFloat(), "TL")

    val outboundCity: String
        get() = "${flightTrip.from?.name} "

    /**
     * Holds the origin's iataCode, not a date; a null code or origin renders as the text null.
     */
    val outboundDate: String
        get() = "${flightTrip.from?.iataCode}"

    val price: Double?
        get() = flightTrip.price

    val returnCity: String
        get() = "${flightTrip.to?.name} "

    /**
     * Holds the destination's iataCode; like outboundDate it renders null as text.
     */
    val returnDate: String
        get() = "${flightTrip.to?.iataCode}"
}
