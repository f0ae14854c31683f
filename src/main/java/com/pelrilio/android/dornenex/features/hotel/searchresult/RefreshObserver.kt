/*
 * Collects a Unit flow and calls the activity's refreshSearchResults once for each emission.
 */
package com.pelrilio.android.dornenex.features.hotel.searchresult

import kotlinx.coroutines.flow.FlowCollector

class RefreshObserver(private val activity: HotelSearchResultActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        onRefreshSignal(value)
    }

    fun onRefreshSignal(value: Unit) {
        activity.refreshSearchResults()
    }
}
