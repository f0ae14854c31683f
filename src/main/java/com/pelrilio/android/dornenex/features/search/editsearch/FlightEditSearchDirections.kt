/*
 * Builds the navigation action from the edit-search screen to the airport picker and packs its
 * values into a Bundle under string keys that copy the property names, including "exludeSlugs".
 * The private constructor leaves the companion factory as the only entry point. The factory
 * returns the private data class typed as NavDirections, so callers see only the action id and the
 * arguments. A new Bundle is built on each read of arguments.
 */
package com.pelrilio.android.dornenex.features.search.editsearch

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelrilio.android.dornenex.R

class FlightEditSearchDirections private constructor() {
    private data class ActionSearchEditToFlightAirports(
        val locationBasedEnabled: Boolean,
        val title: String?,
        val prefixTitle: String?,
        val searchType: String?,
        val exludeSlugs: Array<String>?,
        val isMulti: Boolean,
        val isMultiOrigin: Boolean,
        val showHistory: Boolean,
        val shouldFilterCoordinates: Boolean,
    ) : NavDirections {
        /**
         * The resource id of the navigation action that the NavController follows from the current
         * destination.
         */
        override val actionId: Int = R.id.action_searchEdit_to_flightAirports

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("locationBasedEnabled", this.locationBasedEnabled)
                result.putString("title", this.title)
                result.putString("prefixTitle", this.prefixTitle)
                result.putString("searchType", this.searchType)
                // A null array is stored under the key as null, in the same way as the nullable
                // strings above.
                result.putStringArray("exludeSlugs", this.exludeSlugs)
                result.putBoolean("isMulti", this.isMulti)
                result.putBoolean("isMultiOrigin", this.isMultiOrigin)
                result.putBoolean("showHistory", this.showHistory)
                result.putBoolean("shouldFilterCoordinates", this.shouldFilterCoordinates)
                return result
            }
    }

    companion object {
        /**
         * Only the first five values are required. For example, actionToFlightAirports(true,
         * "From", null, "origin", null) produces a bundle with showHistory true and isMulti,
         * isMultiOrigin and shouldFilterCoordinates false.
         */
        fun actionToFlightAirports(
            locationBasedEnabled: Boolean,
            title: String?,
            prefixTitle: String?,
            searchType: String?,
            exludeSlugs: Array<String>?,
            isMulti: Boolean = false,
            isMultiOrigin: Boolean = false,
            showHistory: Boolean = true,
            shouldFilterCoordinates: Boolean = false,
        ): NavDirections = ActionSearchEditToFlightAirports(
            locationBasedEnabled,
            title,
            prefixTitle,
            searchType,
            exludeSlugs,
            isMulti,
            isMultiOrigin,
            showHistory,
            shouldFilterCoordinates
        )
    }
}
