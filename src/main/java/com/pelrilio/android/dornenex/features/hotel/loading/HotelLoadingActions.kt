/*
 * Builds the navigation directions that leave the hotel loading screen, either to search results
 * or to hotel detail. Callers get each direction from a companion factory, which hides the
 * concrete private data class. Each direction pairs a fixed action id with an arguments Bundle
 * that is built anew on every read. The search parameters go in as a Parcelable or Serializable,
 * whichever HotelSearchParameters turns out to implement at runtime.
 */
package com.pelrilio.android.dornenex.features.hotel.loading

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.pelrilio.android.dornenex.R
import java.io.Serializable

class HotelLoadingActions {
    companion object {
        /**
         * Takes non-null parameters, so the search-result direction always has a value under
         * "searchParameters".
         */
        fun actionHotelSearchResult(searchParameters: HotelSearchParameters): NavDirections =
                ActionHotelSearchResult(searchParameters)

        /**
         * Both arguments may be null, and a null is passed on into the Bundle as is.
         */
        fun actionHotelLoadingToDetail(funnelMetricHash: String?, searchParameters: HotelSearchParameters?): NavDirections =
            ActionHotelLoadingToDetail(funnelMetricHash, searchParameters)
    }

    /**
     * Being a data class, two directions with equal hash and parameters compare equal.
     */
    private data class ActionHotelLoadingToDetail(
        val funnelMetricHash: String?,
        val searchParameters: HotelSearchParameters?
    ) : NavDirections {
        override val actionId: Int = R.id.actionHotelLoadingToDetail
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("funnelMetricHash", this@ActionHotelLoadingToDetail.funnelMetricHash)
                // Parcelable is tested first, so a type that implements both interfaces is stored
                // with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(HotelSearchParameters::class.java)) {
                    // The nullable cast lets a null searchParameters pass through without a cast
                    // failure.
                    putParcelable("searchParameters", this@ActionHotelLoadingToDetail.searchParameters as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(HotelSearchParameters::class.java)) {
                    putSerializable("searchParameters", this@ActionHotelLoadingToDetail.searchParameters as Serializable?)
                } else {
                    // This is thrown only when arguments is read, not when the direction is
                    // created.
                    throw UnsupportedOperationException(HotelSearchParameters::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    private data class ActionHotelSearchResult(
        val searchParameters: HotelSearchParameters
    ) : NavDirections {
        override val actionId: Int = R.id.actionHotelSearchResult
        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(HotelSearchParameters::class.java)) {
                    // The non-null cast matches the non-null field that actionHotelSearchResult
                    // requires.
                    putParcelable("searchParameters", this@ActionHotelSearchResult.searchParameters as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HotelSearchParameters::class.java)) {
                    putSerializable("searchParameters", this@ActionHotelSearchResult.searchParameters as Serializable)
                } else {
                    throw UnsupportedOperationException(HotelSearchParameters::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }
}
