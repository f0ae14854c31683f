/*
 * Wraps a SearchBusHistory, reading the origin and destination slugs and a string id once at
 * construction.
 */
package app.airport

import com.dornenex.model.entity.SearchBusHistory

class SearchBusHistoryItem(val searchBusHistory: SearchBusHistory) {
    val originName = searchBusHistory.origin.slug
    val destinationName = searchBusHistory.destination.slug
    val searchBusHistoryExtra = "${searchBusHistory.id}"
}
