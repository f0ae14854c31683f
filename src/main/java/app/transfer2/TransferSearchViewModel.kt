/*
 * Keeps a list of past transfer searches, lets the user delete one or all of them, and re-runs a
 * chosen search to get a payment URL. Each repository call subscribes on a new thread, observes on
 * the main thread and is added to `disposables` so that `onCleared` can drop it. While a call
 * runs, `progressState` is true. `reload` fills `items`, and the delete paths then edit that same
 * list in place.
 */
package app.transfer2

import app.dialog.BaseListViewModel
import app.masterpass.SearchTransferHistoryRepository
import app.masterpass.TransferBusRepository
import io.reactivex.rxkotlin.addTo
import app.scheduler.SchedulerProvider
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.request.transfer.TransferSearchRequest
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class TransferSearchViewModel @Inject constructor(
    private val scheduler: SchedulerProvider,
    private val searchTransferHistoryRepository: SearchTransferHistoryRepository,
    private val transferSearchRepository: TransferBusRepository
) : BaseListViewModel<TransferSearchHistoryUiModel>() {

    /**
     * Single-shot event that carries the selected history entry together with the URL returned by
     * the search.
     */
    val searchResults = SingleLiveEvent<OpenTransferPaymentEvent>()
    /**
     * Set only by `updateEmptyState`, so its value follows whether `items` has entries rather than
     * whether a request is running.
     */
    val loading = SingleLiveEvent<Boolean>()

    // Posts whether the history list currently has any items.
    private fun updateEmptyState() {
        loading.postValue((items.value?.size ?: 0) > 0)
    }

    /**
     * Builds the request timestamp to the minute, with seconds dropped, using `DateUtils.pageSize`
     * as the formatter's locale.
     */
    private fun formatRequestDate(dateMillis: Long): String {
        return SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm", DateUtils.pageSize
        ).format(Date(dateMillis))
    }

    private fun formatDisplayDateFor(dateMillis: Long): String {
        return DateUtils.blankFormatE.format(Date(dateMillis))
    }

    /**
     * A pickup time exactly equal to now counts as past.
     */
    private fun isPastFor(dateMillis: Long): Boolean {
        return dateMillis <= System.currentTimeMillis()
    }

    /**
     * Runs after `deleteAllAsync` completes, so the list is emptied locally without reloading from
     * the repository.
     */
    private fun onHistoryLoaded() {
        errorMessage.value = ResourceUtils.getString(R.string.search_history_cleared)
        items.value = emptyList()
        updateEmptyState()
    }

    /**
     * Filters by id rather than by position, so every entry with a matching id is removed.
     */
    private fun removeItemAndNotify(position: Int, id: Int) {
        pageFrom = position
        items.value = items.value?.filter { it.id != id }
        errorMessage.value = ResourceUtils.getString(R.string.removed)
        updateEmptyState()
    }

    fun deleteHistory(id: Int) {
        // Needs `items` to be loaded, because `!!` throws on null; an id that isn't in the list
        // gives -1. The index is taken before the delete starts.
        val index = items.value!!.let { it.indexOf(it.find { it.id == id }) }
        pageFrom = 0
        searchTransferHistoryRepository.deleteByIdAsync(id)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }
            .subscribe(Action { removeItemAndNotify(index, id) }) { handleRetrofitError(it) }
            .addTo(disposables)
    }

    /**
     * Despite its name, this removes every stored history entry through `deleteAllAsync`.
     */
    fun loadHistory() {
        searchTransferHistoryRepository.deleteAllAsync()
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }
            .subscribe(Action { onHistoryLoaded() }) { handleRetrofitError(it) }
            .addTo(disposables)
    }

    fun searchTransfer(uiModel: TransferSearchHistoryUiModel) {
        val request = TransferSearchRequest(
            uiModel.pickupLocationPlaceId,
            uiModel.dropOffLocationPlaceId,
            formatRequestDate(uiModel.date),
            uiModel.originTitle,
            uiModel.destinationTitle
        )
        // Clears progress itself on success and on error, because its `doAfterTerminate` is empty.
        transferSearchRepository.searchTransfers(request)
            .compose(asyncTransformer())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { }
            .subscribe({ response ->
                searchResults.postValue(OpenTransferPaymentEvent(uiModel, response.url))
                progressState.postValue(false)
            }) {
                progressState.value = false
                handleRetrofitError(it)
            }
            .addTo(disposables)
    }

    public override fun reload() {
        searchTransferHistoryRepository.getAll()
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }
            .subscribe({ histories ->
                val uniqueHistories = histories.distinctBy { it.buildSearchKey() }
                // `distinctBy` keeps the first entry for each search key, so later duplicates of
                // the same route and date are dropped before mapping.
                items.value = uniqueHistories.map { history ->
                    TransferSearchHistoryUiModel(
                        id = history.historyId,
                        originTitle = history.pickupLocation?.placeName.orEmpty(),
                        destinationTitle = history.dropoffLocation?.placeName.orEmpty(),
                        pickupLocationPlaceId = history.pickupLocation?.placeId.orEmpty(),
                        dropOffLocationPlaceId = history.dropoffLocation?.placeId.orEmpty(),
                        dateStr = formatDisplayDateFor(history.pickupDate),
                        date = history.pickupDate,
                        itemAlpha = if (isPastFor(history.pickupDate)) 0.6f else 1f,
                        typeIcon = R.drawable.ic_check_circle,
                        importExportIcon = R.drawable.ic_check_green,
                        isJourneyExpired = isPastFor(history.pickupDate)
                    )
                }
                updateEmptyState()
            }) { handleRetrofitError(it) }
            .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // Replacing the `CompositeDisposable` after clearing lets later subscriptions still be
        // added and tracked.
        disposables.clear()
        disposables = CompositeDisposable()
    }

}
