/*
 * Loads a user's car reservations page by page, keeps them in memory and publishes the rows to
 * show, narrowed by a status filter and a pickup-location search. loadTickets builds the request
 * from statusFilter, maps each response into allTickets and visibleTickets, and publishes the list
 * through ticketsLiveData. search re-filters only the rows already loaded, without a new request.
 * progressState is true while a request runs, and loadTickets returns early during that time.
 * cancelTicket runs the rating use case and posts any link it returns through infoMessage.
 */
package app.privira

import app.booking.CarReservationItem
import app.dialog.BaseViewModel
import app.extensions.toUpperCaseAlternate
import mapper.TicketMapper
import app.rating.RatingUseCase
import app.scheduler.SchedulerProvider
import app.support.SessionHelper
import app.car.repository.CarRepository
import com.dornenex.common.util.PaymentStatus as ReservationStatus
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.car.PriviRaRequest
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class PriviRaViewModel @Inject constructor(
    private val carRepository: CarRepository,
    private val sessionHelper: SessionHelper,
    private val scheduler: SchedulerProvider,
    private val ratingLinkBuilder: RatingUseCase,
) : BaseViewModel() {

    val loginRequired: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private var firstPage: Int = 1
    private var pageSize = 40
    /**
     * Only the page argument of loadTickets changes this, so the caller must pass the next page
     * number to advance.
     */
    var currentPage = 1
    var isRefreshing: Boolean = false
    var isCanLoadMore: Boolean = false
    var isHasMore: Boolean = false

    var statusFilter: ReservationStatus? = null
    val filterUpdated: SingleLiveEvent<Boolean> =
        SingleLiveEvent<Boolean>()
    val infoMessage: SingleLiveEvent<String> = SingleLiveEvent()

    var searchQuery: String = ""
        private set
    /**
     * allTickets holds every loaded row across pages. visibleTickets holds only the rows that
     * match searchQuery when one is set.
     */
    val allTickets = mutableListOf<CarReservationItem>()
    var visibleTickets = mutableListOf<CarReservationItem>()
    val ticketsLiveData: SingleLiveEvent<List<CarReservationItem>> = SingleLiveEvent()


    fun isSessionValid(): Boolean {
        return sessionHelper.isLoggedIn()
    }

    fun isLoading(): Boolean {
        return progressState.value == true
    }

    fun loadTickets(page: Int? = null, status: List<String> = resolveStatuses("all")) {
        // A null page keeps the previous currentPage, so calling loadTickets() again requests the
        // same page.
        page?.let { currentPage = it }
        if (!isSessionValid()) {
            loginRequired.postValue(true)
            return
        }
        // progressState becomes true on subscribe and false after termination, so a second call
        // made during a request does nothing.
        if (isLoading()) return
        // Page 1 starts a fresh list. Both caches are emptied and an empty list is published
        // before the request is sent.
        if (currentPage == firstPage) {
            allTickets.clear()
            visibleTickets.clear()
            ticketsLiveData.postValue(mutableListOf<CarReservationItem>())
        }
        // The request uses the current filter, not the status argument
        val currentStatus = statusFilter?.value ?: "all"
        val statuses = resolveStatuses(currentStatus)
        val request = PriviRaRequest(
            currentPage,
            statuses
        )

        // Work runs on a new thread and results arrive on the main thread. doOnSubscribe runs on
        // the thread that calls subscribe, which is the caller of loadTickets.
        val disposable = carRepository.getPriviRa(request)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.setValue(true) }
            .doAfterTerminate { resetLoading() }
            .subscribe(
                { response ->
                    val data = response.data
                    // A null data field is handled like an empty page, so nothing is published and
                    // isCanLoadMore becomes false.
                    val reservations = data?.reservations ?: listOf()
                    if (reservations.isNotEmpty()) {
                        // This is set to true only when a page has rows, and loadTickets never
                        // sets it back to false.
                        isHasMore = true
                        val tickets = TicketMapper().map(reservations)
                        allTickets.addAll(tickets)
                        visibleTickets.addAll(tickets)
                        if (searchQuery.isNotEmpty()) {
                            // This replaces visibleTickets with a filtered copy and drops earlier
                            // rows that do not match. For the query "ab", only rows whose
                            // upper-cased pickupLocation contains "AB" remain.
                            visibleTickets = visibleTickets.filter {
                                it.pickupLocation.toUpperCaseAlternate().contains(searchQuery.toUpperCaseAlternate())
                            }.toMutableList()
                        }
                        // The first page replaces the published list. Later pages are appended to
                        // whatever list was last published. Only the page's rows matching the
                        // search query are published.
                        if (currentPage == firstPage) {
                            ticketsLiveData.postValue(tickets.filter { it in visibleTickets }.toMutableList())
                        } else {
                            val currentList =
                                ticketsLiveData.value.orEmpty().toMutableList()
                            currentList.addAll(tickets.filter { it in visibleTickets })
                            ticketsLiveData.postValue(currentList)
                        }
                    }
                    // The threshold is a fixed 10, not pageSize. A page of 40 rows allows more
                    // loading, and a page of 9 rows stops it.
                    isCanLoadMore = reservations.size >= 10
                    isRefreshing = false
                    filterUpdated.postValue(true)
                },
                { _ ->
                    isRefreshing = false
                    // On failure, paging stops and listeners are still notified, but no error
                    // message is posted.
                    isCanLoadMore = false
                    filterUpdated.postValue(true)
                })
        disposable.addTo(disposables)
    }

    private fun resetLoading() {
        progressState.setValue(false)
    }

    fun getFilterLabel(): String {
        return when (statusFilter) {
            ReservationStatus.completed -> ResourceUtils.getString(R.string.filter_completed)
            ReservationStatus.cancelled -> ResourceUtils.getString(R.string.filter_canceled)
            ReservationStatus.waiting -> ResourceUtils.getString(R.string.filter_waiting)
            else -> ResourceUtils.getString(R.string.filter_all)
        }
    }

    fun getFilterDescription(): String {
        return when (statusFilter) {
            ReservationStatus.completed -> ResourceUtils.getString(R.string.completed)
            ReservationStatus.cancelled -> ResourceUtils.getString(R.string.canceled)
            ReservationStatus.waiting -> ResourceUtils.getString(R.string.waiting)
            else -> ResourceUtils.getString(R.string.all)
        }
    }

    fun isFilterActive(): Boolean {
        // The length threshold of more than 2 characters matches the one search() uses before it
        // publishes.
        return searchQuery.length > 2 || statusFilter != null
    }

    fun search(searchText: String) {
        searchQuery = searchText
        // The query is always stored, but the list is republished only when the query is empty or
        // longer than 2 characters. A stored "ab" is not applied here, but loadTickets still
        // filters later pages by it.
        if (searchText.length > 2 || searchQuery.isEmpty()) {
            val filtered =
                if (searchText.isEmpty()) allTickets else allTickets.filter {
                    it.pickupLocation.toUpperCaseAlternate().contains(searchText.toUpperCaseAlternate())
                }
            ticketsLiveData.postValue(filtered.toMutableList())
            filterUpdated.postValue(true)
        }
    }

    fun cancelTicket(ticket: CarReservationItem) {
        // The reservation is passed to RatingUseCase. A non-empty link in the result is posted as
        // infoMessage, and an error posts its message.
        val params = RatingUseCase.Params(ticket)
        ratingLinkBuilder.execute(
            onProgress = {
                progressState.setValue(true)
            },
            onSuccess = {
                val link = it.data?.link
                if (!link.isNullOrEmpty()) {
                    infoMessage.postValue(link)
                }
            },
            onError = {
                errorMessage.postValue(it.message)
            },
            onFinished = {
                progressState.setValue(false)
            },
            params = params,
            schedulers = scheduler
        )
    }

    // "completed" reservations are requested as "expired"
    fun resolveStatuses(statusType: String): List<String> {
        // Any unlisted statusType returns an empty list, so the request carries no statuses.
        return when (statusType) {
            "completed" -> listOf("expired")
            "all" -> listOf("cancelled", "waiting", "expired")
            "cancelled" -> listOf("cancelled")
            "waiting" -> listOf("waiting")
            else -> emptyList()
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        // A disposed CompositeDisposable disposes anything added to it afterward, so a new one is
        // created so that later addTo calls still hold their subscriptions.
        disposables = io.reactivex.disposables.CompositeDisposable()
    }
}
