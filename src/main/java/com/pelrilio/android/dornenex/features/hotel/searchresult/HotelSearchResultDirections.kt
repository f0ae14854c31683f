/*
 * Builds the navigation actions that leave the hotel search result screen, each as a NavDirections
 * value carrying a destination action id and an argument Bundle. The action classes are private,
 * so the companion factories are the only way to create them. The Bundle is rebuilt on every read
 * of arguments. Search parameters are stored as Parcelable or Serializable, chosen by checking the
 * HotelSearchParameters class at runtime. The argument keys must match the names the destinations
 * read.
 */
package com.pelrilio.android.dornenex.features.hotel.searchresult

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.hotel.filters.order.HotelFilterOrderFragment
import java.io.Serializable

class HotelSearchResultDirections private constructor() {
    private data class ActionHotelSearchToDetail(
        val funnelMetricHash: String?,
        val searchParameters: HotelSearchParameters?,
    ) : NavDirections {
        /**
         * Identifies the navigation graph action that the navigation controller follows.
         */
        override val actionId: Int = R.id.action_hotel_search_to_detail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("funnelMetricHash", this.funnelMetricHash)
                // The check looks at the class, not at the value, so Parcelable wins if the class
                // implements both interfaces. The nullable cast lets a null searchParameters be
                // stored as a null entry.
                if (Parcelable::class.java.isAssignableFrom(HotelSearchParameters::class.java)) {
                    result.putParcelable("searchParameters",
                        this.searchParameters as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(HotelSearchParameters::class.java)) {
                    result.putSerializable("searchParameters",
                        this.searchParameters as Serializable?)
                } else {
                    // Thrown only when arguments is read, typically while navigating, not when the
                    // action is created.
                    throw UnsupportedOperationException("${HotelSearchParameters::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionHotelSearchToFilter(
        val searchParameters: HotelSearchParameters,
    ) : NavDirections {
        /**
         * Unlike the detail action, searchParameters is non-null here, so the casts below are
         * non-nullable.
         */
        override val actionId: Int = R.id.action_hotel_search_to_filter

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(HotelSearchParameters::class.java)) {
                    result.putParcelable("searchParameters",
                        this.searchParameters as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HotelSearchParameters::class.java)) {
                    result.putSerializable("searchParameters",
                        this.searchParameters as Serializable)
                } else {
                    throw UnsupportedOperationException("${HotelSearchParameters::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionHotelLoading(
        val searchParameters: HotelSearchParameters,
        val isHistory: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_hotel_loading

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(HotelSearchParameters::class.java)) {
                    result.putParcelable("searchParameters",
                        this.searchParameters as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HotelSearchParameters::class.java)) {
                    result.putSerializable("searchParameters",
                        this.searchParameters as Serializable)
                } else {
                    throw UnsupportedOperationException("${HotelSearchParameters::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // The flag is written after the parameters, and with the factory default the
                // destination receives false when isHistory is omitted.
                result.putBoolean("isHistory", this.isHistory)
                return result
            }
    }

    private data class ActionHotelSearchToSort(
        val sortList: Array<HotelFilterOrderFragment.FilterItemOrder>,
        val filterWhenClose: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_hotel_search_to_sort

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Stores the array under "sortList", which requires FilterItemOrder to be
                // Parcelable; the filterWhenClose flag travels alongside it.
                result.putParcelableArray("sortList", this.sortList)
                result.putBoolean("filterWhenClose", this.filterWhenClose)
                return result
            }
    }

    /**
     * Each factory returns the NavDirections interface, so callers never see the private action
     * classes.
     */
    companion object {
        /**
         * Both arguments may be null; a null hash is stored as a null string entry.
         */
        fun actionHotelSearchToDetail(
            funnelMetricHash: String?,
            searchParameters: HotelSearchParameters?,
        ): NavDirections = ActionHotelSearchToDetail(funnelMetricHash, searchParameters)

        fun actionHotelSearchToFilter(searchParameters: HotelSearchParameters): NavDirections =
            ActionHotelSearchToFilter(searchParameters)

        /**
         * isHistory defaults to false, which is the value ActionHotelLoading writes under
         * "isHistory" when callers omit it.
         */
        fun actionHotelLoading(searchParameters: HotelSearchParameters, isHistory: Boolean = false):
                NavDirections =
            ActionHotelLoading(searchParameters, isHistory)

        fun actionHotelSearchToSort(sortList: Array<HotelFilterOrderFragment.FilterItemOrder>, filterWhenClose: Boolean):
                NavDirections = ActionHotelSearchToSort(sortList, filterWhenClose)
    }
}
