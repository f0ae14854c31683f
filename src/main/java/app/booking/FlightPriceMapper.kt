package app.booking

import com.dornenex.model.entity.FlightPriceHistory

/**
 * Turns the price-history entries of a response into the cells of the alternative-dates lists, in
 * response order. A missing list gives an empty one.
 */
class FlightPriceMapper {
    fun map(prices: List<FlightPriceHistory>?): List<FlightPriceHistoryCell> =
        prices.orEmpty().map { FlightPriceHistoryCell(it) }
}
