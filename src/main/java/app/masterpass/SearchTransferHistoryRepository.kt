/*
 * Wraps the transfer search history DAO: deletes and saves run as Completables, and reads come
 * back as Singles or from getLast. A save stamps the current time into sortIndex, removes rows
 * matching the item's search key, then inserts it; getRecent hides repeated searches before
 * applying its limit.
 */
package app.masterpass


import javax.inject.Inject
import app.dao.TransferSearchHistoryDao
import com.dornenex.model.entity.transfer.SearchTransferHistory
import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.DateTime
import java.util.Date

class SearchTransferHistoryRepository @Inject constructor(private val searchTransferHistoryDao: TransferSearchHistoryDao) {

    fun deleteByIdAsync(id: Int): Completable = Completable.fromCallable {
        searchTransferHistoryDao.deleteById(id)
    }

    fun deleteAllAsync(): Completable = Completable.fromCallable {
        searchTransferHistoryDao.deleteAll()
    }

    fun getRecent(limit: Int): Single<List<SearchTransferHistory>> {
        return searchTransferHistoryDao.getHistory()
            .map { historyList ->
                val seenKeys = hashSetOf<String>()
                // An item is kept only when its pickup place, drop-off place, and pickup and
                // drop-off times formatted to the minute form a key not seen earlier in the list.
                historyList.filter { item ->
                    val pickupDate = DateTime(item.pickupDate).toString("dd MMM yyyy HH:mm")
                    val dropoffDate = DateTime(item.dropoffDate).toString("dd MMM yyyy HH:mm")
                    // A null pickup place id appears as "null" in the key, while a missing
                    // drop-off id becomes an empty string.
                    val pickupPlaceId = item.pickupLocation?.placeId
                    val dropoffPlaceId = item.dropoffLocation?.placeId.orEmpty()
                    val uniqueKey = "$pickupPlaceId-$dropoffPlaceId-$pickupDate-$dropoffDate"
                    seenKeys.add(uniqueKey)
                }.take(limit)
            }
    }
    fun getAll(): Single<List<SearchTransferHistory>> {
        return searchTransferHistoryDao.getAllHistory()
    }

    fun getById(id: Int): Single<SearchTransferHistory> = searchTransferHistoryDao.findById(id)

    fun getLastSearches() = searchTransferHistoryDao.getLast()

    fun saveAsync(searchHistory: SearchTransferHistory) = Completable.fromCallable {
        searchHistory.apply { sortIndex = Date().time }
        searchTransferHistoryDao.deleteByQuery(searchHistory.buildSearchKey())
        searchTransferHistoryDao.insertHistory(searchHistory)
    }
}
