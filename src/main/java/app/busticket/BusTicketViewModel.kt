/*
 * Backs a trip history screen with two separate lists fed by the booking and history APIs.
 * loadHistory clears items2 and appends converted history. On the ticket tab it then chains
 * loadWaitingTickets, which appends waiting bus bookings. filterByActions and searchItems build
 * views of items2, and every such view goes through showItems, which sorts newest first.
 * loadAlarms pages reservation history into allItems and points filteredItems at it, which the
 * show*Items methods then narrow by completion. Subscriptions run on a new thread, deliver on the
 * main thread and live in disposables until onCleared.
 */
package app.busticket

import app.booking.BusTicketCell
import app.booking.ReservationHistoryItem
import app.history.HistoryItem
import app.network.api.MainApiService
import app.response.RedirectResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import app.scheduler.SchedulerProvider
import app.support.SessionHelper
import com.dornenex.common.util.AlarmType
import com.dornenex.common.util.PaymentStatus
import com.dornenex.common.util.OrderState
import com.dornenex.common.util.TripTab
import com.dornenex.common.util.SingleLiveEvent
import app.dialog.BaseListViewModel
import bus.api.BusApi
import api.request.PaginatedRequest
import api.request.PnrLookupRequest
import java.util.Locale
import filter.FilterItem2
import javax.inject.Inject

class BusTicketViewModel @Inject constructor(
    private val apiServices: MainApiService,
    private val busServices: BusApi,
    private val scheduler: SchedulerProvider,
    private val sessionHelper: SessionHelper
) : BaseListViewModel<HistoryItem>() {


    private var page = 0
    /**
     * Working list for the history and ticket tab: history first, then waiting bookings. Filtering
     * and search read it but never change it.
     */
    private val items2: MutableList<HistoryItem> = arrayListOf()
    /**
     * Set by loadAlarms as allItems.size below totalItems, or below 10 when totalItems is absent;
     * e.g. 20 loaded of 45 gives true. An alarm load error forces it to false.
     */
    private var hasMore: Boolean = false
    private var loading: Boolean = false
    /**
     * Sent with the reservation history request in loadAlarms; the value 1 makes the response
     * replace allItems instead of extending it.
     */
    private var alarmType = 1
    private val detailLiveData = SingleLiveEvent<RedirectResponse>()
    /**
     * Reference of the last converted item from the latest history or alarm response, or empty
     * when that response converted to nothing.
     */
    private var cursor = ""
    /**
     * Receives true after every alarm load, success or error, and after each show*Items call.
     */
    private val loadingLiveData = SingleLiveEvent<Boolean>()

    /**
     * Accumulates alarm pages across loadAlarms calls.
     */
    private val allItems: MutableList<ReservationHistoryItem> = arrayListOf()
    private var filteredItems: List<ReservationHistoryItem> = arrayListOf()

    /**
     * Second step of a ticket-tab loadHistory, run after its success or its error. It fetches page
     * 0 of waiting bookings and ends the spinner that loadHistory started.
     */
    private fun loadWaitingTickets() {
        busServices.getBookings(0, PaymentStatus.waiting.value)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe({
                // Appended after the history items, so both sources are shown together.
                items2.addAll(BusTicketConverter().convert(it.data?.bookings.orEmpty()))
                showItems(items2)
                progressState.value = false
            }, {
                // On failure the history already in items2 is still shown.
                showItems(items2)
                progressState.value = false
            }).addTo(disposables)
    }

    /**
     * Reloads alarms with the current alarmType number unchanged; only the completed/not-completed
     * split applied to items differs.
     */
    fun changeAlarmType(alarmType: AlarmType) {
        loadAlarms(this.alarmType, alarmType)
    }

    fun setAlarmType(alarmType: Int) {
        this.alarmType = alarmType
    }

    fun setCursor(cursor: String) {
        this.cursor = cursor
    }

    /**
     * Every list shown through here is sorted by date, newest first, and published to items.
     */
    fun showItems(items: List<HistoryItem>) {
        this.items.value = items.sortedWith(DescendingCodeComparator())
    }

    /**
     * Looks up one reservation by PNR and last name, showing progress for the call. The result
     * goes to the one-shot detailLiveData.
     */
    fun fetchReservation(pnr: String, lastName: String) {
        apiServices.checkReservation(PnrLookupRequest(pnr, lastName))
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }
            .subscribe({
                detailLiveData.value = it.data
            }, {
                handleRetrofitError(it)
            }).addTo(disposables)
    }

    /**
     * Rebuilds the shown list from items2 using the selected filter actions; an empty selection
     * restores everything.
     */
    fun filterByActions(actions: List<FilterItem2>) {
        if (actions.isEmpty()) {
            showItems(items2)
            return
        }

        val newItems = arrayListOf<HistoryItem>()

        // Each flag is true when its value is absent from actions, so a false flag means that
        // option was picked.
        val filterFlights = actions.none { it.value == OrderState.FLIGHT.value }
        val filterBus = actions.none { it.value == OrderState.BUS.value }

        val filterWaiting = actions.none { it.value == OrderState.WAITING.value }
        val filterCancelled = actions.none { it.value == OrderState.CANCELLED.value }
        // The EXPIRED action selects items whose status is completed.
        val filterCompleted = actions.none { it.value == OrderState.EXPIRED.value }

        // With no type picked, items are chosen by status alone. For example, WAITING plus
        // CANCELLED yields the cancelled items, then the waiting ones. A selection matching none
        // of these values yields an empty list.
        if (filterFlights && filterBus) {
            // state
            if (!filterCancelled) {
                newItems.addAll(items2.filter { it.status == PaymentStatus.cancelled })
            }
            if (!filterCompleted) {
                newItems.addAll(items2.filter { it.status == PaymentStatus.completed })
            }
            if (!filterWaiting) {
                newItems.addAll(items2.filter { it.status == PaymentStatus.waiting })
            }
        } else {
            // flights
            if (!filterFlights) {
                // A type picked with no status keeps every item of that type.
                if (filterWaiting && filterCompleted && filterCancelled) {
                    newItems.addAll(items2.filterIsInstance<ReservationHistoryItem>())
                } else {
                    val flightsList =
                        items2.filterIsInstance<ReservationHistoryItem>()
                    if (!filterCancelled) {
                        newItems.addAll(flightsList.filter { it.status == PaymentStatus.cancelled })
                    }
                    if (!filterCompleted) {
                        newItems.addAll(flightsList.filter { it.status == PaymentStatus.completed })
                    }
                    if (!filterWaiting) {
                        newItems.addAll(flightsList.filter { it.status == PaymentStatus.waiting })
                    }
                }
            }
            // bus
            if (!filterBus) {
                // Same rules as the flight branch, applied to BusTicketCell items.
                if (filterWaiting && filterCompleted && filterCancelled) {
                    newItems.addAll(items2.filterIsInstance<BusTicketCell>())
                } else {
                    val bus = items2.filterIsInstance<BusTicketCell>()
                    if (!filterCancelled) {
                        newItems.addAll(bus.filter { it.status == PaymentStatus.cancelled })
                    }
                    if (!filterCompleted) {
                        newItems.addAll(bus.filter { it.status == PaymentStatus.completed })
                    }
                    if (!filterWaiting) {
                        newItems.addAll(bus.filter { it.status == PaymentStatus.waiting })
                    }

                }
            }
        }
        // Groups are appended in status order, then re-sorted by date in showItems.
        showItems(newItems)
    }

    fun getAllItems(): List<ReservationHistoryItem> {
        return allItems
    }

    fun getItems2() = items2

    fun isHasMore() = hasMore

    fun getDetailLiveData() = detailLiveData

    fun getFilteredItems() = filteredItems

    /**
     * Size of the list currently shown, or 0 before anything has been published.
     */
    fun getItemCount() = items.value?.size ?: 0

    /**
     * Starts a ticket or history load; the spinner turns on before the request is made.
     */
    fun loadHistory(type: TripTab) {
        val request = PaginatedRequest(type = type.value, page = page)
        progressState.value = true
        // Cleared before the request so that repeated loads do not duplicate entries.
        items2.clear()
        apiServices.getHistory(request)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe({
                val responses = HistoryConverter().convert(it.data.orEmpty())
                this.items2.addAll(responses)
                cursor = responses.lastOrNull()?.reference ?: ""
                // On the ticket tab the spinner stays on until loadWaitingTickets finishes.
                if (type == TripTab.ticket) {
                    loadWaitingTickets()
                } else {
                    showItems(items2)
                    progressState.value = false
                }
            }, LoadErrorHandler(type, this)).addTo(disposables)
    }

    override fun reload() {}


    /**
     * A non-null integer replaces alarmType before the request is built.
     */
    fun loadAlarms(integer: Int? = null, alarmType: AlarmType) {
        integer?.let {
            this.alarmType = integer
        }
        // Returns without posting anything when logged out or while progress is already showing,
        // so alarm loads cannot overlap.
        if (!isLoggedIn() || progressState.value == true) return
        val request = PaginatedRequest(TripTab.reservation.value, this.alarmType, null)
        apiServices.getHistory(request)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }
            .subscribe({
                val responses = HistoryConverter().convert(it.data.orEmpty())
                cursor = responses.lastOrNull()?.reference ?: ""
                // A first-page response replaces allItems; later pages are appended to it.
                if (this.alarmType == 1) allItems.clear()
                allItems.addAll(responses)

                // Points at the same list object, so later appends to allItems show up here until
                // a show*Items call replaces it with a copy.
                filteredItems = allItems

                hasMore = allItems.size < (it.totalItems ?: 10)
                loading = false

                // Only this response's items go to items, not allItems: ACTIVEALARM keeps the
                // completed ones and EXPIREDALARM the rest.
                when (alarmType) {
                    AlarmType.ACTIVEALARM -> {
                        items.value = responses.filter {
                            it.isCompleted()
                        }
                    }
                    AlarmType.EXPIREDALARM -> {
                        items.value = responses.filter {
                            !it.isCompleted()
                        }
                    }
                    else -> items.value = responses
                }

                loadingLiveData.postValue(true)
            }, {
                handleRetrofitError(it)
                hasMore = false
                loadingLiveData.postValue(true)
            }).addTo(disposables)
    }

    /**
     * Orders by date in reverse; because compareValues ranks null below any value, null dates sort
     * last.
     */
    class DescendingCodeComparator : Comparator<HistoryItem> {
        override fun compare(o1: HistoryItem, o2: HistoryItem): Int {
            return compareValues(o2.date, o1.date)
        }
    }

    /**
     * Error callback for loadHistory. On the ticket tab it still loads waiting bookings, so those
     * appear even when the history call fails.
     */
    class LoadErrorHandler(
        private val type: TripTab,
        private val viewModel: BusTicketViewModel
    ) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            if (type == TripTab.ticket) {
                viewModel.loadWaitingTickets()
            } else {
                viewModel.progressState.value = false
                viewModel.handleRetrofitError(it)
            }
        }
    }

    /**
     * Disposes the pending subscriptions and installs a fresh container for any later addTo calls.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        disposables = CompositeDisposable()
    }

    fun getAlarmType(): Int {
        return alarmType
    }

    fun getCursor(): String {
        return cursor
    }

    fun getLoadingLiveData(): SingleLiveEvent<Boolean> {
        return loadingLiveData
    }

    fun isLoading(): Boolean {
        return loading
    }

    fun isProcessing(): Boolean {
        return progressState.value ?: false
    }

    fun isLoggedIn(): Boolean {
        return sessionHelper.isLoggedIn()
    }

    /**
     * Case-insensitive substring match on code, using the default locale. An empty query restores
     * all of items2.
     */
    fun searchItems(searchText: String) {
        if (searchText.isEmpty()) {
            showItems(items2)
            return
        }
        val filtered = items2.filter { booking ->
            booking.code.uppercase(Locale.getDefault())
                .contains(searchText.uppercase(Locale.getDefault()))
        }
        showItems(filtered.toList())
    }

    /**
     * Keeps the alarms that are not completed, as a copy detached from allItems.
     */
    fun showUnarchivedItems() {
        val unarchive = allItems.filter {
            !it.isCompleted()
        }
        filteredItems = unarchive.toList()
        loadingLiveData.postValue(true)
    }

    /**
     * Takes a snapshot copy, so later pages no longer appear in it.
     */
    fun showAllItems() {
        filteredItems = allItems.toList()
        loadingLiveData.postValue(true)
    }

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    /**
     * Keeps the completed alarms, as a copy.
     */
    fun showArchivedItems() {
        val archived = allItems.filter {
            it.isCompleted()
        }
        filteredItems = archived.toList()
        loadingLiveData.postValue(true)
    }

    /**
     * Stores the given list as it is, without copying it.
     */
    fun setFilteredItems(list: List<ReservationHistoryItem>) {
        filteredItems = list
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }
}
