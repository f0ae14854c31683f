/*
 * Backs a hotel reservation history screen: loadHistory fetches one page of reservations for the
 * logged-in session, wraps each result as a ReservationItem and appends it to allItems. search and
 * applyFilter then rebuild the visible items list from allItems, matching provider name and
 * payment status, with the latest check-out first. searchText and statusFilter are shared state
 * that each load reapplies, so a filter chosen before a reload still holds after it. Results reach
 * the UI through single-shot live events, and filterDone fires whenever items is replaced.
 * submitRating asks for a rating link and posts a non-empty link as messageText.
 */
package app.hotel.history

import app.dialog.BaseViewModel
import app.rating.RatingUseCase
import app.scheduler.SchedulerProvider
import hotelservice.HotelServices
import app.support.SessionHelper
import com.dornenex.common.util.PaymentStatus
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.hotel.reservationhistory.HotelReservationHistoryItem
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class HotelReservationHistoryViewModel @Inject constructor(
    private val hotelServices: HotelServices,
    private val scheduler: SchedulerProvider,
    private val sessionHelper: SessionHelper,
    private val ratingLinkBuilder: RatingUseCase
) : BaseViewModel() {

    private val accountId = 0
    var statusFilter: PaymentStatus? = null
    var searchText: String = ""
        private set

    val historyItems = SingleLiveEvent<HotelReservationHistoryItem>()
    val loginRequired = SingleLiveEvent<Boolean>()
    val filterDone = SingleLiveEvent<Boolean>()
    val messageText = SingleLiveEvent<String>()
    var hasItems = false
    var hasMorePages = false
    var loadDone = false
    /**
     * items is the filtered, sorted view that applyFilter replaces; allItems gathers every loaded
     * page and is cleared only when a load starts at page 1.
     */
    var items = mutableListOf<ReservationItem>()
    val allItems = mutableListOf<ReservationItem>()


    var pageNumber = 1
    val pageSize = 40

    /**
     * A null progress value counts as not loading.
     */
    val isLoading: Boolean get() = progressState.value ?: false
    val isLoggedIn: Boolean get() = sessionHelper.isLoggedIn()

    val statusTitle: String
        get() = when (statusFilter) {
            PaymentStatus.completed -> ResourceUtils.getString(R.string.text_payment_completed_title)
            PaymentStatus.waiting -> ResourceUtils.getString(R.string.text_payment_waiting_title)
            PaymentStatus.cancelled -> ResourceUtils.getString(R.string.text_payment_cancelled_title)
            else -> ResourceUtils.getString(R.string.text_payment_total_title)
        }

    val statusDescription: String
        get() = when (statusFilter) {
            PaymentStatus.completed -> ResourceUtils.getString(R.string.text_payment_completed_description)
            PaymentStatus.waiting -> ResourceUtils.getString(R.string.text_payment_waiting_description)
            PaymentStatus.cancelled -> ResourceUtils.getString(R.string.text_payment_cancelled_description)
            else -> ResourceUtils.getString(R.string.text_payment_total_description)
        }

    /**
     * Uses the same two-character threshold as search, so a one-character query does not count as
     * an active filter.
     */
    val hasActiveFilter: Boolean get() = searchText.length >= 2 || statusFilter != null

    fun loadHistory(nextPage: Int? = null) {
        // A null argument keeps the current pageNumber, so loadHistory() repeats the last page
        // requested and loadHistory(1) starts over.
        nextPage?.let { pageNumber = it }
        if (!isLoggedIn) {
            loginRequired.postValue(true)
            return
        }
        // Prevents overlapping requests; progressState is set before subscribing below, so a
        // second call returns at once, though pageNumber has already been assigned above.
        if (isLoading) return

        if (pageNumber == 1) {
            items.clear()
            allItems.clear()
        }

        progressState.value = true
        hotelServices
            .getHotelReservationHistory(accountId, pageNumber, pageSize)
            .subscribeOn(scheduler.newThread2())
            .observeOn(scheduler.mainThread2())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }
            .subscribe({ response ->
                val list = response.data.orEmpty().map {
                    // Each wrapper gets a callback that posts its source history item on
                    // historyItems.
                    ReservationItem(it) { historyItems.postValue(it) }
                }.toMutableList()
                allItems.addAll(list.toMutableList())
                // After a load, items is rebuilt from allItems using the current search text and
                // status filter.
                search(searchText)
                hasItems = allItems.isNotEmpty()
                // A full page implies more may follow: with pageSize 40, a response of 40 items
                // sets hasMorePages, and one of 39 clears it.
                hasMorePages = list.size >= pageSize
                loadDone = false
                filterDone.postValue(true)
            }, {
                handleHotelError(it)
                // Paging stops after a failure, and items and allItems keep their previous
                // contents.
                hasMorePages = false
            })
            .addTo(disposables)
    }

    fun search(searchText: String) {
        this.searchText = searchText
        // Queries shorter than two characters show every loaded item: "a" keeps all of them, while
        // "ab" filters.
        if (searchText.length < 2) {
            applyFilter(allItems)
            return
        }
        val result = allItems.filter {
            // Case-insensitive substring match, with both sides uppercased in the default locale.
            it.providerName.uppercase(java.util.Locale.getDefault()).contains(searchText.uppercase(java.util.Locale.getDefault()))
        }
        applyFilter(result.toMutableList())
    }

    fun submitRating(item: ReservationItem) {
        ratingLinkBuilder.execute(
            { progressState.value = true },
            {
                // Only a non-null, non-empty link is posted; otherwise the user sees no message.
                it.data?.link?.apply {
                    if (isNotEmpty()) {
                        messageText.postValue(this)
                    }
                }
            },
            { errorMessage.postValue(it.message) },
            { progressState.value = false },
            RatingUseCase.Params(item),
            scheduler
        )
    }

    fun applyFilter(items: List<ReservationItem>) {
        // Copied to a local so the null check and the filter lambda see the same value.
        val filterStatus = statusFilter
        this.items = if (filterStatus != null) {
            items
                .filter { it.paymentStatus == filterStatus }
                .sortedByDescending { it.checkOutDate }
                .toMutableList()
        } else {
            items
                .sortedByDescending { it.checkOutDate }
                .toMutableList()
        }
        filterDone.postValue(true)
    }
}
