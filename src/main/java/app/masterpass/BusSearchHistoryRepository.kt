/*
 * Wraps the bus search history DAO, turning deletes and saves into Completables. A save first
 * removes rows with the same route title and then inserts, so each route is stored once.
 */
package app.masterpass

import androidx.lifecycle.LiveData
import app.dao.BusSearchHistoryDao
import com.dornenex.model.entity.SearchBusHistory
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class BusSearchHistoryRepository @Inject constructor(private val searchBusHistoryDao: BusSearchHistoryDao) {

    fun deleteByIdAsync(id: Int): Completable = Completable.fromCallable {
        searchBusHistoryDao.deleteById(id)
    }

    fun deleteAllAsync(): Completable = Completable.fromCallable {
        searchBusHistoryDao.deleteAll()
    }

    fun getRecent(limit: Int): Single<List<SearchBusHistory>> {
        return searchBusHistoryDao.getHistory().map { historyList ->
            val seen = HashSet<String>()
            // HashSet.add returns false for a title already seen, so only the first item per route
            // title in DAO order survives before the limit; e.g. titles A, B, A, C with limit 2
            // give A, B.
            historyList.filter { item ->
                seen.add(item.getRouteTitle())
            }.take(limit)
        }
    }

    fun getAll(): Single<List<SearchBusHistory>> {
        return searchBusHistoryDao.getHistory()
    }

    fun getById(id: Int): Single<SearchBusHistory> = searchBusHistoryDao.findById(id)

    fun getLastSearches(): LiveData<List<SearchBusHistory>> = searchBusHistoryDao.getLast()

    fun saveAsync(searchBusHistory: SearchBusHistory) = Completable.fromCallable {
        searchBusHistory.run {
            searchBusHistoryDao.deleteByQuery(getRouteTitle())
            searchBusHistoryDao.insertHistory(this)
        }
    }
}
