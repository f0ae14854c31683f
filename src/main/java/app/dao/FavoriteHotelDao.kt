package app.dao

import com.dornenex.model.entity.FavoriteOtels
import io.reactivex.u_2

/**
 * createdDate is a Long, while the check-in and check-out dates are Strings.
 */
interface FavoriteHotelDao {
    fun getFavorites(): u_2<List<FavoriteOtels>>

    fun getFavoriteList(): List<FavoriteOtels>

    fun deleteById(id: Long)

    fun deleteAll()

    fun searchFavorites(
        adultCount: Int,
        checkinDate: String,
        checkoutDate: String,
        searchRoomParam: String
    ): u_2<List<FavoriteOtels>>

    fun updateFavorite(
        recordId: Long,
        checkinDate: String,
        checkoutDate: String,
        searchRoomParam: String,
        createdDate: Long
    )

    fun deleteExpired()
}
