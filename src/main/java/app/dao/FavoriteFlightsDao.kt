/*
 * Declares storage for FavoriteFlights records. It offers one-shot Single and direct list reads,
 * lookup and deletion by Long id, and a search over complete flight search criteria.
 */
package app.dao

import com.dornenex.model.entity.FavoriteFlights
import io.reactivex.Single

/**
 * Ids are Long throughout; getFavorites is the Single counterpart of getAll.
 */
interface FavoriteFlightsDao {
    fun getFavorites(): Single<List<FavoriteFlights>>

    fun getAll(): List<FavoriteFlights>

    /**
     * The return type is non-null, so callers receive a FavoriteFlights value rather than null.
     */
    fun findById(id: Long): FavoriteFlights

    fun insertFavorite(favorite: FavoriteFlights)

    fun deleteById(id: Long)

    fun deleteAll()

    /**
     * Takes every search criterion: route, departure and landing dates, five passenger counts,
     * flight class, and the direct and one-way flags. The matching favorites come back as a Single
     * list.
     */
    fun searchFavorites(
        origin: String,
        destination: String,
        departureDate: String,
        landingDate: String,
        adultCount: Int,
        childCount: Int,
        infantCount: Int,
        seniorCount: Int,
        studentCount: Int,
        flightClass: String,
        isDirect: Boolean,
        isOneWay: Boolean
    ): Single<List<FavoriteFlights>>

    fun deleteExpired()
}
