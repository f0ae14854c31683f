package app.dao

import com.dornenex.model.entity.transfer.SearchTransferHistory
import io.reactivex.Single

/**
 * Declares three list reads (getLast, getHistory, getAllHistory), all returning Single, and deletes
 * by query or by Int id.
 */
interface TransferSearchHistoryDao {
    fun insertHistory(history: SearchTransferHistory)

    fun getLast(): Single<List<SearchTransferHistory>>

    fun getHistory(): Single<List<SearchTransferHistory>>

    fun getAllHistory(): Single<List<SearchTransferHistory>>

    fun findById(id: Int): Single<SearchTransferHistory>

    fun deleteByQuery(query: String)

    fun deleteAll()

    fun deleteById(id: Int)
}
