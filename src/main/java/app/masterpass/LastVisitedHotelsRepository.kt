/*
 * Keeps a short list of last visited hotels in a cached item table, highest sortKey first,
 * optionally hiding one hotel id.
 */
package app.masterpass


import javax.inject.Inject
import app.dao.CachedItemDao
import com.dornenex.model.entity.hotel.detail.LastVisitedHotel

class LastVisitedHotelsRepository @Inject constructor(private val lastVisitedHotelsDao: CachedItemDao) {

    fun getLastVisitedHotels(excludeId: Int? = null): List<LastVisitedHotel> {
        return lastVisitedHotelsDao.getAll()
            .filter { excludeId == null || it.hotelId != excludeId }
            .sortedBy { it.sortKey }
            .reversed()
    }

    fun saveLastVisitedHotel(lastVisitedHotel: LastVisitedHotel) {
        // The given hotel is removed and reinserted before the list is read and counted.
        lastVisitedHotelsDao.deleteItem(lastVisitedHotel)
        lastVisitedHotelsDao.insertItem(lastVisitedHotel)
        val lastVisitedHotels = getLastVisitedHotels()
        // With more than five rows after the insert, only the entry with the smallest sortKey is
        // deleted; e.g. six rows drop to five.
        if (lastVisitedHotels.size > 5) {
            lastVisitedHotelsDao.deleteItem(lastVisitedHotels.last())
        }
    }
}
