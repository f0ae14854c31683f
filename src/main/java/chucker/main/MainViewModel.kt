/*
 * Backs a transaction list screen with LiveData state: a search query, a list of selected ids and
 * a selection-mode flag. Changing the query through setSearchQuery makes transactions switch to a
 * new repository query. Every method that writes selectedIds leaves selectionMode true exactly
 * when ids remain selected. clearTransactions and fetchTransactions read that pair to act either
 * on the selected ids or on all transactions.
 */
package chucker.main

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.transaction.TransactionRepositoryProvider
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.data.entity.HttpTransactionTuple
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {

    private val searchQuery = MutableLiveData("")
    private val selectedIds = MutableLiveData<List<Long>>(emptyList())
    private val selectionMode = MutableLiveData(false)
    val transactions: LiveData<List<HttpTransactionTuple>> =
        Transformations.switchMap(searchQuery) { searchTransactions(it) }

    /**
     * Emits only when the flag actually changes, so going from two selected ids to one sends
     * nothing.
     */
    val selectionModeState: LiveData<Boolean> = Transformations.distinctUntilChanged(selectionMode)

    fun setSearchQuery(searchQuery: String) {
        this.searchQuery.value = searchQuery
    }

    /**
     * Picks the query by content. A blank query gives the full list. "404" is all digits, so it
     * goes as the first argument with an empty second. "api" goes as the second argument.
     */
    private fun searchTransactions(query: String?): LiveData<List<HttpTransactionTuple>> {
        return with(TransactionRepositoryProvider.getRepository()) {
            when {
                query.isNullOrBlank() -> {
                    observeTransactions()
                }
                TextUtils.isDigitsOnly(query) -> {
                    searchTransactions(query, "")
                }
                else -> {
                    searchTransactions("", query)
                }
            }
        }
    }

    fun clearTransactions() = viewModelScope.launch {
        val ids = selectedIds.value.orEmpty()
        // Deletes only the selection when in selection mode with ids. Otherwise everything is
        // deleted, and the selection is reset afterwards.
        if (selectionMode.value == true && ids.isNotEmpty()) {
            TransactionRepositoryProvider.getRepository().deleteTransactions(ids)
        } else {
            TransactionRepositoryProvider.getRepository().deleteAllTransactions()
        }
        selectedIds.value = emptyList()
        selectionMode.value = false
        com.chuckerteam.chucker.internal.support.a_2.d.a()
    }


    suspend fun fetchTransactions(): List<HttpTransaction> {
        val ids = selectedIds.value.orEmpty()
        return if (selectionMode.value == true && ids.isNotEmpty()) {
            TransactionRepositoryProvider.getRepository().getTransactionsByIds(ids)
        } else {
            TransactionRepositoryProvider.getRepository().getAllTransactions()
        }
    }

    /**
     * Adds the id if absent, otherwise removes it. For example, removing 5 from [5] leaves an
     * empty list and turns selection mode off.
     */
    fun toggleSelection(id: Long) {
        val current = selectedIds.value.orEmpty().toMutableList()
        if (current.contains(id)) {
            current.remove(id)
        } else {
            current.add(id)
        }
        selectedIds.value = current
        selectionMode.value = current.isNotEmpty()
    }

    fun selectTransaction(id: Long) {
        if (selectionMode.value == true) {
            toggleSelection(id)
        } else {
            selectedIds.value = listOf(id)
            selectionMode.value = true
        }
    }

    fun setSelectedIds(ids: List<Long>) {
        selectedIds.value = ids
        selectionMode.value = ids.isNotEmpty()
    }

    fun getSelectedIds(): List<Long> {
        return selectedIds.value.orEmpty()
    }
}
