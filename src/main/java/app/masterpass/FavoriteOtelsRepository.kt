/*
 * Wraps a favorite-hotel DAO. Deletions come back as Completables that run only when subscribed,
 * and queries return the DAO's Single or list unchanged. removeAllFavorites and insertFavorite
 * call the DAO at once on the caller's thread.
 */
package app.masterpass


import javax.inject.Inject
import app.dao.FavoriteHotelDao
import com.dornenex.model.entity.FavoriteOtels
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date

class FavoriteOtelsRepository @Inject constructor(private val favoriteOtelsDao: FavoriteHotelDao) {

    fun deleteFavorite(id: Long): Completable {
        return Completable.fromAction {
            favoriteOtelsDao.deleteById(id)
        }
    }

    fun clearAllFavorites(): Completable {
        return Completable.fromAction {
            favoriteOtelsDao.deleteAll()
        }
    }



    fun getFavoritesForSearch(adults: Int, checkinDate: String, checkoutDate: String, searchRoomParam: String): Single<List<FavoriteOtels>> {
        return favoriteOtelsDao.searchFavorites(adults, checkinDate, checkoutDate, searchRoomParam)
    }

    fun getFavoritesSnapshot(): List<FavoriteOtels> {
        return favoriteOtelsDao.getFavoriteList()
    }

    fun observeFavorites(): Single<List<FavoriteOtels>> {
        return favoriteOtelsDao.getFavorites()
    }

    fun removeAllFavorites() {
        // Runs the DAO's deleteExpired immediately on the calling thread, with nothing deferred.
        favoriteOtelsDao.deleteExpired()
    }

    fun insertFavorite(id: Long, checkinDate: String, checkoutDate: String, searchRoomParam: String) {
        // The current time in epoch milliseconds goes to updateFavorite along with the search
        // fields.
        val timestamp = Date().time
        favoriteOtelsDao.updateFavorite(id, checkinDate, checkoutDate, searchRoomParam, timestamp)
    }
}
