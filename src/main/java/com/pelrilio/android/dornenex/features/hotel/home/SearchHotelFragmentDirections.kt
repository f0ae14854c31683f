package com.pelrilio.android.dornenex.features.hotel.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.pelrilio.android.dornenex.R

/**
 * Written by hand in place of the Safe Args output: the hotel search tab's action to the hotel map
 * (HotelMapFragment), whose arguments it reads under "hotel_name" and "hotelSearchParams".
 */
class SearchHotelFragmentDirections private constructor() {
  private data class ActionSearchHotelFragmentToHotelDetailMapFragment(
    val hotelName: String?,
    val hotelSearchParams: HotelSearchParameters,
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchHotelFragment_to_hotelDetailMapFragment

    override val arguments: Bundle
      get() = Bundle().apply {
        putString("hotel_name", hotelName)
        putParcelable("hotelSearchParams", hotelSearchParams)
      }
  }

  companion object {
    fun actionSearchHotelFragmentToHotelDetailMapFragment(hotelName: String?, hotelSearchParams: HotelSearchParameters): NavDirections =
        ActionSearchHotelFragmentToHotelDetailMapFragment(hotelName, hotelSearchParams)
  }
}
