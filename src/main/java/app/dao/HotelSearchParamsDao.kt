package app.dao

import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import io.reactivex.u_2

/**
 * getHistory and getLast both return u_2 lists; findById takes an Int id.
 */
interface HotelSearchParamsDao {

    fun saveParameters(parameters: HotelSearchParameters)

    fun getHistory(): u_2<List<HotelSearchParameters>>

    fun findById(id: Int): u_2<HotelSearchParameters>

    fun getLast(): u_2<List<HotelSearchParameters>>

    fun deleteAll()

    fun deleteById(id: Int)
}
