/*
 * Loads saved bus searches from the repository as list cells, one per route title, and deletes one
 * or all of them. Each operation runs the repository call on a new thread and delivers its result
 * on the main thread. It holds progressState true while the call runs and routes failures to
 * handleRetrofitError. Successful changes update items in place, report emptiness through
 * hasResults and send confirmation texts through errorMessage.
 */
package app.search2

import app.booking.SearchBusHistoryCell
import app.dialog.BaseListViewModel
import app.masterpass.BusSearchHistoryRepository
import app.scheduler.SchedulerProvider
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.SearchBusHistory
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class SearchBusHistoryViewModel @Inject constructor(
    private val searchBusHistoryRepository: BusSearchHistoryRepository,
    private val scheduler: SchedulerProvider
) : BaseListViewModel<SearchBusHistoryCell>() {
    val hasResults: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val pendingMessage: SingleLiveEvent<String> = SingleLiveEvent()

    fun deleteBusHistory(id: Int) {
        // The position is taken before the delete runs. items.value must be non-null here or the
        // !! throws, and an unknown id gives -1.
        val currentPosition = items.value!!.indexOfFirst { it.searchBusHistory.id == id }
        pageFrom = 0
        searchBusHistoryRepository.deleteByIdAsync(id)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doFinally { progressState.value = false }
            .subscribe({
                // Example: with ids 5, 7 and 9, deleting 7 sets pageFrom back to 1 and leaves 5
                // and 9.
                pageFrom = currentPosition
                items.value = items.value?.filter { it.searchBusHistory.id != id }
                errorMessage.value = ResourceUtils.getString(R.string.flight_search_history_deleted)

                // hasResults changes only when the last entry was removed.
                if (items.value!!.isEmpty()) hasResults.postValue(false)
            }, { throwable -> handleRetrofitError(throwable) })
            .addTo(disposables)
    }


    fun clearAllBusHistory() {
        searchBusHistoryRepository.deleteAllAsync()
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doFinally { progressState.value = false }
            .subscribe({
                errorMessage.value = ResourceUtils.getString(R.string.flight_search_history_cleared)
                items.value = emptyList()
                hasResults.postValue(false)
            }, {
                handleRetrofitError(it)
            }).addTo(disposables)
    }

    fun getItemCount() = items.value?.size ?: 0

    override fun reload() {
        searchBusHistoryRepository.getAll()
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doFinally { progressState.value = false }
            .subscribe({
                // distinctBy keeps the first entry for each route title, so titles A, B, A give
                // two cells.
                items.value = it
                    .distinctBy { history -> history.getRouteTitle() }
                    .map { SearchBusHistoryCell(it) }

                hasResults.postValue(if (items.value!!.size > 0) true else false)
            }, { throwable -> handleRetrofitError(throwable) })
            .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // Drops pending subscriptions, and later calls get a fresh container.
        disposables.clear()
        disposables = CompositeDisposable()
    }
}
