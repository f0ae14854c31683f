package app.dao

import com.dornenex.model.entity.transfer.SearchTransferHistory
import io.reactivex.u_2

/**
 * Declares three list reads (getLast, getHistory, getAllHistory), all returning u_2, and deletes
 * by query or by Int id.
 */
interface TransferSearchHistoryDao {
    fun insertHistory(history: SearchTransferHistory)

    fun getLast(): u_2<List<SearchTransferHistory>>

    fun getHistory(): u_2<List<SearchTransferHistory>>

    fun getAllHistory(): u_2<List<SearchTransferHistory>>

    fun findById(id: Int): u_2<SearchTransferHistory>

    fun deleteByQuery(query: String)

    fun deleteAll()

    fun deleteById(id: Int)
}
