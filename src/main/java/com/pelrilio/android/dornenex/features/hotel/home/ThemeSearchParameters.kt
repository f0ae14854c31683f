package com.pelrilio.android.dornenex.features.hotel.home

import com.dornenex.model.entity.hotel.location.HotelLocation
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.dornenex.model.response.HotelParameters
import com.dornenex.model.response.HotelRegion

/**
 * The search a theme response's landing page stands for (the "see all" link of the hotel tab), built
 * as SearchHotelViewModel.applyThemeSearch builds it: the landing's dates fall back to the
 * parameters' dates, a non-numeric id gives location id 0, one room with two adults.
 */
fun HotelParameters.toSearchParameters(type: String): HotelSearchParameters = HotelSearchParameters(
    landing?.id?.toIntOrNull() ?: 0,
    landing?.checkInDate ?: checkInDate ?: "",
    landing?.checkOutDate ?: checkOutDate ?: "",
    HotelLocation(landing?.id ?: "", landing?.name, null, landing?.slug ?: "", "TR", type, "", ""),
    searchRoomParam = "2"
)

/** The search a theme response's region stands for; with no dates the view model uses its default dates. */
fun HotelRegion.toSearchParameters(type: String): HotelSearchParameters = HotelSearchParameters(
    id?.toIntOrNull() ?: 0,
    "",
    "",
    HotelLocation(id ?: "", name, null, slug ?: "", "TR", type, "", ""),
    searchRoomParam = "2"
)
