package app.dao

import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import io.reactivex.Single

/**
 * getHistory and getLast both return Single lists; findById takes an Int id.
 */
interface HotelSearchParamsDao {

    fun saveParameters(parameters: HotelSearchParameters)

    fun getHistory(): Single<List<HotelSearchParameters>>

    fun findById(id: Int): Single<HotelSearchParameters>

    fun getLast(): Single<List<HotelSearchParameters>>

    fun deleteAll()

    fun deleteById(id: Int)
}
