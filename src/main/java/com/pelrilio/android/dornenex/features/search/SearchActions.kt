/*
 * Supplies the navigation directions for the bus station action. The companion factory returns a
 * private data class implementing NavDirections, whose arguments getter builds a fresh Bundle from
 * its fields each time it is read.
 */
package com.pelrilio.android.dornenex.features.search

import android.os.Bundle
import com.pelrilio.android.dornenex.R
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion factory as the only way to get directions.
 */
class SearchActions private constructor() {
    private data class ActionBusStations(
        val title: String?,
        val prefixTitle: String?,
        val exludeSlugs: Array<String>?,
        val searchType: String?,
    ) : NavDirections {

        /**
         * The navigation action id.
         */
        override val actionId: Int = R.id.action_bus_stations

        /**
         * These keys must match the argument names the destination reads, including the
         * exludeSlugs spelling.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("title", title)
                putString("prefixTitle", prefixTitle)
                putStringArray("exludeSlugs", exludeSlugs)
                putString("searchType", searchType)
            }
    }

    companion object {
        /**
         * The service parameter is stored under the searchType key.
         */
        fun actionBusStations(
            title: String?,
            prefixTitle: String?,
            excludeSlugs: Array<String>?,
            service: String?,
        ): NavDirections =
            ActionBusStations(
                title,
                prefixTitle,
                excludeSlugs,
                service,
            )
    }
}
