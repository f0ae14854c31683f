/*
 * Manages saved favourite flight searches over FavoriteFlightsDao. Deletes are deferred in
 * Completables and lookups return the DAO's Single, while getAll, clear and saveFlight call the
 * DAO directly on the caller's thread. saveFlight updates an existing row in place: it loads the
 * entity by id, overwrites its search fields and writes it back.
 */
package app.masterpass


import javax.inject.Inject
import app.dao.FavoriteFlightsDao
import com.dornenex.common.util.DateUtils
import com.dornenex.model.entity.FavoriteFlights
import com.dornenex.model.entity.SearchedAirport
import io.reactivex.Completable
import io.reactivex.Single

class FavoriteFlightsRepository @Inject constructor(private val favoriteFlightsDao: FavoriteFlightsDao) {

    /**
     * Deferred: the delete runs on subscription, not when deleteById returns.
     */
    fun deleteById(id: Long): Completable {
        return Completable.fromCallable { favoriteFlightsDao.deleteById(id) }
    }

    fun clearAll(): Completable {
        return Completable.fromCallable { this.favoriteFlightsDao.deleteAll() }
    }

    fun getAll(): List<FavoriteFlights> {
        return this.favoriteFlightsDao.getAll()
    }

    /**
     * Arguments go to the DAO by position; the five passenger counts are all Int, so swapping two
     * still compiles but matches the wrong criteria.
     */
    fun searchFlights(origin: String, destination: String, departureDate: String, landingDate: String,
                      adultCount: Int, childCount: Int, infantCount: Int, seniorCount: Int, studentCount: Int,
                      flightClass: String, direct: Boolean, oneWay: Boolean): Single<List<FavoriteFlights>> {
        return this.favoriteFlightsDao.searchFavorites(origin, destination, departureDate, landingDate,
                adultCount, childCount, infantCount, seniorCount, studentCount, flightClass, direct, oneWay)
    }

    fun getAllFlights(): Single<List<FavoriteFlights>> {
        return this.favoriteFlightsDao.getFavorites()
    }

    fun clear() {
        favoriteFlightsDao.deleteExpired()
    }

    fun saveFlight(id: Long,
                   origin: SearchedAirport,
                   destination: SearchedAirport,
                   departureDate: String,
                   landingDate: String,
                   createdDate: Long,
                   adultCount: Int, childCount: Int, infantCount: Int, seniorCount: Int, studentCount: Int,
                   flightClass: String, direct: Boolean, oneWay: Boolean) {
        val departureDateAsDate = DateUtils.parseDate(departureDate)
        val humanDepartureDate = DateUtils.dotDate.format(departureDateAsDate)


        // The row for id is fetched first, so fields not assigned below keep their stored values.
        val newItem = this.favoriteFlightsDao.findById(id)
        newItem.origin = origin
        newItem.destination = destination
        newItem.departureDate = departureDate
        newItem.landingDate = landingDate
        newItem.createdDate = createdDate
        newItem.adult = adultCount
        newItem.child = childCount
        newItem.infant = infantCount
        newItem.senior = seniorCount
        newItem.student = studentCount
        newItem.flightClass = flightClass
        newItem.isDirect = direct
        newItem.isOneWay = oneWay

        // The modified entity is written back through insertFavorite, which runs immediately
        // rather than in a Completable.
        this.favoriteFlightsDao.insertFavorite(newItem)
    }
}
