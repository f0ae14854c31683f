/*
 * Converts a VelvoRiaPriceHistory into a FlightPriceHistory entity. It fills a fresh instance
 * field by field and drops it as soon as a source value is absent.
 */
package app.mapper

import app.dorvirex.VelvoRiaPriceHistory
import com.dornenex.model.entity.FlightPriceHistory

// Returns null as soon as any required field is missing.
fun VelvoRiaPriceHistory.toFlightPriceHistory(): FlightPriceHistory? {
    val flightPriceHistory = FlightPriceHistory()
    flightPriceHistory.id = this.historyId ?: return null
    flightPriceHistory.date = this.date ?: return null
    flightPriceHistory.lastUpdatedAt = this.lastUpdatedAt ?: return null
    flightPriceHistory.origin = this.origin ?: return null
    flightPriceHistory.destination = this.destination ?: return null
    flightPriceHistory.originCity = this.originCity ?: return null
    flightPriceHistory.destinationCity = this.destinationCity ?: return null
    flightPriceHistory.price = this.price ?: return null
    flightPriceHistory.stopCount = this.stopCount
        ?: return null
    flightPriceHistory.airline = this.airline ?: return null
    flightPriceHistory.airlineCode = this.airlineCode ?: return null
    // hasDirect is true only when the source value equals 1. Any other value gives false.
    flightPriceHistory.hasDirect = this.hasDirect == 1
    // The selection and return-leg flags always start false, because the source has nothing to
    // copy into them.
    flightPriceHistory.isSelected = false
    flightPriceHistory.isReturn = false
    // A missing formattedDate or a null formatted inside it both end the mapping with null.
    flightPriceHistory.display_date = (this.formattedDate?.formatted) ?: return null

    return flightPriceHistory
}
