/*
 * Passes favourite flight operations straight to FavoriteFlightDao, running each one synchronously
 * on the caller's thread.
 */
package app.masterpass


import javax.inject.Inject
import app.dao.FavoriteFlightDao
import com.dornenex.model.entity.FavoriteFlightEntity

class FavoriteFlightRepository @Inject constructor(private val favoriteFlightDao: FavoriteFlightDao) {

    /**
     * The id is given to the DAO's deleteByCode.
     */
    fun deleteById(id: String) {
        favoriteFlightDao.deleteByCode(id)
    }

    fun deleteAll() {
        favoriteFlightDao.deleteAll()
    }

    fun getAll(): List<FavoriteFlightEntity> {
        return this.favoriteFlightDao.getAll()
    }

    fun clear() {
        favoriteFlightDao.deleteExpired()
    }
}
