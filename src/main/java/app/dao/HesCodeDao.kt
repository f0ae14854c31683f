/*
 * Declares reading HesCodeEntity rows by trip id and inserting one, returning a Long.
 */
package app.dao

import com.dornenex.model.entity.HesCodeEntity

interface HesCodeDao {
    fun findByTripId(tripId: Long): List<HesCodeEntity>

    fun insertHesCode(hesCode: HesCodeEntity): Long
}
