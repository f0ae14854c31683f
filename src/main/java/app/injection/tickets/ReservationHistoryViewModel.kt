/*
 * Loads paged ticket history from the main API, keeps every loaded item in allHistory, and
 * publishes the visible list through historyResults. loadHistory resets all lists when page is 1
 * and appends otherwise, while progressState keeps a second request from starting until the first
 * finishes. search filters the items already loaded by route name without a network call, and each
 * new page gets the same filter while a query of three or more characters is set.
 */
package app.injection.tickets

import api.request.PaginatedRequest
import app.booking.ReservationHistoryItem
import app.dialog.BaseViewModel
import app.extensions.toUpperCaseAlternate
import app.busticket.HistoryConverter
import app.network.api.MainApiService
import app.preferences.CachedPreferences
import app.response.ApiResponse
import app.response.RedirectResponse
import app.scheduler.SchedulerProvider
import app.support.SessionHelper
import bus.api.BusApi
import com.dornenex.common.util.PaymentStatus
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.common.util.TripTab
import com.dornenex.model.entity.History
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class ReservationHistoryViewModel @Inject constructor(
    private val apiServices: MainApiService,
    private val busServices: BusApi,
    private val prefs: CachedPreferences,
    private val sessionHelper: SessionHelper,
    private val scheduler: SchedulerProvider
) : BaseViewModel() {

    var loading = false
    var hasMore = false
    var refreshing = false
    var status: PaymentStatus? = null
    var searchText = ""
        private set

    /**
     * Page requested by the next loadHistory call; it changes only when a pageNumber is passed in.
     */
    var page = 1
    var filteredHistory = mutableListOf<ReservationHistoryItem>()

    val historyResults = SingleLiveEvent<MutableList<ReservationHistoryItem>>()
    val loadingState = SingleLiveEvent<Boolean>()
    val loadCompleted = SingleLiveEvent<Boolean>()
    val allHistory = mutableListOf<ReservationHistoryItem>()
    private val errorEvent4 = SingleLiveEvent<RedirectResponse>()

    fun loadHistory(pageNumber: Int? = null) {
        // A null argument keeps the current page, so loadHistory() requests the last page again.
        pageNumber?.let { page = it }

        // Without a session no request is made: loadingState is set to true and the lists stay as
        // they are.
        if (!isLoggedIn()) {
            loadingState.value = true
            return
        }

        // A request already in flight makes this call return at once, so two quick calls fetch the
        // page only once.
        if (progressState.value == true) {
            return
        }

        val paging = PaginatedRequest(
            type = TripTab.ticket.value,
            page = page,
            ticketType = status?.value
        )

        progressState.value = true
        // Page 1 means a fresh load: cached and filtered items are dropped and an empty list is
        // emitted before the response arrives.
        if (page == 1) {
            allHistory.clear()
            filteredHistory.clear()
            historyResults.value = mutableListOf()
        }

        val disposable = apiServices.getHistory(paging)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe(
                { response: ApiResponse<List<History>> ->
                    val responseItems = response.data ?: emptyList()

                    // An empty page adds nothing and leaves historyResults untouched, but the
                    // flags below are still updated.
                    if (responseItems.isNotEmpty()) {
                        loading = true
                        val items = HistoryConverter().convert(responseItems)
                        allHistory.addAll(items)
                        filteredHistory.addAll(items)

                        if (searchText.isNotEmpty()) {
                            filteredHistory = filteredHistory.filter {
                                it.origin.contains(searchText)
                            }.toMutableList()
                        }

                        // Items shown follow the same search rule as search().
                        val shownItems = if (searchText.length > 2) {
                            items.filter {
                                it.getRouteName().toUpperCaseAlternate().contains(searchText.toUpperCaseAlternate())
                            }
                        } else {
                            items
                        }

                        // Later pages are appended to the list already shown; for example, 10
                        // visible items plus 4 matching new ones emit a list of 14.
                        if (page == 1) {
                            historyResults.value = shownItems.toMutableList()
                        } else {
                            val currentItems = historyResults.value ?: emptyList<ReservationHistoryItem>()
                            val updated = currentItems.toMutableList()
                            updated.addAll(shownItems)
                            historyResults.value = updated
                        }
                    }

                    // A page of 10 or more items sets hasMore to true; a page of 7 items, or an
                    // empty response, sets it to false.
                    hasMore = responseItems.size >= 10
                    refreshing = false
                    loadCompleted.value = true
                    progressState.value = false
                },
                {
                    progressState.value = false
                    refreshing = false
                    hasMore = false
                    loadCompleted.value = true
                }
            )
        disposable.addTo(disposables)
    }

    /**
     * A query counts as a filter only from three characters on, the same threshold search uses.
     */
    val isFilterActive get() = searchText.length > 2 || status != null

    fun getStatusTitle(): String {
        return when (status) {
            PaymentStatus.completed -> ResourceUtils.getString(R.string.flight_ticket_expired_title)
            PaymentStatus.waiting -> ResourceUtils.getString(R.string.flight_ticket_waiting_title)
            PaymentStatus.cancelled -> ResourceUtils.getString(R.string.flight_ticket_cancelled_title)
            else -> ResourceUtils.getString(R.string.flight_ticket_search_title)
        }
    }

    fun getStatusSubtitle(): String {
        return when (status) {
            PaymentStatus.completed -> ResourceUtils.getString(R.string.flight_expired_short_empty_message)
            PaymentStatus.waiting -> ResourceUtils.getString(R.string.flight_waiting_short_empty_message)
            PaymentStatus.cancelled -> ResourceUtils.getString(R.string.flight_cancelled_short_empty_message)
            else -> ResourceUtils.getString(R.string.no_result_found)
        }
    }

    fun isLoadingNow(): Boolean {
        return progressState.value ?: false
    }

    fun isLoggedIn(): Boolean {
        return sessionHelper.isLoggedIn()
    }

    fun search(searchText: String) {
        this.searchText = searchText
        // A query of one or two characters is stored but changes nothing shown. An empty query
        // restores all loaded items, and three or more characters filter them by comparing
        // upper-cased route names, so "abc" matches "ABC".
        if (this.searchText.length > 2 || this.searchText.isEmpty()) {
            val filtered = if (searchText.isEmpty()) {
                allHistory
            } else {
                allHistory.filter {
                    it.getRouteName().toUpperCaseAlternate().contains(searchText.toUpperCaseAlternate())
                }
            }
            historyResults.value = filtered.toMutableList()
            loadCompleted.value = true
        }
    }

    /**
     * Clearing disposes the pending subscriptions so their responses no longer update this model,
     * and a new CompositeDisposable takes the place of the cleared one.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        disposables = io.reactivex.disposables.CompositeDisposable()
    }
}
