package app.masterpass

import androidx.lifecycle.LiveData
import app.dao.SearchHistoryDao
import com.dornenex.model.entity.SearchHistory
import io.reactivex.b_2
import io.reactivex.u_2
import java.util.Date

class SearchHistoryRepository(private val searchHistoryDao: SearchHistoryDao) {
    fun saveHistory(searchHistory: SearchHistory): b_2 {
        return b_2.h {
            val time = Date().time
            // The current time in epoch milliseconds becomes the sort index before insert.
            searchHistory.setSortIndex(time)
            searchHistoryDao.insertHistory(searchHistory)
        }
    }

    fun deleteHistoryItem(id: Int): b_2 {
        return b_2.h {
            searchHistoryDao.deleteById(id)
        }
    }

    fun clearAllHistory(): b_2 {
        return b_2.h {
            searchHistoryDao.deleteAll()
        }
    }

    fun getRecentHistory(limit: Int): u_2<List<SearchHistory>> {
        // Duplicates by uniqueKey are dropped before the limit applies, so fewer than limit items
        // return only when history holds fewer distinct keys.
        val deduplicateLimit = SearchHistoryDeduplicator(limit)
        return searchHistoryDao.loadHistory().j { history ->
            deduplicateLimit(history)
        }
    }

    fun getHistoryById(id: Int): u_2<SearchHistory?> {
        return searchHistoryDao.findById(id)
    }

    fun observeLastSearches(): LiveData<List<SearchHistory?>?> {
        return searchHistoryDao.last
    }

    fun getAllHistory(): u_2<List<SearchHistory?>?> {
        return searchHistoryDao.loadHistory()
    }
}
