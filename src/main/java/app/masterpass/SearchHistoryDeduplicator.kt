/*
 * Keeps the first entry for each unique key in list order, then returns at most limit entries.
 */
package app.masterpass

import com.dornenex.model.entity.SearchHistory

internal class SearchHistoryDeduplicator(private val limit: Int) : (List<SearchHistory>) -> List<SearchHistory> {

    override fun invoke(history: List<SearchHistory>): List<SearchHistory> {
        val seen = mutableSetOf<String?>()

        return history
            .filter { seen.add(it.getUniqueKey()) }
            .take(limit)
    }
}
