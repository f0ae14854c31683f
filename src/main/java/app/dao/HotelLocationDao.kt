/*
 * Declares an observable LiveData list of hotel locations and saving one location.
 */
package app.dao

import androidx.lifecycle.LiveData
import com.dornenex.model.entity.hotel.location.HotelLocation

interface HotelLocationDao {
    fun getAll(): LiveData<List<HotelLocation>>

    fun saveLocation(location: HotelLocation)
}
