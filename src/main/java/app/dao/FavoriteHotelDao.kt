/*
 * Declares storage for FavoriteOtels records. It offers Single and direct list reads, deletion by
 * id, in full or when expired, and a search and an update keyed on stay criteria.
 */
package app.dao

import com.dornenex.model.entity.FavoriteOtels
import io.reactivex.Single

interface FavoriteHotelDao {
    fun getFavorites(): Single<List<FavoriteOtels>>

    fun getFavoriteList(): List<FavoriteOtels>

    fun deleteById(id: Long)

    fun deleteAll()

    /**
     * Searches by adult count, check-in and check-out dates, and a room parameter string, emitting
     * results through Single.
     */
    fun searchFavorites(
        adultCount: Int,
        checkinDate: String,
        checkoutDate: String,
        searchRoomParam: String
    ): Single<List<FavoriteOtels>>

    /**
     * Takes the record's Long id together with new check-in and check-out dates, room parameter
     * and a Long createdDate.
     */
    fun updateFavorite(
        recordId: Long,
        checkinDate: String,
        checkoutDate: String,
        searchRoomParam: String,
        createdDate: Long
    )

    fun deleteExpired()
}
