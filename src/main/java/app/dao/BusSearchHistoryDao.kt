package app.dao

import androidx.lifecycle.LiveData
import com.dornenex.model.entity.SearchBusHistory
import io.reactivex.u_2

/**
 * History ids are Int here, and entries can also be removed by a query string.
 */
interface BusSearchHistoryDao {

    fun insertHistory(history: SearchBusHistory): Long

    fun getHistory(): u_2<List<SearchBusHistory>>

    fun findById(id: Int): u_2<SearchBusHistory>

    fun getLast(): LiveData<List<SearchBusHistory>>

    fun deleteAll()

    fun deleteById(id: Int)

    fun deleteByQuery(query: String)
}
