package app.dao

import androidx.lifecycle.LiveData
import com.dornenex.model.entity.car.SearchPriviRaItem
import io.reactivex.u_2

/**
 * History can be read once through u_2 or observed continuously through LiveData.
 */
interface CarSearchHistoryDao {

    fun insertHistory(history: SearchPriviRaItem)

    fun getLast(): u_2<List<SearchPriviRaItem>>

    fun getHistory(): u_2<List<SearchPriviRaItem>>

    fun observeHistory(): LiveData<List<SearchPriviRaItem>>

    fun findById(id: Int): u_2<SearchPriviRaItem>

    fun deleteAll()

    fun deleteById(id: Int)
}
