/*
 * Loads outbound and return flight price history for a route through FlightPriceCalendar, turns it
 * into chart models and publishes the selections, week ranges, durations and prices as LiveData.
 * The week navigation methods (shiftDates, shiftDateRange, selectWeek) first ask the repository
 * for a new CalendarWeekState and then call searchFlights. That call fetches on a new thread and
 * delivers on the main thread. On success, onHistoryLoaded snapshots the week states and
 * applyHistory rebuilds the charts and the derived texts. On failure, the week states roll back to
 * that snapshot. flightClass, origin and destination are lateinit and must be assigned before any
 * search, shift or time-zone refresh.
 */
package app.callbacks

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.dialog.BaseViewModel
import app.airport.CalendarWeekState
import app.airport.DateTimeDisplay
import chart.ChartViewModel
import chartdata.ChartData
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.response.PriceHistoryResponse
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.PriceFormatter
import app.dao.AirportDao
import app.date.DateFormats
import app.date.DateParser
import app.masterpass.FlightPriceCalendar
import api.request.FlightSearchRequest2
import app.support.ResourceProvider
import app.scheduler.SchedulerProvider
import java.util.TimeZone
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * Manages loading and presentation of outbound and return flight price history.
 */
class FlightPriceHistoryViewModel @Inject constructor(
    private val flightHistoryRepository: FlightPriceCalendar,
    private val resourceProvider: ResourceProvider,
    private val scheduler: SchedulerProvider,
    private val searchedAirportDao: AirportDao
) : BaseViewModel() {

    /**
     * Date keys kept from the first successful load, or from any load while no outbound key is
     * stored yet.
     */
    private var outboundKey: String? = null
    private var returnKey: String? = null
    /**
     * Items whose date equalled the stored keys on the initial load; they are not touched
     * afterwards.
     */
    private var outboundMatch: ChartData? = null
    private var returnMatch: ChartData? = null
    /**
     * Reading any of these before assignment throws UninitializedPropertyAccessException;
     * searchFlights reads flightClass, and the shift and select methods read origin and
     * destination.
     */
    lateinit var origin: String
    lateinit var destination: String
    lateinit var flightClass: String

    /** Timezone ids of the origin and destination airports. */
    private var originTimeZone: String = TimeZone.getDefault().id
    /**
     * Both start as the device's default zone id and keep that value when refreshAirportTimeZones
     * finds no airport for a code.
     */
    private var destinationTimeZone: String = TimeZone.getDefault().id

    /**
     * Set only in onHistoryLoaded. The return chart is replaced only when a response carries
     * return prices, so an earlier return chart is published again otherwise.
     */
    val outboundHistoryLiveData = MediatorLiveData<ChartViewModel?>()
    val returnHistoryLiveData = MediatorLiveData<ChartViewModel?>()

    private var outboundHistory: ChartViewModel? = null
    private var returnHistory: ChartViewModel? = null
    lateinit var priceHistory: PriceHistoryResponse

    /**
     * Taken from the chart item whose selected flag is set, and on the initial load from the item
     * matching the stored key.
     */
    var selectedOutbound: ChartData? = null
        private set
    var selectedReturn: ChartData? = null
        private set
    /**
     * Copies of the selected items' dates. The shift methods pass them back as keys, and
     * selectWeek uses outboundDate to bound the return week.
     */
    var outboundDate: String? = null
        private set
    var returnDate: String? = null
        private set

    /**
     * Passed as the keys only by the departure branch of selectWeek.
     */
    private var outboundFilter: String? = null
    private var returnFilter: String? = null

    /**
     * Month entries from the repository, loaded once in init; selectWeek indexes into this list.
     */
    val flightsLiveData = MutableLiveData<List<DateTimeDisplay>>()
    val departureState = MutableLiveData<CalendarWeekState>()
    val returnState = MutableLiveData<CalendarWeekState>()
    /**
     * Receive the week state's monthIndex, but only when that state reports monthIndexChanged.
     */
    val departureDayCount = MutableLiveData<Int>()
    val returnDayCount = MutableLiveData<Int>()

    // Last week states that loaded successfully; restored when a search fails.
    val departureDisplay = MutableLiveData<CalendarWeekState>()
    val returnDisplay = MutableLiveData<CalendarWeekState>()

    val totalPriceText = MutableLiveData<String>()
    /**
     * True until the first successful load. While true, the charts are built in initial-load mode
     * and the selection follows the stored keys instead of the items' selected flags.
     */
    var initialLoad = true
        private set
    var selectedWeekIndex = 0
    /**
     * Becomes true once selectWeek runs and is never reset here.
     */
    var weekRangeSelected = false
        private set

    val departureDurationText = MutableLiveData<String>()
    val returnDurationText = MutableLiveData<String>()
    /**
     * Week range texts are one-shot events, so an observer that subscribes later does not receive
     * an older range again.
     */
    val departureRangeText = SingleLiveEvent<String>()
    val departureTimeText = SingleLiveEvent<String>()
    val departureCodeText = SingleLiveEvent<String>()

    val returnCodeText = SingleLiveEvent<String>()
    val returnTimeText = SingleLiveEvent<String>()
    val returnRangeText = SingleLiveEvent<String>()

    val departurePriceText = SingleLiveEvent<String>()
    val returnPriceText = SingleLiveEvent<String>()

    /**
     * One-shot loading flags; a search raises one of them and clears both when it ends.
     */
    val departureLoading = SingleLiveEvent<Boolean>()
    val returnLoading = SingleLiveEvent<Boolean>()

    init {
        // Runs during construction, so the month list exists before the first call to selectWeek.
        flightsLiveData.setValue(flightHistoryRepository.buildMonthList())
    }

    /**
     * The outbound chart is rebuilt on every call, then updateOutboundSelection picks the item
     * flagged as selected. On the initial load this order matters: the key match below runs after
     * the flag scan and overrides its result.
     */
    private fun applyHistory(
        outboundKey: String?,
        returnKey: String?,
        history: PriceHistoryResponse
    ) {
        outboundHistory = ChartViewModel(outboundKey).also {
            it.setItems(
                flightHistoryRepository.getFlightsAroundDate(
                    history.departurePrices,
                    true,
                    initialLoad
                )
            )
        }
        updateOutboundSelection()

        // The return chart is rebuilt only when the response has return prices, so a
        // departure-only response keeps the previous return chart.
        history.returnPrices?.let { returnPrices ->
            returnHistory = ChartViewModel(returnKey).also {
                it.setItems(flightHistoryRepository.getFlightsAroundDate(returnPrices, false, initialLoad))

            }
        }
        updateReturnSelection()

        // On the first load the selection becomes the item whose date equals the key; if no item
        // matches, the selection becomes null and its price then shows as "?".
        if (initialLoad) {
            outboundHistory?.items?.let { items ->
                selectedOutbound = items.firstOrNull { it.date == outboundKey }
                outboundMatch = selectedOutbound
            }
            returnHistory?.items?.let { items ->
                selectedReturn = items.firstOrNull { it.date == returnKey }
                returnMatch = selectedReturn
            }
        }
        // Joins the first and last items' fields with a hyphen; for example, ranges "A" and "B"
        // give "A-B". With an empty list, both ends interpolate as "null".
        outboundHistory?.let { history ->
            val list = history.items
            departureRangeText.setValue("${list?.firstOrNull()?.range}-${list?.lastOrNull()?.range}")

            departureCodeText.setValue("${list?.firstOrNull()?.code}-${list?.lastOrNull()?.code}")
            departureTimeText.setValue("${list?.firstOrNull()?.time}-${list?.lastOrNull()?.time}")

        }

        returnHistory?.let { history ->
            val list = history.items
            returnCodeText.setValue("${list?.firstOrNull()?.code}-${list?.lastOrNull()?.code}")
            println(returnCodeText.value)

            returnRangeText.setValue("${list?.firstOrNull()?.range}-${list?.lastOrNull()?.range}")
            returnTimeText.setValue("${list?.firstOrNull()?.time}-${list?.lastOrNull()?.time}")
        }
    }

    /**
     * Stores the response, snapshots the week states that led to it, rebuilds the charts,
     * publishes them and refreshes the prices. initialLoad is cleared only at the end, so
     * applyHistory still sees the first-load mode.
     */
    private fun onHistoryLoaded(
        history: PriceHistoryResponse,
        outboundKey: String?,
        returnKey: String?
    ) {
        this.priceHistory = history
        if (initialLoad || this.outboundKey.isNullOrEmpty()) {
            this.outboundKey = outboundKey
            this.returnKey = returnKey
        }

        // These snapshots are the states the error path of searchFlights restores.
        departureDisplay.setValue(departureState.value)
        returnDisplay.setValue(returnState.value)

        applyHistory(outboundKey, returnKey, this.priceHistory)

        outboundHistoryLiveData.setValue(outboundHistory)
        returnHistory?.let { returnHistoryLiveData.setValue(it) }
        updateTotalPriceText()
        // From here on, selections follow the chart items' selected flags instead of the stored
        // keys.
        initialLoad = false
    }

    /**
     * Loads the price history for the route and the given weeks and shows it.
     */

    fun searchFlights(
        origin: String,
        destination: String,
        departureDate: String,
        returnDate: String,
        outboundKey: String? = null,
        returnKey: String? = null,

        isRefresh: Boolean = false,
        response: PriceHistoryResponse? = null
    ) {
        // Each call adds one subscription to disposables. onHistoryLoaded gets the keys passed to
        // this call, not the stored ones. The repository receives isRefresh unchanged.
        flightHistoryRepository
            .fetchPriceHistory(
                FlightSearchRequest2(origin, destination, departureDate, returnDate, flightClass),
                isRefresh
            )
            .subscribeOn(scheduler.newThread2())
            .observeOn(scheduler.mainThread2())
            .doOnSubscribe {
                // An empty returnDate marks a departure-only search, so only the departure spinner
                // is shown; otherwise only the return spinner is shown.
                if (returnDate.isEmpty()) departureLoading.setValue(true)
                if (returnDate.isNotEmpty()) returnLoading.setValue(true)
            }
            .doAfterTerminate {
                departureLoading.setValue(false)
                returnLoading.setValue(false)
            }
            .subscribe(
                { history -> onHistoryLoaded(history, outboundKey, returnKey) },
                {
                    // Rolls the weeks back to the last states that loaded, so the calendars do not
                    // show a week whose prices never arrived.
                    departureState.setValue(departureDisplay.value)
                    returnState.setValue(returnDisplay.value)
                    handleRetrofitError(it)
                }
            )
            .also { it.addTo(disposables) }
    }

    // Resets the repository offsets and replaces the disposables when the view model is cleared.
    override fun onCleared() {
        super.onCleared()
        flightHistoryRepository.resetOffsets()
        disposables.dispose()
        // A disposed CompositeDisposable disposes anything added to it later, so a fresh one is
        // needed for any subscription made after clearing.
        disposables = io.reactivex.disposables.CompositeDisposable()
    }

    /**
     * Looks each airport up by code through the DAO on the calling thread. It needs origin and
     * destination to be assigned already.
     */
    fun refreshAirportTimeZones() {
        originTimeZone =
            searchedAirportDao.findByCode(origin)?.timeZone ?: TimeZone.getDefault().id
        destinationTimeZone =
            searchedAirportDao.findByCode(destination)?.timeZone ?: TimeZone.getDefault().id
    }


    /**
     * Reformats the same input date three times and joins the parts as day, space, month,
     * apostrophe, year; if the patterns give "05", "Mar" and "24", the result is "05 Mar'24".
     */
    fun formatDisplayDate(date: String): String = buildString {
        append(DateParser.reformatDate(date, DateFormats.inputPattern(), DateFormats.dayPattern()))
        append(" ")
        append(
            DateParser.reformatDate(
                date,
                DateFormats.inputPattern(),
                DateFormats.monthPattern()
            )
        )
        append("'")
        append(
            DateParser.reformatDate(
                date,
                DateFormats.inputPattern(),
                DateFormats.yearPattern()
            )
        )
    }

    /**
     * Shifts the departure or return week forward and searches again.
     */
    fun shiftDates(flag: Boolean = true, isRefreshLoading: Boolean = false) {
        // Clearing initialLoad makes the coming load keep selections by flag. With flag true only
        // the departure week moves and the search sends an empty return date; otherwise the return
        // week moves and both weeks are sent.
        initialLoad = false
        if (flag) {
            departureState.setValue(flightHistoryRepository.shiftForward(flag))
            // The !! relies on the repository always returning a state.
            if (departureState.value!!.monthIndexChanged) {
                departureDayCount.setValue(departureState.value!!.monthIndex)
            }
            searchFlights(
                origin,
                destination,
                departureState.value!!.firstDayOfWeek,
                "",
                outboundDate,
                returnDate,
                isRefreshLoading
            )
        } else {
            returnState.setValue(flightHistoryRepository.shiftForward(flag))
            if (returnState.value!!.monthIndexChanged) {
                returnDayCount.setValue(returnState.value!!.monthIndex)
            }
            searchFlights(
                origin,
                destination,
                departureState.value!!.firstDayOfWeek,
                returnState.value!!.firstDayOfWeek,
                outboundDate,
                returnDate,
                false
            )
        }
    }

    /**
     * Shifts the departure or return week backward and searches again.
     */
    fun shiftDateRange(flag: Boolean = true, isRefreshLoading: Boolean = false) {
        // Mirrors shiftDates but asks the repository for the previous week.
        initialLoad = false
        if (flag) {
            departureState.setValue(flightHistoryRepository.shiftBackward(flag))
            if (departureState.value!!.monthIndexChanged) {
                departureDayCount.setValue(departureState.value!!.monthIndex)
            }
            searchFlights(
                origin,
                destination,
                departureState.value!!.firstDayOfWeek,
                "",
                outboundDate,
                returnDate,
                isRefreshLoading
            )
        } else {
            returnState.setValue(flightHistoryRepository.shiftBackward(flag))
            if (returnState.value!!.monthIndexChanged) {
                returnDayCount.setValue(returnState.value!!.monthIndex)
            }
            searchFlights(
                origin,
                destination,
                departureState.value!!.firstDayOfWeek,
                returnState.value!!.firstDayOfWeek,
                outboundDate,
                returnDate,
                false
            )
        }
    }

    /**
     * Jumps to the week of the month at [dateIndex]; a return week never starts before
     * the selected departure date within the same month.
     */
    fun selectWeek(
        dateIndex: Int,
        dateTime: Boolean = true,
        response: PriceHistoryResponse? = null
    ) {
        println("setDateWeekRange")
        weekRangeSelected = true
        // Throws if the month list is missing or dateIndex is outside it.
        val dateTime1 = flightsLiveData.value!![dateIndex].dateTime.toDateTime()
        if (dateTime) {
            departureState.setValue(flightHistoryRepository.setDate(dateTime1, dateTime))
            if (departureState.value!!.monthIndexChanged) {
                departureDayCount.setValue(departureState.value!!.monthIndex)
            }
            searchFlights(
                origin,
                destination,
                departureState.value!!.firstDayOfWeek,
                "",
                outboundFilter,
                returnFilter,
                true,
                response
            )
        } else {
            // Example: with a departure on 20 March and a chosen week starting 1 March, the return
            // base becomes 20 March. A chosen April week is kept, because the months differ.
            val outboundDate = outboundDate
            var baseDate = dateTime1
            if (outboundDate != null) {
                val departureDate = DateParser.parseDateTimeString(outboundDate)
                if (baseDate.millis < departureDate.millis
                    && baseDate.monthOfYear == departureDate.monthOfYear
                ) {
                    baseDate = departureDate
                }
            }
            returnState.setValue(flightHistoryRepository.setDate(baseDate, dateTime))
            if (returnState.value!!.monthIndexChanged) {
                returnDayCount.setValue(returnState.value!!.monthIndex)
            }
            searchFlights(
                origin,
                destination,
                departureState.value!!.firstDayOfWeek,
                returnState.value!!.firstDayOfWeek,
                outboundDate,
                returnDate,
                false
            )
        }
    }

    /**
     * Updates the departure or return week for a date, preferring the first date of the
     * chart currently shown.
     */
    fun applyDateSelection(
        selectedDate: String,
        flag: Boolean
    ) {
        // The first date of the chart on screen wins, so selectedDate is only used before a chart
        // exists. No search is started here.
        var selectedDate = selectedDate
        if (flag) {
            selectedDate = outboundHistory?.items?.firstOrNull()?.date ?: selectedDate

            departureState.setValue(flightHistoryRepository.selectDate(selectedDate, flag))

            if (departureState.value!!.monthIndexChanged) {
                departureDayCount.setValue(departureState.value!!.monthIndex)
            }

        } else {
            selectedDate = returnHistory?.items?.firstOrNull()?.date ?: selectedDate

            returnState.setValue(flightHistoryRepository.selectDate(selectedDate, flag))
            if (returnState.value!!.monthIndexChanged) {
                returnDayCount.setValue(returnState.value!!.monthIndex)
            }

        }
    }

    /**
     * A missing or zero price shows "?". The total adds both prices; for example, outbound 120 and
     * no return give a return text of "?" and a total built from 120. The total text always starts
     * with a space.
     */
    private fun updateTotalPriceText() {
        val outboundPrice = selectedOutbound?.price ?: 0.0
        var currentSum = 0.0 + outboundPrice
        departurePriceText.setValue(
            if (outboundPrice > 0) {
                val formattedPrice = PriceFormatter.formatWholeNumber(outboundPrice)
                resourceProvider.getString(R.string.general_price_value, formattedPrice)
            } else "?"
        )

        val returnPrice = selectedReturn?.price ?: 0.0
        currentSum += returnPrice
        returnPriceText.setValue(
            if (returnPrice > 0) {
                val formattedPrice = PriceFormatter.formatWholeNumber(returnPrice)
                resourceProvider.getString(R.string.general_price_value, formattedPrice)
            } else "?"
        )

        totalPriceText.setValue(
            if (currentSum > 0) {
                " " + resourceProvider.getString(
                    R.string.general_price_value,
                    PriceFormatter.formatWholeNumber(currentSum)
                )
            } else " ?"
        )
    }


    /**
     * Scans all items, so the last one flagged as selected wins, and the prices are refreshed for
     * each match. If none is flagged, the earlier selection and outboundDate stay.
     */
    fun updateOutboundSelection() {
        val items = outboundHistory?.items
        if (items != null) {
            for (data in items) {

                if (data.selected.get()) {
                    selectedOutbound = data
                    updateTotalPriceText()
                    outboundDate = data.date
                    // A zero duration clears the text rather than formatting zero.
                    if (data.duration == 0) {
                        departureDurationText.setValue("")
                    } else {
                        departureDurationText.setValue(
                            resourceProvider.getFormattedString(
                                R.string.flight_duration_description,
                                data.duration
                            )
                        )
                    }
                }
            }
        }


    }

    /**
     * Same scan as updateOutboundSelection, but it updates the return selection, returnDate and
     * the return duration text.
     */
    fun updateReturnSelection() {

        val items = returnHistory?.items
        if (items != null) {
            for (data in items) {

                if (data.selected.get()) {
                    selectedReturn = data

                    updateTotalPriceText()
                    returnDate = data.date
                    if (data.duration == 0) {
                        returnDurationText.setValue("")
                    } else {
                        returnDurationText.setValue(
                            resourceProvider.getFormattedString(
                                R.string.flight_duration_description,
                                data.duration
                            )
                        )
                    }

                }
            }
        }
    }


}
