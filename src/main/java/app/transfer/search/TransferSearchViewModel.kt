/*
 * Holds the state of a transfer search screen: pickup and drop-off places, a departure date-time
 * and a return date-time, plus a banner and recent searches. The setters and applyHistory change
 * the dates, pass them through adjustDepartureDate and adjustReturnDate, and then call
 * refreshLabels to push text to the LiveData fields. submitSearch checks the places, sends a
 * TransferSearchRequest, posts the result URL and stores the search in history. Banner data is
 * cached in SessionHelper, and a loading flag there stops a second request while one is running.
 */
package app.transfer.search

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.analytics.EventTracker
import app.dialog.BaseViewModel
import app.date.DateFormats
import app.date.ceilToHalfHour
import app.date.isSameDate
import app.date.isSameDayAsNow
import app.date.roundToNextHour
import app.date.startOfDay
import app.masterpass.SearchTransferHistoryRepository
import app.masterpass.TransferBusRepository
import app.scheduler.SchedulerProvider
import app.support.SessionHelper
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.transfer.SearchTransferHistory
import com.dornenex.model.entity.transfer.TransferLocation
import com.dornenex.model.entity.transfer.TransferSearchResponse
import com.dornenex.model.request.transfer.TransferSearchRequest
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.car.search.CarTime
import com.pelrilio.android.dornenex.util.ResourceUtils
import history.HistoryItem
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import org.joda.time.DateTime
import searchhistory.transferHistoryToItem
import javax.inject.Inject

class TransferSearchViewModel @Inject constructor(
    private val transferSearchRepository: TransferBusRepository,
    private val scheduler: SchedulerProvider,
    private val sessionHelper: SessionHelper,
    private val searchTransferHistoryRepository: SearchTransferHistoryRepository
) : BaseViewModel() {

    /**
     * Null until a place is picked or a history entry is applied; submitSearch and canSearch
     * refuse to search while either place is null.
     */
    var fromLocation: TransferLocation? = null
    var toLocation: TransferLocation? = null
    private val departureDateDefaultOffset = 1
    private val returnDateDefaultOffset = 3
    private val hourOfDay = 10
    /**
     * Starts tomorrow at 10:00. Outside code can only read it; changes go through the setters so
     * the adjustments and labels stay in step.
     */
    var departureDate = todayAtTenAm().plusDays(departureDateDefaultOffset)
        private set
    /**
     * Starts two days from today at 10:00, so by default it is after departureDate.
     */
    private var returnDate = todayAtTenAm().plusDays(2)

    val fromLabel = MutableLiveData("")
    val toLabel = MutableLiveData("")
    val departureDateText = MutableLiveData("")
    private val returnDateText = MutableLiveData("")
    val departureTimeText = MutableLiveData("")
    private val returnTimeText = MutableLiveData("")
    private val roundTrip = MutableLiveData(false)

    /**
     * One-shot event carrying the URL from a successful search.
     */
    val searchResult = SingleLiveEvent<String?>()
    val bannerText = MutableLiveData<String?>(null)
    val historyVisible = SingleLiveEvent<Boolean>()

    /**
     * Uses the cached banner image when it is non-empty and logs a banner_show event; otherwise it
     * fetches the banners unless a fetch is already marked as running.
     */
    fun loadBanner() {
        val cachedBanner = sessionHelper.getBusBannerResponse()

        if (cachedBanner?.transfer?.bannerImg.orEmpty().isNotEmpty()) {
            bannerText.postValue(cachedBanner?.transfer?.bannerImg.orEmpty())
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.banner_show))
            return
        }
        if (sessionHelper.isBannerLoading()) return
        // The flag is set before subscribing and cleared in doFinally, so it is reset after both
        // success and error.
        sessionHelper.setBannerLoading(true)

        val disposable = transferSearchRepository.getBusBanners()
            .compose(asyncTransformer())
            .doOnSubscribe { }
            .doFinally { sessionHelper.setBannerLoading(false) }
            .subscribe({
                // The whole response is cached, even one with no image, so the next call skips the
                // request only when that cached image is non-empty.
                sessionHelper.setBusBannerResponse(it.data)
                bannerText.postValue(it.data?.transfer?.bannerImg)
                if (!it.data?.transfer?.bannerImg.isNullOrEmpty()) {
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.banner_show))
                }
            }, {
                // On failure the cache is cleared and the banner is hidden, so the next call tries
                // the network again.
                progressState.value = false
                bannerText.postValue(null)
                sessionHelper.setBusBannerResponse(null)
            })
        disposable?.addTo(disposables)
    }
    fun getBannerUrl(): String? = sessionHelper.getBusBannerResponse()?.transfer?.campaignUrl
    fun submitSearch() {
        // Checks run in order and only the first failing one posts its message; a search is sent
        // only when both places are set and their placeIds differ.
        when {
            fromLocation == null -> {
                errorMessage.postValue(ResourceUtils.getString(R.string.choose_departure_point))
            }

            toLocation == null -> {
                errorMessage.postValue(ResourceUtils.getString(R.string.choose_destination))
            }

            roundTrip.value == true && toLocation == null -> {
                errorMessage.postValue(ResourceUtils.getString(R.string.choose_destination))
            }

            fromLocation?.placeId == toLocation?.placeId -> {
                errorMessage.postValue(ResourceUtils.getString(R.string.same_locations))
            }

            else -> {
                // departureDate is sent as a local date-time without zone or millis; the
                // empty-string fallbacks are never reached because both places are non-null here.
                val request = TransferSearchRequest(
                    originPlaceId = fromLocation?.placeId.orEmpty(),
                    destinationPlaceId = toLocation?.placeId.orEmpty(),
                    departureTime = departureDate.toString().formatForRequest(),
                    originPlaceName = fromLocation?.placeName.orEmpty(),
                    destinationPlaceName = toLocation?.placeName.orEmpty()
                )
                progressState.postValue(true)
                val disposable = transferSearchRepository.searchTransfers(request)
                    .compose(asyncTransformer<TransferSearchResponse>())
                    .doOnSubscribe {
                        progressState.value = true
                    }
                    .doAfterTerminate { }
                    .subscribe({
                        // The URL is posted before history is saved; saveSearchToHistory reads the
                        // current places and dates, and its !! on fromLocation relies on the
                        // checks above.
                        searchResult.postValue(it.url)
                        saveSearchToHistory()
                        progressState.postValue(false)
                    }, {
                        progressState.value = false
                        handleRetrofitError(it)
                    })
                disposables.add(disposable)
            }
        }
    }

    /**
     * Keeps the hour and minute already chosen and only replaces the date, then resets the return
     * to three days after the adjusted departure.
     */
    fun setDepartureDate(day: Int, month: Int, year: Int) {
        val hour = departureDate.hourOfDay
        val minute = departureDate.minuteOfHour
        departureDate = org.joda.time.DateTime().withDate(year, month, day).withTime(hour, minute, 0, 0)
        // If the new date is in the past, departure becomes the next half-hour slot today or
        // tomorrow at 10:00 (see adjustDepartureDate).
        adjustDepartureDate(false)
        returnDate = departureDate
            .plusDays(returnDateDefaultOffset)
        adjustReturnDate()
        refreshLabels()
    }

    /**
     * Like setDepartureDate, the previous time of day is kept; adjustReturnDate then pulls the
     * return forward if it is not after the departure.
     */
    fun setReturnDate(day: Int, month: Int, year: Int) {
        val hour = returnDate.hourOfDay
        val minute = returnDate.minuteOfHour
        returnDate = org.joda.time.DateTime().withDate(year, month, day).withTime(hour, minute, 0, 0)
        adjustReturnDate()
        refreshLabels()
    }

    /**
     * Departure is not re-checked against now here; only the return is moved if it no longer comes
     * after the departure.
     */
    fun setDepartureTime(hour: Int, minute: Int) {
        departureDate = departureDate.withTime(hour, minute, 0, 0)
        adjustReturnDate()
        refreshLabels()
    }

    /**
     * A missing record is ignored. History is shown again only when the chosen item is not in the
     * past.
     */
    fun selectHomeHistory(homeHistoryUiModel: HistoryItem.TransferHistory) {
        val disposable = searchTransferHistoryRepository.getById(homeHistoryUiModel.id)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe(
                { history ->
                    if (history == null) return@subscribe
                    applyHistory(history)
                    historyVisible.postValue(!homeHistoryUiModel.isPast)
                },
                { e ->
                    Log.w("TransferSearchViewModel", "Error: search from search history on home screen: ${e.message}")
                }
            )
        disposable.addTo(disposables)
    }

    /**
     * Restores places and dates from a stored search. An old pickup is moved forward by
     * adjustDepartureDate, and a return that is not after the pickup becomes the pickup's next day
     * at 10:00.
     */
    fun applyHistory(searchTransferHistory: SearchTransferHistory) {
        fromLocation = searchTransferHistory.pickupLocation
        toLocation = searchTransferHistory.dropoffLocation
        departureDate = org.joda.time.DateTime(searchTransferHistory.pickupDate)
        adjustDepartureDate(true)
        returnDate = org.joda.time.DateTime(searchTransferHistory.dropoffDate)
        if (departureDate.millis >= returnDate.millis) {
            returnDate = departureDate.startOfDay().plusDays(1).withTime(hourOfDay, 0, 0, 0)
        }
        roundTrip.postValue(searchTransferHistory.switchDropoffLocationValue)
        refreshLabels()
    }

    fun loadSearchHistory() {
        // Loads the three most recent searches and keeps only transfer items that are not in the
        // past. A mapping error is logged and leaves homeHistoryItems unchanged.
        searchTransferHistoryRepository.getRecent(3)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe({ history ->
                try {
                    val parsed = history.map { it.transferHistoryToItem() }
                    homeHistoryItems.value = parsed.filterIsInstance<HistoryItem.TransferHistory>()
                        .filter { !it.isPast }
                } catch (e: Exception) {
                    Log.w("TransferSearchViewModel", "Search history: ${e.message}")
                }
            }, { e ->
                Log.w("TransferSearchViewModel", "Search history: ${e.message}")
            })
            .let { disposables.add(it) }
    }

    fun deleteSearchHistory() {
        val disposable = searchTransferHistoryRepository.deleteAllAsync()
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe({
                // The list is cleared only after storage reports success.
                homeHistoryItems.value = emptyList()
            }, {
                handleRetrofitError(it)
            })
        disposable.addTo(disposables)
    }

    /**
     * Builds 30-minute slots from startTime up to 23:30 of that day; a slot is marked selected
     * when its time text matches the chosen departure or return time.
     */
    fun getTimeSlots(isDeparture: Boolean): List<CarTime> {
        // Slots begin at midnight of the departure day unless one of the two cases below moves the
        // start later.
        var startTime = departureDate.withTime(0, 0, 0, 0)

        if (isDeparture) {
            if (startTime.isSameDayAsNow()) {
                startTime = org.joda.time.DateTime().roundToNextHour()
            }
        } else if (returnDate.isSameDate(departureDate)) {
            startTime = departureDate.ceilToHalfHour()
        }

        val time = mutableListOf<CarTime>()
        // until excludes 23:59, so from midnight there are 48 slots: 00:00, 00:30, … 23:30.
        val endTime = startTime.withTime(23, 59, 0, 0)
        val selectedTime = if (isDeparture) departureDate else returnDate

        // Matching uses the formatted time, so only the time of day matters, not the date.
        val selectedDateTime = selectedTime.toString(DateFormats.timeFormat())

        // One slot every 30 minutes
        for (millis in startTime.millis until endTime.millis step 1800000L) {
            val currentTime = org.joda.time.DateTime(millis)
            val stringDate = currentTime.toString(DateFormats.timeFormat())
            time.add(
                CarTime(
                    stringDate,
                    currentTime,
                    stringDate == selectedDateTime
                )
            )
        }
        return time
    }

    fun getSearchHistory(): Single<List<SearchTransferHistory>> {
        return searchTransferHistoryRepository.getLastSearches()
    }

    /**
     * Empty string if the formatter yields nothing; otherwise the pickup date in the long format.
     */
    fun formatDepartureDate(): String = departureDate.toString(DateFormats.longDateFormat()).orEmpty()
    // Read only by the pickup date card (its note), beside formatDepartureDate, so it formats the
    // pickup date; no return date is picked on this screen.
    fun formatReturnDate(): String = departureDate.toString(DateFormats.fullDateFormat()).orEmpty()
    /**
     * Day of month of the departure, zero-padded to two digits: the 5th gives "05", the 23rd gives
     * "23".
     */
    fun formatDayOfMonth(): String {
        val calendar = java.util.Calendar.getInstance()
        calendar.time = departureDate.toDate()
        return String.format("%02d", calendar.get(java.util.Calendar.DAY_OF_MONTH))
    }

    /**
     * Repeats submitSearch's checks without posting errors, so it can be used to enable the search
     * button.
     */
    fun canSearch(): Boolean {
        val requiredFilled = fromLocation != null && toLocation != null &&
                (roundTrip.value != true || toLocation != null)
        return requiredFilled && fromLocation?.placeId != toLocation?.placeId
    }

    /**
     * Place names are cut to their first 12 characters and "..." is always added, so "Airport"
     * shows as "Airport..."; a missing place shows the prompt string followed by "?".
     */
    fun refreshLabels() {
        fromLabel.postValue(fromLocation?.let { it.placeName.take(12) + "..." } ?: ResourceUtils.getString(R.string.departure_from) + "?")
        toLabel.postValue(toLocation?.let { it.placeName.take(12) + "..." } ?: ResourceUtils.getString(R.string.arrival_to) + "?")
        departureDateText.postValue(departureDate.toString(DateFormats.dateFormat()))
        returnDateText.postValue(returnDate.toString(DateFormats.dateFormat()))
        departureTimeText.postValue(departureDate.toString(DateFormats.timeFormat()))
        returnTimeText.postValue(returnDate.toString(DateFormats.timeFormat()))
    }

    /**
     * Today's date at 10:00:00 in the device's default time zone.
     */
    private fun todayAtTenAm(): org.joda.time.DateTime {
        val calendar = java.util.Calendar.getInstance()
        calendar.time = java.util.Date()
        calendar.set(java.util.Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(java.util.Calendar.MINUTE, 0)
        calendar.set(java.util.Calendar.SECOND, 0)
        return org.joda.time.DateTime(calendar.time)
    }

    fun getNow(): org.joda.time.DateTime = org.joda.time.DateTime()

    /**
     * Two steps. First, for history only, when the ceilToHalfHour of now falls on a later day of
     * the month than now, departure moves to its own next day at 10:00. Second, any departure
     * still in the past is replaced.
     */
    private fun adjustDepartureDate(fromHistory: Boolean) {
        if (fromHistory && getNow().ceilToHalfHour().dayOfMonth > getNow().dayOfMonth) {
            departureDate = departureDate.startOfDay()
                .plusDays(departureDateDefaultOffset).withTime(hourOfDay, 0, 0, 0)
        }
        if (departureDate.isBeforeNow()) {
            // Example, now 15:10: a departure of yesterday 09:00 is on a different day and becomes
            // tomorrow 10:00; a departure of today 09:00 becomes now rounded by ceilToHalfHour.
            val newHour = if (departureDate.dayOfMonth != getNow().ceilToHalfHour().dayOfMonth) {
                getNow().startOfDay().plusDays(departureDateDefaultOffset).withTime(hourOfDay, 0, 0, 0)
            } else {
                getNow().ceilToHalfHour()
            }
            departureDate = newHour
        }
    }

    /**
     * Leaves the return alone when it is strictly after the departure. Otherwise the return
     * becomes 30 minutes after the departure, so 14:00 gives 14:30.
     */
    private fun adjustReturnDate() {
        if (departureDate.isBefore(returnDate)) return

        val newHour = departureDate.plusMinutes(30)
        // If adding 30 minutes crosses midnight, as with 23:45 giving 00:15, the return becomes
        // the next day at 10:00 instead.
        if (departureDate.dayOfMonth != newHour.dayOfMonth) {
            returnDate = departureDate.startOfDay()
                .plusDays(1).withTime(hourOfDay, 0, 0, 0)
        } else {
            returnDate = newHour
        }
    }

    private fun saveSearchToHistory() {
        // Key built from both placeIds and the departure date-time; historyId is 0 for every new
        // record.
        val uniqueIdentifiers = "${fromLocation?.placeId}-${toLocation?.placeId}-$departureDate"
        saveSearchHistory(
            SearchTransferHistory(
                historyId = 0,
                pickupLocation = fromLocation!!,
                dropoffLocation = toLocation,
                pickupDate = departureDate.millis,
                dropoffDate = returnDate.millis,
                switchDropoffLocationValue = roundTrip.value ?: false,
                uniqueIdentifiers = uniqueIdentifiers
            ), { }
        )
    }

    /**
     * The progress indicator stays on while the save runs; a failure only writes an empty debug
     * log and does not call onSuccess.
     */
    fun saveSearchHistory(searchTransferHistory: SearchTransferHistory, onSuccess: () -> Unit) {
        val disposable = searchTransferHistoryRepository.saveAsync(searchTransferHistory)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }
            .subscribe({ onSuccess() }, { Log.d("", "") })
        disposable.addTo(disposables)
    }

    /**
     * Recent, not-past transfer searches for the home list, filled by loadSearchHistory and
     * emptied by deleteSearchHistory.
     */
    val homeHistoryItems = MutableLiveData<List<HistoryItem>>(emptyList())
    companion object
}

/** The API takes the pickup time as a local ISO date-time without zone or millis (2024-05-01T10:00:00). */
private fun String.formatForRequest(): String = DateTime.parse(this).toString("yyyy-MM-dd'T'HH:mm:ss")
