/*
 * Builds NavDirections for two navigation actions: opening the airport picker and opening flight
 * search with an interim response. Both direction classes are private, so callers go through the
 * companion factories. createAirports defaults isMulti, isMultiOrigin and shouldFilterCoordinates
 * to false and showHistory to true. Each direction returns a fixed action id and builds a fresh
 * Bundle each time arguments is read, using keys that the receiving destination reads by name.
 */
package com.pelrilio.android.dornenex.features.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornenex.model.response.FlightSearchInterimResponse
import com.pelrilio.android.dornenex.R
import java.io.Serializable

class SearchActions2 {

    /**
     * Stores the picker options as read-only properties; the slug array is kept as the same
     * reference the caller passed.
     */
    private class ActionAirports(
        private val locationBasedEnabled: Boolean,
        private val title: String?,
        private val prefixTitle: String?,
        private val searchType: String?,
        private val exludeSlugs: Array<out String>?,
        private val isMulti: Boolean,
        private val isMultiOrigin: Boolean,
        private val showHistory: Boolean,
        private val shouldFilterCoordinates: Boolean
    ) : NavDirections {
        /**
         * The navigation graph must define this action id for NavController to navigate with these
         * arguments.
         */
        override val actionId: Int = R.id.action_to_airports

        override val arguments: Bundle
            get() {
                // Every key matches its property name, including the spelling exludeSlugs, so the
                // receiver must read "exludeSlugs" even though the factory parameter is
                // excludeSlugs. A null title, prefixTitle, searchType or slug array is stored as a
                // null value under its key.
                return Bundle().apply {
                    putBoolean("locationBasedEnabled", this@ActionAirports.locationBasedEnabled)
                    putString("title", this@ActionAirports.title)
                    putString("prefixTitle", this@ActionAirports.prefixTitle)
                    putString("searchType", this@ActionAirports.searchType)
                    putStringArray("exludeSlugs", this@ActionAirports.exludeSlugs)
                    putBoolean("isMulti", this@ActionAirports.isMulti)
                    putBoolean("isMultiOrigin", this@ActionAirports.isMultiOrigin)
                    putBoolean("showHistory", this@ActionAirports.showHistory)
                    putBoolean(
                        "shouldFilterCoordinates",
                        this@ActionAirports.shouldFilterCoordinates
                    )
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionAirports) return false

            // Compares the fields in order and returns false at the first difference.
            if (locationBasedEnabled != other.locationBasedEnabled) return false
            if (title != other.title) return false
            if (prefixTitle != other.prefixTitle) return false
            if (searchType != other.searchType) return false
            if (exludeSlugs != other.exludeSlugs) return false
            if (isMulti != other.isMulti) return false
            if (isMultiOrigin != other.isMultiOrigin) return false
            if (showHistory != other.showHistory) return false
            if (shouldFilterCoordinates != other.shouldFilterCoordinates) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds each field in with a multiplier of 31 and uses 0 for a null string or array.
            // If locationBasedEnabled is true the start is 1231, and adding a null title gives 31
            // * 1231 + 0 = 38161. The slug array is hashed by its contents.
            var result = locationBasedEnabled.hashCode()
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (prefixTitle?.hashCode() ?: 0)
            result = 31 * result + (searchType?.hashCode() ?: 0)
            result = 31 * result + (exludeSlugs?.contentHashCode() ?: 0)
            result = 31 * result + isMulti.hashCode()
            result = 31 * result + isMultiOrigin.hashCode()
            result = 31 * result + showHistory.hashCode()
            result = 31 * result + shouldFilterCoordinates.hashCode()
            return result
        }

        override fun toString(): String {
            // contentToString prints the slug elements, or "null" for a null array, instead of the
            // array reference.
            return "ActionAirports(" +
                    "locationBasedEnabled=$locationBasedEnabled, " +
                    "title=$title, " +
                    "prefixTitle=$prefixTitle, " +
                    "searchType=$searchType, " +
                    "exludeSlugs=${exludeSlugs.contentToString()}, " +
                    "isMulti=$isMulti, " +
                    "isMultiOrigin=$isMultiOrigin, " +
                    "showHistory=$showHistory, " +
                    "shouldFilterCoordinates=$shouldFilterCoordinates)"
        }
    }

    /**
     * Carries a nullable FlightSearchInterimResponse to the flight search action.
     */
    private class ActionFlightInterim(
        private val interimResponse: FlightSearchInterimResponse?
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_flight_search

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // Chooses the Bundle method at run time from the response class: Parcelable is
                    // checked first, then Serializable. A null response is still stored under
                    // interimResponse as null.
                    if (Parcelable::class.java.isAssignableFrom(FlightSearchInterimResponse::class.java)) {
                        putParcelable("interimResponse", this@ActionFlightInterim.interimResponse as Parcelable?)
                    } else if (Serializable::class.java.isAssignableFrom(FlightSearchInterimResponse::class.java)) {
                        putSerializable("interimResponse", this@ActionFlightInterim.interimResponse as Serializable?)
                    } else {
                        // Thrown when arguments is read, not when the direction is built, and only
                        // if the class implements neither interface.
                        throw UnsupportedOperationException(FlightSearchInterimResponse::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }

                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionFlightInterim) return false

            // Equality rests on the response's own equals; two null responses are equal.
            if (interimResponse != other.interimResponse) return false

            return true
        }

        override fun hashCode(): Int {
            // A null response hashes to 0.
            var result = interimResponse?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "ActionFlightInterim(interimResponse=$interimResponse)"
        }
    }

    companion object {

        /**
         * Passes every argument through unchanged; the excludeSlugs parameter ends up under the
         * exludeSlugs key.
         */
        fun createAirports(
            locationBasedEnabled: Boolean,
            title: String?,
            prefixTitle: String?,
            searchType: String?,
            excludeSlugs: Array<out String>?,
            isMulti: Boolean = false,
            isMultiOrigin: Boolean = false,
            showHistory: Boolean = true,
            shouldFilterCoordinates: Boolean = false
        ): NavDirections =
            ActionAirports(
                locationBasedEnabled,
                title,
                prefixTitle,
                searchType,
                excludeSlugs,
                isMulti,
                isMultiOrigin,
                showHistory,
                shouldFilterCoordinates
            )

        /**
         * Accepts null, which becomes a null interimResponse argument.
         */
        fun createFlightInterim(interimResponse: FlightSearchInterimResponse?): NavDirections =
            ActionFlightInterim(interimResponse)
    }
}
