/*
 * Declares search history storage. It offers LiveData observation, optionally filtered by a
 * one-way flag, Single reads and lookups by Int id, plus insertion and deletion.
 */
package app.dao

import androidx.lifecycle.LiveData
import com.dornenex.model.entity.SearchHistory
import io.reactivex.Single

interface SearchHistoryDao {

    fun insertHistory(history: SearchHistory)

    /**
     * Takes an isOneWay flag so observers can watch only one kind of search history.
     */
    fun observeHistory(isOneWay: Boolean): LiveData<List<SearchHistory>>

    /**
     * Observable LiveData read that takes no filter, unlike observeHistory.
     */
    fun getLast(): LiveData<List<SearchHistory>>

    fun getHistory(): Single<List<SearchHistory>>

    fun findById(id: Int): Single<SearchHistory>

    fun deleteAll()

    fun deleteById(id: Int)
}
