package app.dao

import androidx.lifecycle.LiveData
import com.dornenex.model.entity.car.SearchPriviRaItem
import io.reactivex.Single

/**
 * History can be read once through Single or observed continuously through LiveData.
 */
interface CarSearchHistoryDao {

    fun insertHistory(history: SearchPriviRaItem)

    fun getLast(): Single<List<SearchPriviRaItem>>

    fun getHistory(): Single<List<SearchPriviRaItem>>

    fun observeHistory(): LiveData<List<SearchPriviRaItem>>

    fun findById(id: Int): Single<SearchPriviRaItem>

    fun deleteAll()

    fun deleteById(id: Int)
}
