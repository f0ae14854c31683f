/*
 * Declares insert, delete and list-all operations for LastVisitedHotel entries.
 */
package app.dao

import com.dornenex.model.entity.hotel.detail.LastVisitedHotel

interface CachedItemDao {

    fun insertItem(item: LastVisitedHotel)

    fun deleteItem(item: LastVisitedHotel)

    fun getAll(): List<LastVisitedHotel>
}
