/*
 * Keeps three in-memory lists of favourite flight items, hotel items and hotel alternatives, plus
 * a lock flag, and reads or clears the persisted favourites through three repositories. Lookups,
 * checks and removals by name each take the first entry whose searchHash contains the given text,
 * while the id-based methods compare ids directly. The lists grow only through the add methods and
 * shrink through the remove and clear methods. clearAll empties all three lists and also drops the
 * lock.
 */
package app.masterpass


import javax.inject.Inject
import com.dornenex.model.entity.FavoriteFlightEntity
import com.dornenex.model.entity.FavoriteFlights
import com.dornenex.model.entity.FavoriteOtels
import com.dornenex.model.response.favorite.FlightItem
import com.dornenex.model.response.favorite.HotelItem

class FavoriteItemsStore @Inject constructor(
    private val favoriteFlightsRepository: FavoriteFlightsRepository,
    private val favoriteFlightRepository: FavoriteFlightRepository,
    private val favoriteHotelRepository: FavoriteHotelRepository
) {
    var query: String? = null

    /**
     * Starts false; isUnlocked reports its inverse, and clearAll sets it back to false.
     */
    private var locked = false

    /**
     * Entries are nullable, and a null entry never matches a name because it?.searchHash is null
     * for it.
     */
    private val hotelItems = mutableListOf<HotelItem?>()
    private val hotelAlternatives = mutableListOf<HotelItem?>()
    private val flightItems = mutableListOf<FlightItem?>()


    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    fun isUnlocked(): Boolean {
        return !locked
    }

    fun addFlightItems(value: List<FlightItem>) {
        flightItems.addAll(value)
    }

    fun addHotelItems(value: List<HotelItem>) {
        hotelItems.addAll(value)
    }

    fun addHotelAlternatives(value: List<HotelItem>) {
        hotelAlternatives.addAll(value)
    }

    fun clearAll() {
        clearHotelItems()
        clearFlightItems()
        clearHotelAlternatives()
        setLocked(false)
    }

    fun clearFlightItems() {
        flightItems.clear()
    }

    fun clearHotelAlternatives() {
        hotelAlternatives.clear()
    }


    fun clearHotelItems() {
        hotelItems.clear()
    }


    /**
     * A null name becomes the empty string, which every string contains, so
     * findFlightIdByName(null) returns the id of the first item with a non-null searchHash. The
     * result is null when nothing matches or when the matching item has a null id.
     */
    fun findFlightIdByName(name: String?): Int? {
        return flightItems.find {
            it?.searchHash?.contains(name ?: "") == true
        }?.id
    }

    /**
     * toList hands out a separate list, so callers can't change the stored items through it.
     */
    fun getFlightItems(): List<FlightItem?> = flightItems.toList()


    fun hasFlightMatching(name: String?): Boolean {
        return flightItems.find { item -> item?.searchHash?.contains(name ?: "") == true } != null
    }

    fun findHotelIdByName(name: String?): Int? {
        return hotelItems.find {
            it?.searchHash?.contains(name ?: "") == true
        }?.id
    }

    fun findHotelAlternativeIdByName(name: String?): Int? {
        return hotelAlternatives.find { item ->
            item?.searchHash?.contains(name ?: "") == true
        }?.id

    }

    fun hasHotelAlternative(name: String?): Boolean {
        return hotelAlternatives.find { it?.searchHash?.contains(name ?: "") == true } != null
    }

    fun hasHotelItem(name: String?): Boolean {
        return hotelItems.find { it?.searchHash?.contains(name ?: "") == true } != null
    }

    /**
     * Pending means isSync is false; all rows are loaded first and then filtered in memory.
     */
    suspend fun getPendingFlightEntities(): List<FavoriteFlightEntity> {
        return favoriteFlightRepository.getAll().filter { it.isSync.not() }
    }

    suspend fun getPendingFlights(): List<FavoriteFlights> {
        return favoriteFlightsRepository.getAll().filter { it.isSync.not() }
    }

    /**
     * Uses the same pending filter, applied to the hotel repository's snapshot.
     */
    suspend fun getPendingHotels(): List<FavoriteOtels> {
        return favoriteHotelRepository.getFavoritesSnapshot().filter { it.isSync.not() }
    }

    /**
     * Touches only the persisted repositories; the in-memory lists and the lock stay as they are.
     */
    fun clearFavorites() {
        favoriteFlightRepository.clear()
        favoriteFlightsRepository.clear()
        favoriteHotelRepository.removeAllFavorites()
    }

    /**
     * If nothing matches, find yields null and remove(null) then drops the first null entry, if
     * the list holds one, and returns true. With a null id, the first entry that is null or has a
     * null id matches.
     */
    fun removeFlightItemById(id: Int?): Boolean? {
        return flightItems.remove(flightItems.find { it?.id == id })
    }

    fun removeFlightItemByName(name: String?): Boolean {
        // Follows the same name rule as the finders, so a null name removes the first item with a
        // non-null searchHash.
        return flightItems.remove(flightItems.find { it?.searchHash?.contains(name ?: "") == true })
    }


    fun removeHotelItemById(id: Int?): Boolean {
        return hotelItems.remove(hotelItems.find { it?.id == id })
    }

    fun removeHotelAlternativeById(id: Int?): Boolean {
        return hotelAlternatives.remove(hotelAlternatives.find { it?.id == id })
    }

    fun removeHotelAlternativeByName(name: String?): Boolean {
        return hotelAlternatives.remove(
            hotelAlternatives.find { it?.searchHash?.contains(name ?: "") == true })
    }

    fun removeHotelItemByName(name: String?): Boolean {
        return hotelItems.remove(hotelItems.find { it?.searchHash?.contains(name ?: "") == true })
    }
}
