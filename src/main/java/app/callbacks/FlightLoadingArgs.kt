/*
 * Holds the flight loading screen's navigation arguments as an immutable NavArgs value, and
 * fromBundle rebuilds it from a Bundle. Each key missing from the bundle falls back to the same
 * default that the constructor declares, so an empty bundle gives the same values as a call with
 * no arguments.
 */
package app.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs

data class FlightLoadingArgs(
    val fromSearchFragment: Boolean = false,
    val searchRequest: String? = "",
    val statusBar: Boolean = false,
    val delayBeforeSearch: Int = 0,
    val directFlightsOnly: Boolean = false,
    val shouldApplyFilters: Boolean = false,
    val isExtraAdded: Boolean = false,
    /** False shows the stored result again instead of a new search; no action passes it, so a search runs. */
    val startSearch: Boolean = true
) : NavArgs {
    /** The search as JSON: the searchRequest argument (SearchFragment passes a query there). */
    val searchJson: String? get() = searchRequest

    /**
     * Lists the seven values that fromBundle reads, under the name FragmentFlightLoadingArgs.
     */
    override fun toString(): String {
        return "FragmentFlightLoadingArgs(fromSearchFragment=$fromSearchFragment, searchRequest=$searchRequest, statusBar=$statusBar, delayBeforeSearch=$delayBeforeSearch, directFlightsOnly=$directFlightsOnly, shouldApplyFilters=$shouldApplyFilters, isExtraAdded=$isExtraAdded)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlightLoadingArgs {
            // The class loader is set before any read so the bundle's entries unmarshal with this
            // app's classes.
            bundle.classLoader = FlightLoadingArgs::class.java.classLoader
            val _fromSearchFragment =
                if (bundle.containsKey("fromSearchFragment")) bundle.getBoolean("fromSearchFragment") else false
            // A key that is present but holds null yields null rather than the empty-string
            // default, which is why searchRequest is nullable.
            val _searchRequest =
                if (bundle.containsKey("searchRequest")) bundle.getString("searchRequest") else ""
            val _statusBar = if (bundle.containsKey("statusBar")) bundle.getBoolean("statusBar") else false
            val _delayBeforeSearch =
                if (bundle.containsKey("delayBeforeSearch")) bundle.getInt("delayBeforeSearch") else 0
            val _directFlightsOnly =
                if (bundle.containsKey("directFlightsOnly")) bundle.getBoolean("directFlightsOnly") else false
            val _shouldApplyFilters =
                if (bundle.containsKey("shouldApplyFilters")) bundle.getBoolean("shouldApplyFilters") else false
            val _isExtraAdded =
                if (bundle.containsKey("isExtraAdded")) bundle.getBoolean("isExtraAdded") else false
            // Arguments are passed by position in declaration order, so reordering the
            // constructor's Boolean parameters would silently swap values. startSearch is not read
            // from the bundle and keeps its default.
            return FlightLoadingArgs(_fromSearchFragment, _searchRequest, _statusBar, _delayBeforeSearch, _directFlightsOnly, _shouldApplyFilters, _isExtraAdded)
        }
    }
}
