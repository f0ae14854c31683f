/*
 * Fetches the signed-in user's bus bookings page by page, optionally narrowed by ticketStatus, and
 * passes them to the screen through single-fire events. loadTickets starts a request, and
 * onBookingsFetched or onBookingsError then clears the shared progressState and fires
 * resultsReady. Fetched cells collect in allTickets, which applySearchText filters by route text
 * without a new request. Requesting page 1 clears the lists before fetching, while later pages
 * append to them.
 */
package app.bus.search2

import app.booking.BusTicketCell
import app.dialog.BaseViewModel
import app.extensions.toUpperCaseAlternate
import app.busticket.BusTicketConverter
import app.preferences.CachedPreferences
import app.response.ApiResponse
import app.response.RedirectResponse
import app.scheduler.SchedulerProvider
import app.support.SessionHelper
import bus.api.BusApi
import com.dornenex.common.util.PaymentStatus
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.response.BusTicketResponse
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class BusSearchViewModel @Inject constructor(
        private val busServices: BusApi,
        private val prefs: CachedPreferences,
        private val sessionHelper: SessionHelper,
        private val scheduler: SchedulerProvider
) : BaseViewModel() {

    val isLoggedIn: Boolean get() = sessionHelper.isLoggedIn()

    /**
     * Fired with true only when loadTickets runs without a logged-in session, in place of a fetch.
     */
    val loadingState = SingleLiveEvent<Boolean>()

    /**
     * Reads progressState, not loadingState, and is false before any request has set it.
     */
    val isLoading: Boolean
        get() = progressState.value ?: false

    val resultsReady = SingleLiveEvent<Boolean>()

    private val eventState = SingleLiveEvent<RedirectResponse>()

    /**
     * Holds every fetched cell in page order and is what applySearchText filters. tickets starts
     * with the same cells but is narrowed once a query is set.
     */
    val allTickets = mutableListOf<BusTicketCell>()
    var tickets = mutableListOf<BusTicketCell>()

    val filteredTickets = SingleLiveEvent<List<BusTicketCell>>()

    /**
     * One-based. It keeps the last requested value, so calling loadTickets without an argument
     * fetches that page again.
     */
    var page = 1
    var hasResults = false
    var hasMorePages = false
    var loadingMore = false

    private var _query = ""
    private var bookingsRequest: Disposable? = null
    val query get() = _query
    var ticketStatus: PaymentStatus? = null
        set(value) {
            field = value
        }

    fun loadTickets(pageNumber: Int? = null) {
        pageNumber?.let { page = it }

        if (!isLoggedIn) {
            loadingState.value = true
            return
        }

        // A request already in flight blocks a second one, so scrolling cannot fetch the same page
        // twice. A page-1 request (a reset) replaces the one in flight instead.
        if (progressState.value == true) {
            if (pageNumber != 1) return
            // Removing the request from the composite also disposes it, so its late result cannot
            // append into the lists that are cleared below.
            bookingsRequest?.let { disposables.remove(it) }
        }

        progressState.value = true

        if (page == 1) {
            allTickets.clear()
            tickets.clear()
            filteredTickets.value = mutableListOf()
        }

        // When no status is set, an empty string is sent as the status filter.
        bookingsRequest = busServices.getBookings(page, ticketStatus?.value.orEmpty())
                .subscribeOn(scheduler.newThread())
                .observeOn(scheduler.mainThread())
                .subscribe(this::onBookingsFetched, this::onBookingsError)
                .addTo(disposables)
    }

    private fun onBookingsFetched(response: ApiResponse<BusTicketResponse>) {
        val bookings = response.data?.bookings.orEmpty()
        if (bookings.isNotEmpty()) {
            hasResults = true

            val busTicketCells = BusTicketConverter().convert(bookings)

            allTickets.addAll(busTicketCells)
            tickets.addAll(busTicketCells)

            if (_query.isNotEmpty())  {
                // Reassigning gives tickets a new list narrowed to the query. The unfiltered cells
                // stay in allTickets.
                tickets = tickets.filter { it.routeText.toUpperCaseAlternate().contains(_query.toUpperCaseAlternate()) }.toMutableList()
            }
            // Only this page's new cells are filtered here, and only once the query is longer than
            // two characters. For example, the query "AN" shows every new cell.
            val shownCells = if (_query.length > 2) busTicketCells.filter {
                it.routeText.toUpperCaseAlternate().contains(_query.toUpperCaseAlternate())
            } else busTicketCells

            if (page == 1) {
                filteredTickets.value = shownCells.toMutableList()
            } else {
                // Later pages append to the list already shown, so it grows across pages.
                filteredTickets.value = filteredTickets.value.orEmpty().toMutableList().also { it.addAll(shownCells) }
            }
        }

        // a full page of 10 means another page may follow
        hasMorePages = bookings.size >= 10
        loadingMore = false

        resultsReady.value = true
        progressState.value = false
    }

    private fun onBookingsError(throwable: Throwable) {
        // The cells already loaded are kept. Clearing hasMorePages marks that no further page is
        // expected after a failed fetch.
        progressState.value = false
        loadingMore = false
        hasMorePages = false

        resultsReady.value = true
    }

    /**
     * The query counts only once it is longer than two characters, the same threshold the filters
     * use.
     */
    val hasActiveFilter get() = _query.length > 2 || ticketStatus != null

    fun applySearchText(searchText: String) {
        this._query = searchText

        // A query of one or two characters is stored but leaves the shown list as it is. For
        // example, "A" changes nothing, "ANK" filters the list, and "" restores every fetched
        // cell.
        if (searchText.length > 2 || _query.isEmpty()) {

            filteredTickets.value = (if (searchText.isEmpty()) allTickets else allTickets.filter { busTicket ->
                busTicket.routeText.toUpperCaseAlternate()
                        .contains(searchText.toUpperCaseAlternate())
            }).toMutableList()

            resultsReady.value = true
        }
    }

    /**
     * A null status falls to the else branch, like any status not listed.
     */
    val statusTitle: String get() = when (ticketStatus) {
        PaymentStatus.completed -> ResourceUtils.getString(R.string.general_ticket_approved)
        PaymentStatus.waiting -> ResourceUtils.getString(R.string.general_ticket_waiting)
        PaymentStatus.cancelled -> ResourceUtils.getString(R.string.general_ticket_cancelled)
        else -> ResourceUtils.getString(R.string.general_ticket_passed)
    }

    val statusMessage: String get() = when (ticketStatus) {
        PaymentStatus.completed -> ResourceUtils.getString(R.string.general_ticket_list_empty)
        PaymentStatus.waiting -> ResourceUtils.getString(R.string.general_ticket_list_empty_pending)
        PaymentStatus.cancelled -> ResourceUtils.getString(R.string.general_ticket_list_empty_cancelled)
        else -> ResourceUtils.getString(R.string.general_ticket_list_empty_passed)
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing the composite cancels any request still in flight before a new, empty composite
        // replaces it.
        disposables.clear()
        disposables = CompositeDisposable()
    }

}
