/*
 * Builds the navigation directions used by the two-way flight screens, following the same pattern
 * as the one-way set. Three private classes hold their arguments in fields and copy them into a
 * new Bundle each time `arguments` is read. The companion Factory adds an argument-free
 * back-to-search action and exposes all four directions as NavDirections. The filter direction
 * uses the same action id and the same Bundle keys as the one-way filter direction. A destination
 * that receives it therefore reads the same layout whichever flow it came from.
 */
package com.pelrilio.android.dornenex.features.flights

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dornenex.model.request.FlightSearchRequest
import com.dornenex.model.response.InvoiceData
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.ixnenix.filters.FilterOrderFragment
import com.pelrilio.android.dornenex.features.search.customview.model.PromotedTabMetaDataUiModel
import java.io.Serializable

/**
 * Acts only as a namespace; instances come from the Factory functions.
 */
class TwoWayFlightsNavigationActions {

    /**
     * Uses the same Bundle keys as the one-way passengers direction but a different action id, so
     * both flows can feed one argument reader.
     */
    private class TwoWayToPassengersAction(private val invoice: InvoiceData?, private val navigateBackToSearchResults: Boolean) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().also {
                // The branch depends only on the InvoiceData class, so it is fixed for every call
                // and a null invoice passes the cast.
                if (Parcelable::class.java.isAssignableFrom(InvoiceData::class.java)) {
                    it.putParcelable("invoice", invoice as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(InvoiceData::class.java)) {
                    it.putSerializable("invoice", invoice as Serializable?)
                } else {
                    // Thrown when `arguments` is read, not when the direction is constructed.
                    throw UnsupportedOperationException(InvoiceData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                it.putBoolean("navigateBackToSearchResults", navigateBackToSearchResults)
            }

        /**
         * The NavController resolves this id in the navigation graph.
         */
        override val actionId = R.id.action_two_way_to_passengers

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TwoWayToPassengersAction) return false
            if (invoice != other.invoice) return false
            if (navigateBackToSearchResults != other.navigateBackToSearchResults) return false

            return true
        }

        /**
         * Example: invoice null and flag false gives 31 * 0 + 1237 = 1237.
         */
        override fun hashCode(): Int {
            var result = invoice?.hashCode() ?: 0
            result = 31 * result + navigateBackToSearchResults.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionTwoWayToPassengers(invoice=$invoice, navigateBackToSearchResults=$navigateBackToSearchResults)"
        }
    }

    /**
     * Same fields, keys and action id as the one-way filter direction; a change to the keys has to
     * be made in both places.
     */
    private class FilterAction(
        private val searchRequest: FlightSearchRequest?,
        private val sortOrders: Array<FilterOrderFragment.FilterItemOrder>?,
        private val lastMaxPrice: Int,
        private val flightDirection: Int,
        private val departure: Boolean,
        private val returnTrip: Boolean,
        private val filterType: Int,
        private val oneWay: Boolean,
    ) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().also {
                if (Parcelable::class.java.isAssignableFrom(FlightSearchRequest::class.java)) {
                    it.putParcelable("flightSearchRequest", searchRequest as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(FlightSearchRequest::class.java)) {
                    it.putSerializable("flightSearchRequest", searchRequest as Serializable?)
                } else {
                    throw UnsupportedOperationException(FlightSearchRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Stored as a Parcelable array, which works because FilterItemOrder is Parcelable;
                // a null array is stored as null.
                it.putParcelableArray("sort_list", sortOrders)
                it.putInt("flightDirection", flightDirection)
                it.putBoolean("isDeparture", departure)
                it.putBoolean("isReturn", returnTrip)
                // The stored key is "lastMaxPriceFlight", not the field name.
                it.putInt("lastMaxPriceFlight", lastMaxPrice)
                it.putInt("flightFilterType", filterType)
                it.putBoolean("isOneWay", oneWay)
            }

        override val actionId = R.id.action_filter

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FilterAction) return false
            if (searchRequest != other.searchRequest) return false
            // contentEquals compares the arrays element by element and treats two null arrays as
            // equal, which matches the contentHashCode used in hashCode.
            if (!sortOrders.contentEquals(other.sortOrders)) return false
            if (lastMaxPrice != other.lastMaxPrice) return false
            if (flightDirection != other.flightDirection) return false
            if (departure != other.departure) return false
            if (returnTrip != other.returnTrip) return false
            if (filterType != other.filterType) return false
            if (oneWay != other.oneWay) return false

            return true
        }

        override fun hashCode(): Int {
            var result = searchRequest?.hashCode() ?: 0
            // The array's contribution depends on its elements and their order, and is 0 when the
            // array is null.
            result = 31 * result + (sortOrders?.contentHashCode() ?: 0)
            result = 31 * result + lastMaxPrice.hashCode()
            result = 31 * result + flightDirection.hashCode()
            result = 31 * result + departure.hashCode()
            result = 31 * result + returnTrip.hashCode()
            result = 31 * result + filterType.hashCode()
            result = 31 * result + oneWay.hashCode()
            return result
        }

        override fun toString(): String {
            // Prints "null" for a null array and the listed elements otherwise.
            return "ActionFilter(flightSearchRequest=$searchRequest, sortList=${
                sortOrders.contentToString()
            }, lastMaxPriceFlight=$lastMaxPrice, flightDirection=$flightDirection, isDeparture=$departure, isReturn=$returnTrip, flightFilterType=$filterType, isOneWay=$oneWay)"
        }
    }

    /**
     * Direction to promoted flights for the two-way flow; both arguments may be null.
     */
    private class TwoWayToPromotedFlightsAction(private val originCode: String?, private val promotedTab: PromotedTabMetaDataUiModel?) :
        NavDirections {
        override val arguments: Bundle
            get() = Bundle().also {
                // A null originCode is stored as a null string.
                it.putString("originCode", originCode)
                if (Parcelable::class.java.isAssignableFrom(PromotedTabMetaDataUiModel::class.java)) {
                    it.putParcelable("promotedTabMetaDataUiModel", promotedTab as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PromotedTabMetaDataUiModel::class.java)) {
                    it.putSerializable("promotedTabMetaDataUiModel", promotedTab as Serializable?)
                }
            }

        /**
         * Separate from the one-way promoted action id, so each flow follows its own edge in the
         * graph.
         */
        override val actionId = R.id.action_two_way_to_promoted_flights

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TwoWayToPromotedFlightsAction) return false
            if (originCode != other.originCode) return false
            if (promotedTab != other.promotedTab) return false

            return true
        }

        /**
         * With both values null the hash is 0.
         */
        override fun hashCode(): Int {
            var result = originCode?.hashCode() ?: 0
            result = 31 * result + (promotedTab?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionTwoWayToPromotedFlights(originCode=$originCode, promotedTabMetaDataUiModel=$promotedTab)"
        }
    }

    /**
     * Callers write TwoWayFlightsNavigationActions.filterAction(...); the return type is always
     * NavDirections.
     */
    companion object Factory {
        fun filterAction(
            searchRequest: FlightSearchRequest?,
            sortOrders: Array<FilterOrderFragment.FilterItemOrder>?,
            lastMaxPrice: Int,
            flightDirection: Int,
            departure: Boolean,
            returnTrip: Boolean,
            filterType: Int,
            oneWay: Boolean,
        ): NavDirections = FilterAction(searchRequest, sortOrders, lastMaxPrice, flightDirection, departure, returnTrip, filterType, oneWay)

        /**
         * navigateBackToSearchResults defaults to false when omitted.
         */
        fun twoWayToPassengersAction(invoice: InvoiceData?, navigateBackToSearchResults: Boolean = false): NavDirections =
            TwoWayToPassengersAction(invoice, navigateBackToSearchResults)

        /**
         * Same action id as the one-way back-to-search, with no arguments.
         */
        fun backToSearchAction(): NavDirections = ActionOnlyNavDirections(R.id.action_backToSearch)

        /**
         * The parameter is passed straight through as the promotedTab field.
         */
        fun twoWayToPromotedFlightsAction(originCode: String?, promotedTabMetaDataUiModel: PromotedTabMetaDataUiModel?): NavDirections =
            TwoWayToPromotedFlightsAction(originCode, promotedTabMetaDataUiModel)
    }
}
