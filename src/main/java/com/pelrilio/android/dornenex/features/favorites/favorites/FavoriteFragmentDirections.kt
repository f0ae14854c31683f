/*
 * Builds the navigation request from the favorites screen to hotel detail, carrying a funnel
 * metric hash and optional search parameters. The outer constructor is private, so the companion
 * function is the only way to get an instance. The returned NavDirections supplies the action id
 * and packs its fields into a new Bundle each time arguments is read.
 */
package com.pelrilio.android.dornenex.features.favorites.favorites

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.pelrilio.android.dornenex.R
import java.io.Serializable

class FavoriteFragmentDirections private constructor() {
  companion object {
    fun actionFavoriteFragmentToHotelDetail(funnelMetricHash: String?, searchParameters:
        HotelSearchParameters?): NavDirections = ActionFavoriteFragmentToHotelDetail(funnelMetricHash, searchParameters)
  }

  private data class ActionFavoriteFragmentToHotelDetail(
    public val funnelMetricHash: String?,
    public val searchParameters: HotelSearchParameters?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_favoriteFragment_to_hotelDetail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("funnelMetricHash", this.funnelMetricHash)
        // The check is made on the declared class, not on the value, so a null searchParameters is
        // still stored under its key as a null Parcelable or Serializable.
        if (Parcelable::class.java.isAssignableFrom(HotelSearchParameters::class.java)) {
          result.putParcelable("searchParameters", this.searchParameters as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HotelSearchParameters::class.java)) {
          result.putSerializable("searchParameters", this.searchParameters as Serializable?)
        } else {
          // Reached only if HotelSearchParameters implements neither interface; in that case every
          // read of arguments throws.
          throw UnsupportedOperationException(HotelSearchParameters::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
