/*
 * Declares bus search history storage. It covers insertion returning a Long, one-shot Single
 * reads, LiveData observation through getLast, and deletion by id, by query or of everything.
 */
package app.dao

import androidx.lifecycle.LiveData
import com.dornenex.model.entity.SearchBusHistory
import io.reactivex.Single

interface BusSearchHistoryDao {

    fun insertHistory(history: SearchBusHistory): Long

    fun getHistory(): Single<List<SearchBusHistory>>

    fun findById(id: Int): Single<SearchBusHistory>

    /**
     * Unlike getHistory, this read is observable and emits again through LiveData rather than
     * once.
     */
    fun getLast(): LiveData<List<SearchBusHistory>>

    fun deleteAll()

    fun deleteById(id: Int)

    fun deleteByQuery(query: String)
}
