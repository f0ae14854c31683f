/*
 * Wraps a SearchHistory and exposes its id converted to a string.
 */
package app.airport

import com.dornenex.model.entity.SearchHistory

class SearchHistoryItem(val searchHistory: SearchHistory) {
    val searchHistoryId = "${searchHistory.id}"
}
