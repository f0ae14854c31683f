/*
 * Declares listing and deleting FavoriteFlightEntity rows by code, in full, or when expired.
 */
package app.dao

import com.dornenex.model.entity.FavoriteFlightEntity

interface FavoriteFlightDao {
    fun getAll(): List<FavoriteFlightEntity>

    fun deleteByCode(code: String)

    fun deleteAll()

    fun deleteExpired()
}
