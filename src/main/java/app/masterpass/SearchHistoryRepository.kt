/*
 * Wraps the search-history DAO. Writes are Completables deferred until subscription, reads pass
 * the DAO's Single or LiveData through, and getRecentHistory removes duplicates by key before
 * capping.
 */
package app.masterpass


import javax.inject.Inject
import androidx.lifecycle.LiveData
import app.dao.SearchHistoryDao
import com.dornenex.model.entity.SearchHistory
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date

class SearchHistoryRepository @Inject constructor(private val searchHistoryDao: SearchHistoryDao) {
    fun saveHistory(searchHistory: SearchHistory): Completable {
        return Completable.fromAction {
            val time = Date().time
            // Stamps the caller's object with the save time in epoch milliseconds before inserting
            // it.
            searchHistory.sortIndex = time
            searchHistoryDao.insertHistory(searchHistory)
        }
    }

    fun deleteHistoryItem(id: Int): Completable {
        return Completable.fromAction {
            searchHistoryDao.deleteById(id)
        }
    }

    fun clearAllHistory(): Completable {
        return Completable.fromAction {
            searchHistoryDao.deleteAll()
        }
    }

    fun getRecentHistory(limit: Int): Single<List<SearchHistory>> {
        val deduplicateLimit = SearchHistoryDeduplicator(limit)
        // Each emitted list keeps the first row per key in the DAO's order, then is cut to limit.
        return searchHistoryDao.getHistory().map { history ->
            deduplicateLimit(history)
        }
    }

    fun getHistoryById(id: Int): Single<SearchHistory> {
        return searchHistoryDao.findById(id)
    }

    fun observeLastSearches(): LiveData<List<SearchHistory?>?> {
        // The cast only widens the declared element type and is not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        return searchHistoryDao.getLast() as LiveData<List<SearchHistory?>?>
    }

    fun getAllHistory(): Single<List<SearchHistory>> {
        return searchHistoryDao.getHistory()
    }
}
