/*
 * Holds the state of a bus seat selection screen. loadSeatData builds the seat map and stops from
 * the first journey of busAllocate and groups its seats by floor. addSelectedSeat and removeSeat
 * fill and compact a fixed list of four slots, where an empty slot has seatNumber -1; prices and
 * discounts are summed from that list. bookSeats sends the filled slots with the campaign code and
 * publishes the response that isRefundableBooking and the warning texts read. busAllocate must be
 * assigned before loadSeatData or any getter that reads it runs.
 */
package app.bus.search3

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dialog.BaseViewModel
import bus.BusApi
import app.booking.BusJourneyCell
import com.dornenex.common.util.PriceFormatter
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.bus.search.BusAllocate
import com.dornenex.model.entity.bus.search.BusBookResponse
import com.dornenex.model.entity.bus.search.BusSeatInfo
import com.dornenex.model.entity.bus.search.Stop
import com.google.firebase.crashlytics.FirebaseCrashlytics
import datastore.BusDataStore
import app.bus.dto.BookDto
import app.bus.dto.JourneyDto
import app.bus.dto.SeatDetailDto
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import prefs.AppPreferences
import app.support.ResourceProvider
import io.reactivex.rxkotlin.addTo
import app.scheduler.SchedulerProvider
import spans.createLabeledSpannable
import javax.inject.Inject

class BusSeatViewModel @Inject constructor(
    private val busRepository: BusApi,
    private val scheduler: SchedulerProvider,
    private val resourceProvider: ResourceProvider,
    private val preferences: AppPreferences,
    private val dataStore: BusDataStore
) :  BaseViewModel() {

/**
 * Index of the next empty slot in selectedSeats; addSelectedSeat raises it and removeSeat lowers
 * it, never below 0.
 */
private var selectedSeatsIndex = 0

private var seatMap: BusJourneyCell? = null

lateinit var   busAllocate: BusAllocate

private var stops: List<Stop>? = null
/**
 * One inner list per floor, in the order groupSeatsByRow produces.
 */
private val groupedSeats = MutableLiveData<java.util.ArrayList<List<BusSeatInfo>>>()
private val bookResponse = MutableLiveData<BusBookResponse>()
private val seatsValid = SingleLiveEvent<Boolean>()
private val seatCount = 4
/**
 * Starts with four empty placeholder slots, so the list length stays at seatCount while seats come
 * and go.
 */
private val selectedSeats = MutableLiveData<List<BusSeatInfo>>().apply {
    value = createEmptySeats(seatCount)
}
private val bookingEnabled = SingleLiveEvent<Boolean>()

private fun createEmptySeats(seatCount: Int): List<BusSeatInfo> {
    val seats: MutableList<BusSeatInfo> = mutableListOf()
    for (i in 0 until seatCount) seats.add(createEmptySeat())
    return seats
}

/**
 * The LinkedHashMap keeps floors in the order they first appear, and the result is then reversed;
 * for seats on floors 1, 1, 2 the value becomes [[floor 2 seats], [floor 1 seats]]. A null input
 * leaves groupedSeats unchanged.
 */
private fun groupSeatsByRow(seatsInfo: List<BusSeatInfo>?) {

    var map = seatsInfo?.groupByTo(LinkedHashMap<Int, MutableList<BusSeatInfo>>()) {
        it.floorNumber
    }

    map?.let {
        val seats: ArrayList<List<BusSeatInfo>> = arrayListOf()
        for (entry in map.entries)
            seats.add(entry.value)
        seats.reverse()
        groupedSeats.value = seats
    }
}

/**
 * Reads the booking response, not busAllocate, and falls back to true when there is no response or
 * the flag is missing.
 */
fun isRefundableBooking(): Boolean {
    return bookResponse.value?.journeys?.firstOrNull()?.infos?.doubleSeatCanBeSoldSinglePassenger
        ?: true
}

fun getCompanyName() : String? {
    return busAllocate.journeys.firstOrNull()?.segments?.first()?.company?.cancellationPolicy
}

fun getGroupedSeats(): MutableLiveData<ArrayList<List<BusSeatInfo>>> = groupedSeats

val extraInfo: Spanned? get() = bookResponse.value?.warning?.getDoubleSeatWarningSpanned()
val extraText: String get() = bookResponse.value?.warning?.doubleSeatWarningButton ?: ""

/**
 * Placeholder for an empty slot; seatPriceDiff is 0.0, so it adds nothing to getTotalPrice.
 */
fun createEmptySeat(): BusSeatInfo {
    return BusSeatInfo(
        false, false, -1, 0, "", 0, true, 0, -1, 0.0, "", "0",
        journeyId = null, shuttleId = null, seatPriceDiff = 0.0
    )
}

fun getSegmentTitle(): String? {
    return busAllocate.journeys.firstOrNull()?.segments?.firstOrNull()?.journeyDescription
}

/**
 * Returns null rather than an empty label when the journey has no description.
 */
val journeyNumberLabel: Spannable? get() {
    val number = busAllocate.journeys.firstOrNull()?.segments?.firstOrNull()?.journeyDescription ?: ""
    if (number.isEmpty()) return null
    return createLabeledSpannable(number, "Sefer Bilgisi: ", 1.0f, 1.0f)
}

val seatsValidLiveData: SingleLiveEvent<Boolean> get() = seatsValid

val seatMapValue: BusJourneyCell? get() = seatMap

val selectedSeatsValue: MutableLiveData<List<BusSeatInfo>> get() = selectedSeats

/**
 * Counts only filled slots, skipping placeholders with seatNumber -1.
 */
val selectedSeatsCount: Int get() = selectedSeats.value?.count { it.seatNumber != -1 } ?: 0

val bookingEnabledValue: SingleLiveEvent<Boolean> get() = bookingEnabled

fun getStops(): List<Stop>? = stops

/** The side the sun is on during the journey (a SeatLayout label), if the journey says. */
val layoutLabel: String? get() = busAllocate.journeys.firstOrNull()?.segments?.firstOrNull()?.busInfoAboutJourney?.sunPosition

fun getJourneyInfo(): String? {
    return busAllocate.journeys.firstOrNull()?.segments?.firstOrNull()?.busInfoAboutJourney?.nightJourneyText
}

/**
 * Sums the extra price of each slot; for seats with differences 10.0 and 5.0 and two empty slots
 * the total is 15.0.
 */
fun getTotalPrice(): Double = selectedSeats.value.orEmpty().fold(0.0) { total, seat ->
    total + (seat.seatPriceDiff)
}

fun getTotalPriceText(): Spannable {
    val totalPrice = getTotalPrice()
    // With no extra price the text is empty rather than a formatted zero.
    return if (totalPrice > 0.0) {
        PriceFormatter.formatPriceSpan(totalPrice, "TL", " + ")
    } else {
        SpannableString("")
    }
}

/**
 * Per seat the discount is seatPrice minus seatPriceDiff, so a 100.0 seat with a 10.0 difference
 * contributes 90.0.
 */
fun getTotalDiscount(): Double = selectedSeats.value.orEmpty().fold(0.0) { total, seat ->
    total + (seat.seatPrice - seat.seatPriceDiff)
}

fun getTotalDiscountText(): Spannable {
    val totalDiscount = getTotalDiscount()
    val totalPrice = getTotalPrice()
    // The currency is omitted here when an extra price is shown, so only the price text carries
    // it.
    return PriceFormatter.formatPriceSpan(totalDiscount, if (totalPrice > 0.0) "" else "TL")
}

fun isAllSeatsSelected(): Boolean = selectedSeatsIndex == seatCount

fun isRefundableJourney(): Boolean {
    return busAllocate.journeys.firstOrNull()?.infos?.doubleSeatCanBeSoldSinglePassenger ?: true
}

/**
 * The final reassignment and index reset leave four fresh empty slots whatever the individual
 * removals did, and observers are told the selection is valid.
 */
fun resetSelection() {
    selectedSeats.value?.forEach {
        removeSeat(it)
    }
    selectedSeatsIndex = 0
    selectedSeats.value = createEmptySeats(seatCount)
    seatsValid.postValue(true)
}

fun removeSeat(seat: BusSeatInfo) {
    selectedSeatsIndex--
    if (selectedSeatsIndex < 0)
        selectedSeatsIndex = 0
    val index = selectedSeats.value!!.indexOf(seat)
    if (index > -1) {
        // Shift the following selected seats forward to close the gap
        for (i in index until seatCount) {
            val newIndex = i + 1
            if (newIndex != seatCount)
                if (selectedSeats.value!![i].seatNumber != -1)
                    (selectedSeats.value!! as MutableList<BusSeatInfo>)[i] =
                        selectedSeats.value!![newIndex]
        }
        (selectedSeats.value!! as MutableList<BusSeatInfo>)[selectedSeatsIndex] = createEmptySeat()
        // The list was edited in place, so it is reassigned to make LiveData notify its observers.
        selectedSeats.value = selectedSeats.value
        seatsValid.postValue(true)
    }
}

fun loadSeatData() {
    // first() throws when there is no journey or segment, so busAllocate must hold at least one of
    // each.
    val journey = busAllocate.journeys.first()
    seatMap = BusJourneyCell(journey, resourceProvider)
    stops = journey.segments.first().stops
    groupSeatsByRow(journey.segments.first().seatsInfo)
}

fun enableBooking() {
    bookingEnabled.postValue(true)
}

fun addSelectedSeat(seat: BusSeatInfo) {
    // Writes the seat into the next free slot and reassigns the list so observers see the change.
    if (selectedSeatsIndex >= 0) {
        (selectedSeats.value!! as MutableList<BusSeatInfo>)[selectedSeatsIndex] = seat
        selectedSeats.value = selectedSeats.value
        selectedSeatsIndex++
        seatsValid.postValue(true)
    } else {
        FirebaseCrashlytics.getInstance()
            .log("addToSelectedSeats() : selectedSeatsIndex is $selectedSeatsIndex")
    }
}


fun bookSeats() {
    // Only filled slots are sent, each as its id and gender; a filled seat with a null gender
    // throws here.
    val seats = selectedSeats.value?.filter { it.seatNumber != -1 }?.map {
        SeatDetailDto(it.id, it.gender!!)
    }
    if (!seats.isNullOrEmpty()) {
        // A coroutine is needed because reading the first campaign code from the preferences flow
        // suspends.
        viewModelScope.launch{
            val bookDto = BookDto(
                busAllocate.requestId, listOf(
                    JourneyDto(
                        busAllocate.journeys.first().id, seats
                    )
                ),
                preferences.campaignCode().first()
            )
            // Progress is shown while the request runs; on success the response is stored in the
            // data store before being posted, and errors go to handleRetrofitError. The
            // subscription joins disposables.
            busRepository.bookBus(bookDto)
                .subscribeOn(scheduler.newThread2())
                .observeOn(scheduler.mainThread2())
                .doOnSubscribe { progressState.value = true }
                .doAfterTerminate { progressState.value = false }
                .subscribe({
                    dataStore.saveBookResponse(it.data)
                    bookResponse.postValue(it.data)
                }, {
                    handleRetrofitError(it)
                })
                .addTo(disposables)
        }
    }
}

fun getBookResponse(): MutableLiveData<BusBookResponse> = bookResponse
}
