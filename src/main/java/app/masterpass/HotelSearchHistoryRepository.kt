/*
 * Exposes stored hotel search parameters through RxJava types by handing each call to
 * HotelSearchParamsDao, adding only de-duplication and a size cap for recent searches.
 */
package app.masterpass


import javax.inject.Inject
import app.dao.HotelSearchParamsDao
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import io.reactivex.Completable
import io.reactivex.Single

class HotelSearchHistoryRepository @Inject constructor(private val searchHotelHistoryDao: HotelSearchParamsDao) {
    /**
     * Keeps the first entry for each cacheKey in list order, then at most limit entries; a limit
     * of zero gives an empty list and a negative one makes take throw.
     */
    private class DistinctLimitMapper(private val limit: Int) : (List<HotelSearchParameters>) -> List<HotelSearchParameters> {
        override fun invoke(historyList: List<HotelSearchParameters>): List<HotelSearchParameters> = historyList
            .distinctBy { it.cacheKey }
            .take(limit)
    }

    /**
     * fromCallable defers the DAO delete until subscription, so nothing is removed unless the
     * Completable is subscribed.
     */
    fun deleteItem(itemId: Int): Completable =
        Completable.fromCallable { searchHotelHistoryDao.deleteById(itemId) }

    fun getRecentSearches(limit: Int): Single<List<HotelSearchParameters>> =
        searchHotelHistoryDao.getHistory().map(DistinctLimitMapper(limit))

    fun getAllSearches(): Single<List<HotelSearchParameters>> = searchHotelHistoryDao.getHistory()

    fun getSearchAt(index: Int): Single<HotelSearchParameters> = searchHotelHistoryDao.findById(index)

    fun getLatestSearches(): Single<List<HotelSearchParameters>> = searchHotelHistoryDao.getLast()

    /**
     * Like deleteItem, the delete runs only when the Completable is subscribed.
     */
    fun clearHistory(): Completable =
        Completable.fromCallable { searchHotelHistoryDao.deleteAll() }
}
