/*
 * Loads, deduplicates, deletes and clears saved hotel search parameters for a history list,
 * publishing results through list, progress and message state inherited from the base list view
 * model. Each operation runs its repository call on a new thread, delivers on the main thread,
 * shows progress for the duration and sends failures to the shared error handler. Subscriptions
 * are collected in the shared disposables container, which is emptied when the view model is
 * cleared.
 */
package app.hotel.ui

import app.dialog.BaseListViewModel
import app.masterpass.HotelSearchHistoryRepository
import app.scheduler.SchedulerProvider
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SearchHistoryViewModel @Inject constructor(
        private val historyRepository: HotelSearchHistoryRepository,
        private val scheduler: SchedulerProvider
):BaseListViewModel<HotelSearchParameters>(){
    /**
     * Emitted after every successful reload: true when the filtered list is non-empty, false
     * otherwise.
     */
    val hasHistory = SingleLiveEvent<Boolean>()

    override fun reload() {
        val disposable = historyRepository.getAllSearches()
                .subscribeOn(scheduler.newThread())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe { progressState.value = true }
                .doFinally { progressState.value = false }
                .subscribe({

                    // keep only the first search for each cache key
                    val unique = HashSet<String>()
                    // HashSet.add returns false for a key already seen, so with keys A, B, A the
                    // result is A, B and later duplicates are dropped.
                    items.value = it.filter {
                        unique.add(it.cacheKey)
                    }
                    when {
                        items.value!!.size > 0 -> {
                            hasHistory.postValue(true)
                        }
                        else -> {
                            hasHistory.postValue(false)
                        }
                    }
                },this::handleRetrofitError)
        disposables.add(disposable)
    }

    fun deleteItem(id: Int) {
        // Requires items to be loaded already; an unknown id makes firstOrNull return null, so
        // indexOf yields -1.
        val index = items.value!!.indexOf(items.value!!.firstOrNull { it.id == id })
        pageFrom = 0
        val disposable = historyRepository.deleteItem(id)
                .subscribeOn(scheduler.newThread())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe { progressState.value = true }
                .doFinally { progressState.value = false }
                .subscribe({
                    // The position is captured before the request, so it is the removed item's
                    // index in the list as it stood then.
                    pageFrom = index
                    items.value = items.value!!.filter { it.id != id }
                    // The success text goes through the error message channel.
                    errorMessage.value = ResourceUtils.getString(R.string.search_history_deleted)
                },this::handleRetrofitError)
        disposables.add(disposable)
    }


    fun clearAll() {
        val disposable = historyRepository.clearHistory()
                .subscribeOn(scheduler.newThread())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe { progressState.value = true }
                .doFinally { progressState.value = false }
                .subscribe({
                    errorMessage.value = ResourceUtils.getString(R.string.clear_search_history_success)
                    // Reloading re-reads the repository so the list and hasHistory match its state
                    // after clearing.
                    reload()

                },this::handleRetrofitError)
        disposables.add(disposable)
    }

    fun getItemCount(): Int {
        return items.value?.size ?: 0
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        // A new container replaces the cleared one, so later subscriptions are added to an empty
        // container.
        disposables = CompositeDisposable()
    }
}
