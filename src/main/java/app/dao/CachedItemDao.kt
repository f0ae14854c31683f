package app.dao

import app.hotel.LastVisitedHotel

/**
 * Stores LastVisitedHotel values; getAll returns a plain List.
 */
interface CachedItemDao {

    fun insertItem(item: LastVisitedHotel)

    fun deleteItem(item: LastVisitedHotel)

    fun getAll(): List<LastVisitedHotel>
}
