/*
 * Builds the navigation directions that flight screens pass to the Navigation component. Each
 * private class pairs a navigation-graph action id with arguments held in constructor fields.
 * Those fields are copied into a fresh Bundle under fixed string keys every time `arguments` is
 * read. The companion Factory is the only way to create these objects, and it hands each one out
 * as plain NavDirections. For model objects, the Bundle call (Parcelable or Serializable) is
 * picked from the model's class. equals, hashCode and toString are all built from the held
 * arguments.
 */
package com.pelrilio.android.dornenex.features.flights

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dornenex.model.entity.SearchedAirport
import com.dornenex.model.request.FlightSearchRequest
import com.dornenex.model.response.InvoiceData
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.ixnenix.filters.FilterOrderFragment
import com.pelrilio.android.dornenex.features.search.customview.model.PromotedTabMetaDataUiModel
import java.io.Serializable

/**
 * Acts only as a namespace: the nested classes are private, so callers reach them only through the
 * Factory functions below.
 */
class FlightsNavigationActions {

    /**
     * Direction to the passengers step, carrying the invoice and whether to return to search
     * results afterwards; a null invoice is allowed and stored as a null value.
     */
    private class OnewayToPassengersAction(
        private val invoice: InvoiceData?,
        private val navigateBackToSearchResults: Boolean,
    ) : NavDirections {
        /**
         * A new Bundle is built on each read, so it always reflects the constructor values; the
         * string keys must match what the destination reads.
         */
        override val arguments: Bundle
            get() = Bundle().also {
                // The test is on the InvoiceData class, not on the value, so the same branch runs
                // on every call and a null invoice still passes the nullable cast.
                if (Parcelable::class.java.isAssignableFrom(InvoiceData::class.java)) {
                    it.putParcelable("invoice", invoice as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(InvoiceData::class.java)) {
                    it.putSerializable("invoice", invoice as Serializable?)
                } else {
                    // Reached only if InvoiceData implements neither interface, and it is thrown
                    // when `arguments` is read, not when the object is created.
                    throw UnsupportedOperationException(InvoiceData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Always written, so the destination finds the key even when the Factory default
                // of false was used.
                it.putBoolean("navigateBackToSearchResults", navigateBackToSearchResults)
            }

        /**
         * The NavController looks up this id in the navigation graph to pick the destination.
         */
        override val actionId = R.id.action_oneway_to_passengers

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnewayToPassengersAction) return false
            if (invoice != other.invoice) return false
            if (navigateBackToSearchResults != other.navigateBackToSearchResults) return false

            return true
        }

        /**
         * Example: invoice null and flag true gives 31 * 0 + 1231 = 1231, since a JVM Boolean
         * hashes to 1231 for true and 1237 for false.
         */
        override fun hashCode(): Int {
            var result = invoice?.hashCode() ?: 0
            result = 31 * result + navigateBackToSearchResults.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionOnewayToPassengers(invoice=$invoice, navigateBackToSearchResults=$navigateBackToSearchResults)"
        }
    }

    /**
     * Carries every input of the filter screen; all eight values are written to the Bundle.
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
                // Same class-based choice as for the invoice, so a null request is stored as a
                // null value under the chosen type.
                if (Parcelable::class.java.isAssignableFrom(FlightSearchRequest::class.java)) {
                    it.putParcelable("flightSearchRequest", searchRequest as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(FlightSearchRequest::class.java)) {
                    it.putSerializable("flightSearchRequest", searchRequest as Serializable?)
                } else {
                    throw UnsupportedOperationException(FlightSearchRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // putParcelableArray accepts this array only because FilterItemOrder is
                // Parcelable; a null array is stored as null.
                it.putParcelableArray("sort_list", sortOrders)
                // Several keys differ from the field names (departure goes to "isDeparture",
                // lastMaxPrice to "lastMaxPriceFlight", filterType to "flightFilterType"), so
                // renaming a key breaks the screen that reads it.
                it.putInt("flightDirection", flightDirection)
                it.putBoolean("isDeparture", departure)
                it.putBoolean("isReturn", returnTrip)
                it.putInt("lastMaxPriceFlight", lastMaxPrice)
                it.putInt("flightFilterType", filterType)
                it.putBoolean("isOneWay", oneWay)
            }

        override val actionId = R.id.action_filter

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FilterAction) return false
            if (searchRequest != other.searchRequest) return false
            if (sortOrders != other.sortOrders) return false
            if (lastMaxPrice != other.lastMaxPrice) return false
            if (flightDirection != other.flightDirection) return false
            if (departure != other.departure) return false
            if (returnTrip != other.returnTrip) return false
            if (filterType != other.filterType) return false
            if (oneWay != other.oneWay) return false

            return true
        }

        /**
         * Each field is folded in with the factor 31, and the array goes in through
         * contentHashCode, so two arrays with the same elements in the same order add the same
         * value.
         */
        override fun hashCode(): Int {
            var result = searchRequest?.hashCode() ?: 0
            result = 31 * result + (sortOrders?.contentHashCode() ?: 0)
            result = 31 * result + lastMaxPrice.hashCode()
            result = 31 * result + flightDirection.hashCode()
            result = 31 * result + departure.hashCode()
            result = 31 * result + returnTrip.hashCode()
            result = 31 * result + filterType.hashCode()
            result = 31 * result + oneWay.hashCode()
            return result
        }

        /**
         * contentToString lists the array's elements and prints "null" when the array is null.
         */
        override fun toString(): String {
            return "ActionFilter(flightSearchRequest=$searchRequest, sortList=${
                sortOrders.contentToString()
            }, lastMaxPriceFlight=$lastMaxPrice, flightDirection=$flightDirection, isDeparture=$departure, isReturn=$returnTrip, flightFilterType=$filterType, isOneWay=$oneWay)"
        }
    }

    /**
     * Direction to promoted flights for one origin; both values may be null.
     */
    private class OnewayToPromotedFlightsAction(
        private val originCode: String?,
        private val promotedTab: PromotedTabMetaDataUiModel?,
    ) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().also {
                // A null originCode is stored as a null string under the key.
                it.putString("originCode", originCode)
                if (Parcelable::class.java.isAssignableFrom(PromotedTabMetaDataUiModel::class.java)) {
                    it.putParcelable("promotedTabMetaDataUiModel", promotedTab as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PromotedTabMetaDataUiModel::class.java)) {
                    it.putSerializable("promotedTabMetaDataUiModel", promotedTab as Serializable?)
                }
            }

        /**
         * Resolved by the NavController against the navigation graph.
         */
        override val actionId = R.id.action_oneway_to_promoted_flights

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnewayToPromotedFlightsAction) return false
            if (originCode != other.originCode) return false
            if (promotedTab != other.promotedTab) return false

            return true
        }

        /**
         * With both values null the hash is 31 * 0 + 0 = 0.
         */
        override fun hashCode(): Int {
            var result = originCode?.hashCode() ?: 0
            result = 31 * result + (promotedTab?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionOnewayToPromotedFlights(originCode=$originCode, promotedTabMetaDataUiModel=$promotedTab)"
        }
    }

    /**
     * Carries only the direction value, written under "flightDirection".
     */
    private class OnewayAction(private val flightDirection: Int) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().also {
                it.putInt("flightDirection", flightDirection)
            }

        override val actionId = R.id.action_oneway

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnewayAction) return false
            return flightDirection == other.flightDirection
        }

        override fun hashCode(): Int {
            // An Int hashes to itself, so flightDirection 2 gives 2, and equal directions give
            // equal hashes.
            return flightDirection.hashCode()
        }

        override fun toString(): String {
            return "ActionOneway(flightDirection=$flightDirection)"
        }
    }

    /**
     * Holds a single Int under the key "location"; two instances are equal when their locations
     * match.
     */
    private class BradaRoAction(
        private val location: Int,
    ) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().also {
                it.putInt("location", location)
            }

        override val actionId = R.id.action_bradaRo

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BradaRoAction) return false
            return location == other.location
        }

        override fun hashCode(): Int {
            return location.hashCode()
        }

        override fun toString(): String {
            return "ActionBradaRo(location=$location)"
        }
    }

    /**
     * Carries an origin and a destination airport, either of which may be null.
     */
    private class SisterAirportsAction(
        private val origin: SearchedAirport?,
        private val destination: SearchedAirport?,
    ) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().also {
                if (Parcelable::class.java.isAssignableFrom(SearchedAirport::class.java)) {
                    it.putParcelable("origin", origin as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SearchedAirport::class.java)) {
                    it.putSerializable("origin", origin as Serializable?)
                } else {
                    throw UnsupportedOperationException(SearchedAirport::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This repeats the same class test as for origin, so origin and destination always
                // go through the same Bundle call.
                if (Parcelable::class.java.isAssignableFrom(SearchedAirport::class.java)) {
                    it.putParcelable("destination", destination as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SearchedAirport::class.java)) {
                    it.putSerializable("destination", destination as Serializable?)
                } else {
                    throw UnsupportedOperationException(SearchedAirport::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }

        override val actionId = R.id.action_sister

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SisterAirportsAction) return false
            if (origin != other.origin) return false
            if (destination != other.destination) return false

            return true
        }

        override fun hashCode(): Int {
            // Example: both airports null gives 0; otherwise it is 31 times the origin's hash plus
            // the destination's hash.
            var result = origin?.hashCode() ?: 0
            result = 31 * result + (destination?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionSister(origin=$origin, destination=$destination)"
        }
    }

    /**
     * Callers write FlightsNavigationActions.onewayAction(...); every function returns
     * NavDirections, which keeps the private classes hidden.
     */
    companion object Factory {
        /**
         * navigateBackToSearchResults defaults to false when omitted.
         */
        fun onewayToPassengersAction(invoice: InvoiceData?, navigateBackToSearchResults: Boolean = false): NavDirections = OnewayToPassengersAction(invoice, navigateBackToSearchResults)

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

        fun onewayToPromotedFlightsAction(originCode: String?, promotedTab: PromotedTabMetaDataUiModel?): NavDirections = OnewayToPromotedFlightsAction(originCode, promotedTab)

        /**
         * ActionOnlyNavDirections carries just the action id and an empty argument Bundle.
         */
        fun backToSearchAction(): NavDirections = ActionOnlyNavDirections(R.id.action_backToSearch)

        fun onewayAction(flightDirection: Int): NavDirections = OnewayAction(flightDirection)

        /**
         * location defaults to 0 when omitted.
         */
        fun bradaRoAction(location: Int = 0): NavDirections = BradaRoAction(location)

        /**
         * Both airports are passed through unchanged; no check is made here.
         */
        fun sisterAirportsAction(origin: SearchedAirport?, destination: SearchedAirport?): NavDirections = SisterAirportsAction(origin, destination)
    }
}
