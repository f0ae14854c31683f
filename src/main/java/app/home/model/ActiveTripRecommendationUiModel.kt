/*
 * Holds the display data for one active-trip recommendation: title, remaining-day text,
 * return-flight flag, and optional campaign details plus flight, car and hotel search parameters,
 * each null unless given.
 */
package app.home.model

import com.dornenex.data.car.model.request.CarSearchRequest
import com.dornenex.model.entity.flights.SearchParameters
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.dornenex.model.response.RewardsCampaignDetails

data class ActiveTripRecommendationUiModel(
    val title: String,
    val remainingDay: String,
    val isReturnFlightAvailable: Boolean,
    val connectedTripData: RewardsCampaignDetails? = null,
    val searchParameters: SearchParameters? = null,
    val carSearchParameters: CarSearchRequest? = null,
    val hotelSearchParameters: HotelSearchParameters? = null
)
