package app.flight.baggage2

import app.baggage.BaggageDetail
import com.dornenex.model.FlightSummary

/** The flights of a passenger row with the baggage allowed on each, for the baggage info section. */
data class BaggageInfoState(
    val departureFlightSummary: FlightSummary? = null,
    val departureBaggageSummary: BaggageDetail? = null,
    val returnBaggageSummary: BaggageDetail? = null,
    val returnFlightSummary: FlightSummary? = null,
) {
    val departureBaggageInfo: BaggageDetail?
        get() = departureBaggageSummary

    val returnBaggageInfo: BaggageDetail?
        get() = returnBaggageSummary
}
