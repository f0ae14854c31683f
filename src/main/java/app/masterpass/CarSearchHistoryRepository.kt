/*
 * Stores and reads saved car rental searches through CarSearchHistoryDao. Writes are wrapped in
 * Completables that run only when subscribed. getRecentHistory filters the full history down to
 * distinct trips.
 */
package app.masterpass

import app.dao.CarSearchHistoryDao
import com.dornenex.model.entity.car.SearchPriviRaItem
import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.DateTime
import java.util.Date
import javax.inject.Inject

class CarSearchHistoryRepository @Inject constructor(private val searchPriviRaDao: CarSearchHistoryDao) {

    fun trimHistory(count: Int): Completable {
        return Completable.fromCallable {
            searchPriviRaDao.deleteById(count)
        }
    }

    fun clearHistory(): Completable {
        return Completable.fromCallable { searchPriviRaDao.deleteAll() }
    }

    // it prevents from showing same data
    fun getRecentHistory(count: Int): Single<List<SearchPriviRaItem>> {
        // Keeps the first item for each combination of pickup slug, dropoff slug, pickup time and
        // dropoff time, in the DAO's order, and only then limits the result. So fewer than count
        // items come back when the history holds fewer distinct trips.
        return this.searchPriviRaDao.getHistory().map { searchPriviRaItems ->

            val existingData = HashSet<String>()
            val searchPriviRaList = ArrayList<SearchPriviRaItem>()
            searchPriviRaItems.forEach {

                val pickupDate = DateTime(it.pickupDate).toString("dd MMM yyyy HH:mm")
                val dropoffDate = DateTime(it.dropoffDate).toString("dd MMM yyyy HH:mm")
                val pickupSlug = it.pickupLocation.slug
                val dropoffSlug = it.dropoffLocation?.slug ?: ""

                // Times are formatted to the minute, so 10:30:05 and 10:30:50 on the same day give
                // one key; a missing dropoff location adds an empty slug.
                val dataKey = "$pickupSlug-$dropoffSlug-$pickupDate-$dropoffDate"

                if (existingData.add(dataKey)) {
                    searchPriviRaList.add(it)
                }
            }

            // take throws on a negative count and gives an empty list for zero.
            searchPriviRaList.take(count)
        }
    }

    fun getHistoryItem(count: Int): Single<SearchPriviRaItem> {
        return this.searchPriviRaDao.findById(count)
    }

    fun getLastSearches(): Single<List<SearchPriviRaItem>> {
        return this.searchPriviRaDao.getLast()
    }

    fun getAllHistory(): Single<List<SearchPriviRaItem>> {
        return searchPriviRaDao.getHistory()
    }

    fun insertHistory(searchHistory: SearchPriviRaItem): Completable {
        return Completable.fromCallable {
            // The timestamp is taken when the Completable is subscribed, not when insertHistory is
            // called.
            searchHistory.sortIndex = Date().time
            this.searchPriviRaDao.insertHistory(searchHistory)
        }
    }
}
