/*
 * Data access contract over Chucker's HttpTransaction records for counting, listing, searching,
 * fetching, inserting, updating and deleting them. The suspend methods return one-shot results.
 * The LiveData methods return results that callers observe. getAllTransactionTuples and
 * searchTransactions yield HttpTransactionTuple rows rather than full HttpTransaction records.
 */
package app.transactions

import androidx.lifecycle.LiveData
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.data.entity.HttpTransactionTuple

interface TransactionDao {

    suspend fun getTransactionCount(): Int

    suspend fun getAllTransactions(): List<HttpTransaction>?

    suspend fun getTransactionsByIds(transactionIds: List<Long>): List<HttpTransaction>

    fun getAllTransactionTuples(): LiveData<List<HttpTransactionTuple>?>

    fun searchTransactions(url: String?, protocol: String?, sort: String?): LiveData<List<HttpTransactionTuple>?>

    fun getTransactionById(id: Long): LiveData<HttpTransaction?>

    suspend fun updateTransaction(transaction: HttpTransaction?): Int

    suspend fun insertTransaction(transaction: HttpTransaction?): Long

    suspend fun deleteTransactionById(id: Long): Int

    suspend fun deleteTransactionsByIds(ids: List<Long?>?)
}
