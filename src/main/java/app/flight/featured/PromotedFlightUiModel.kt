/*
 * Carries one promoted flight for display, keeping formatted text fields next to the raw created,
 * departure and return date strings; search parameters, extra data, label colour and airline name
 * may be null.
 */
package app.flight.featured

import com.dornenex.model.entity.flights.Extra
import com.dornenex.model.entity.flights.SearchParameters

data class PromotedFlightUiModel(
    val id: Int,
    val label: String,
    val originCityName: String,
    val destinationCityName: String,
    val image: String,
    val date: String,
    val discount: Int,
    val lowestPrice: Int,
    val averagePrice: Int,
    val addedTimeText: String?,
    val searchParameters: SearchParameters?,
    val isOneWay: Boolean,
    val isDomestic: Boolean,
    val extra: Extra?,
    val labelBgColor: String?,
    val departureAirlineName: String?,

    val createdAtRaw: String?,
    val departureDateRaw: String?,
    val returnDateRaw: String?
)
