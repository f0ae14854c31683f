/*
 * Holds the saved search history as list items, one per unique key. The screen can delete a single
 * entry, wipe everything or save a new search. Every repository call runs on a new thread, reports
 * on the main thread and keeps progressState true while active. Failures, except on save, go to
 * handleRetrofitError. Unlike the bus variant, clearing does not empty the list locally but
 * reloads it from the repository.
 */
package app.search2

import app.booking.SearchHistoryItem
import app.dialog.BaseListViewModel
import app.masterpass.SearchHistoryRepository
import app.scheduler.SchedulerProvider
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.SearchHistory
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class SearchHistoryViewModel @Inject constructor(
    private val searchHistoryRepository: SearchHistoryRepository,
    private val scheduler: SchedulerProvider
) : BaseListViewModel<SearchHistoryItem>() {

    val hasResults: SingleLiveEvent<Boolean> = SingleLiveEvent()

    fun deleteHistory(id: Int) {
        // The index is computed before deletion and needs a non-null list, giving -1 if the id is
        // absent. pageFrom stays 0 until success sets it back to this index.
        val currentPosition = items.value!!.indexOfFirst { it.searchHistory.id == id }
        this.pageFrom = 0
        searchHistoryRepository.deleteHistoryItem(id)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doFinally { progressState.value = false }
            .subscribe({
                this.pageFrom = currentPosition
                items.value = items.value?.filter { it.searchHistory.id != id }
                // The success text goes out through errorMessage. hasResults is not updated here,
                // even if the list becomes empty.
                errorMessage.value = ResourceUtils.getString(R.string.flight_search_history_deleted)
            }, { throwable -> handleRetrofitError(throwable) })
            .addTo(disposables)
    }

    override fun reload() {
        searchHistoryRepository.getAllHistory()
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doFinally { progressState.value = false }
            .subscribe({
                // The first record wins for each getUniqueKey, so later duplicates in the returned
                // order drop out of the list.
                items.value = it
                    .distinctBy { history -> history.getUniqueKey() }
                    .map { SearchHistoryItem(it) }

                hasResults.postValue(if (items.value!!.isNotEmpty()) true else false)
            }, { throwable -> handleRetrofitError(throwable) }).addTo(disposables)
    }

    fun refreshHistory() {
        searchHistoryRepository.clearAllHistory()
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doFinally { progressState.value = false }
            .subscribe({
                errorMessage.value = ResourceUtils.getString(R.string.flight_search_history_cleared)
                // Re-queries after the clear, so items and hasResults follow what the repository
                // still holds.
                reload()
            }, {
                handleRetrofitError(it)
            }).addTo(disposables)
    }

    fun getItemCount() = items.value?.size ?: 0

    fun saveHistory(searchHistory: SearchHistory) {
        // Toggles progressState like the other calls but leaves items unchanged; reload must run
        // to show the saved entry.
        searchHistoryRepository.saveHistory(searchHistory)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doFinally { progressState.value = false }
            // Save failures are deliberately ignored
            .subscribe({}, {})
            .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        disposables = CompositeDisposable()
    }
}
