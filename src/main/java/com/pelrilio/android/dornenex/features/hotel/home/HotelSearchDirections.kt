/*
 * Builds the navigation action from the search screen to hotel detail, which carries a funnel
 * metric hash and the search parameters. Both the outer constructor and the action class are
 * private, so callers get the action only through the companion factory, as a NavDirections.
 */
package com.pelrilio.android.dornenex.features.hotel.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.pelrilio.android.dornenex.R
import java.io.Serializable

public class HotelSearchDirections private constructor() {
    private data class ActionSearchToHotelDetail(
        public val funnelMetricHash: String?,
        public val searchParameters: HotelSearchParameters?,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_search_to_hotelDetail

        /**
         * Returns [Bundle] holding the action's arguments for the matching destination.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("funnelMetricHash", this.funnelMetricHash)
                // The check looks at the declared class, not the value, so every read takes the
                // same branch. A null searchParameters is still put under the key, as a null
                // entry.
                if (Parcelable::class.java.isAssignableFrom(HotelSearchParameters::class.java)) {
                    result.putParcelable("searchParameters",
                            this.searchParameters as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(HotelSearchParameters::class.java)) {
                    result.putSerializable("searchParameters",
                            this.searchParameters as Serializable?)
                } else {
                    // This is reached only when the class is neither Parcelable nor Serializable,
                    // and it fails on each read of arguments, not when the action is built.
                    throw UnsupportedOperationException(HotelSearchParameters::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        public fun actionSearchToHotelDetail(
            funnelMetricHash: String?,
            searchParameters: HotelSearchParameters?,
        ): NavDirections = ActionSearchToHotelDetail(funnelMetricHash, searchParameters)
    }
}
