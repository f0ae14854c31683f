/*
 * Declares insert, delete and list-all operations for FavoriteAirport items.
 */
package app.dao

import app.airport.FavoriteAirport

interface PendingItemDao {
    fun insertItem(item: FavoriteAirport)

    fun deleteItem(item: FavoriteAirport)

    fun getAll(): List<FavoriteAirport>
}
