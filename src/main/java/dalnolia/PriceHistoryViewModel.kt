/*
 * Holds the state behind the alternative-dates screen: the search fields copied in by the
 * fragment, the fetched departure and return cell lists, and the index of the selected cell in
 * each list. reload builds a request from those fields, fetches on a new thread, and on the main
 * thread publishes returnList and then departureList before marking the cells whose flightCode
 * matches the requested dates. updateSelection and reload set the cells' selected flag, while the
 * selected getters and validateSelection choose the first cell whose isRefundable() is true.
 */
package dalnolia

import api.request.FlightSearchRequest2
import app.booking.FlightPriceHistoryCell
import app.booking.FlightPriceMapper
import app.dialog.BaseListViewModel
import app.date.DateFormats
import app.date.DateParser
import app.extensions.parseDateTime
import app.masterpass.FlightPriceCalendar
import app.scheduler.SchedulerProvider
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.SingleLiveEvent
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import com.pelrilio.android.dornenex.util.ResourceUtils
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class PriceHistoryViewModel @Inject constructor(
    private val flightHistoryRepository: FlightPriceCalendar,
    private val scheduler: SchedulerProvider
) : BaseListViewModel<FlightPriceHistoryCell>() {

    // The form's SearchViewModel (a singleton).
    @Inject lateinit var searchViewModel: SearchViewModel
    /**
     * Index of the marked cell in each list; it stays null until reload matches a date or
     * onDateSelected stores a tap, and the fragment uses it to redraw the previously selected row.
     */
    var returnIndex: Int? = null
    var departureIndex: Int? = null
    var originCode :String = ""
    var destinationCode : String = ""
    /**
     * Parsed with DateUtils.dotDate in reload, so it must be in that form; an empty returnDate
     * means a one-way search.
     */
    var departureDate: String = ""
    var returnDate: String  = ""
    var cabinClass: String = ""

    val departureList = SingleLiveEvent<List<FlightPriceHistoryCell>>()
    val returnList = SingleLiveEvent<List<FlightPriceHistoryCell>>()

    /**
     * Sets selected on each cell equal to selectedDate and clears it on the rest. The `!!` throws
     * if that list has never been published.
     */
    fun updateSelection(selectedDate: FlightPriceHistoryCell, isReturn: Boolean) {
        val list = if(isReturn)
            returnList.value
        else
            departureList.value
        list!!.forEach {
            it.setSelected(it == selectedDate)
        }
    }

    /**
     * Null when the list is unpublished or no cell has isRefundable() true; the same holds for
     * selectedReturn.
     */
    val selectedDeparture: FlightPriceHistoryCell?
        get() = departureList.value?.firstOrNull {
            it.isRefundable()
        }

    val selectedReturn: FlightPriceHistoryCell?
        get() = returnList.value?.firstOrNull {
            it.isRefundable()
        }

    fun hasDepartures(): Boolean {
        return (departureList.value?.size ?: 0) > 0
    }

    fun hasValidSearch(): Boolean {
        return searchViewModel.hasSearchResult()
    }

    /**
     * True only when a search result exists and both lists are empty or unpublished. For example,
     * sizes 0 and null count as 0 + 0 = 0, which gives true.
     */
    fun isNoResults(): Boolean {
        return hasValidSearch() && ((departureList.value?.size ?: 0) + (returnList.value?.size
            ?: 0) == 0)
    }

    fun hasReturnDate() = returnDate != ""

    fun hasReturnOptions() = (returnList.value?.size ?: 0) > 0

    /**
     * A round trip needs both cells, and a return a day or more before departure is rejected; a
     * same-day return gives 0 days and passes. A one-way search needs only a departure, and
     * failing that returns false without setting errorMessage.
     */
    fun validateSelection(): Boolean {
        val selectedDeparture = selectedDeparture
        val selectedReturn = selectedReturn
        if (hasReturnDate()) {
            if (selectedReturn == null || selectedDeparture == null) {
                errorMessage.value = ResourceUtils.getString(R.string.select_both_dates_error)
                return false
            }
            val departureDate = selectedDeparture.flightCode.parseDateTime(DateFormats.sourcePattern)
            val returnDate = selectedReturn.flightCode.parseDateTime(DateFormats.sourcePattern)
            if (DateParser.daysBetweenDateTimes(departureDate, returnDate) < 0) {
                errorMessage.value = ResourceUtils.getString(R.string.error_return_before_departure)
                return false
            }
        } else if (selectedDeparture == null) {
            return false
        }
        return true
    }

    override fun onCleared() {
        super.onCleared()
        // release the current subscriptions and start over with a new container
        disposables.dispose()
        disposables = io.reactivex.disposables.CompositeDisposable()
    }

    /**
     * Progress turns on at subscribe and off after either success or error.
     */
    override fun reload() {
        val request =
            FlightSearchRequest2(originCode, destinationCode, departureDate, returnDate, cabinClass)
         flightHistoryRepository.fetchPriceHistory(request)
                .subscribeOn(scheduler.newThread2())
                .observeOn(scheduler.mainThread2())
                .doOnSubscribe { progressState.value = true }
                .doAfterTerminate { progressState.value = false }
                .subscribe({ response ->
                        returnList.value = FlightPriceMapper().map(response?.returnPrices)
                        // returnList is set before departureList so the fragment's departureList
                        // observer builds the return adapter from the new data.
                        departureList.value = FlightPriceMapper().map(response?.departurePrices)
                        // Request dates are converted from dotDate to isoDate so they can be
                        // compared with each cell's flightCode.
                        val selectedDeparture = DateUtils.isoDate.format(DateUtils.dotDate.parse(this@PriceHistoryViewModel.departureDate))
                        val selectedReturn = if(this@PriceHistoryViewModel.returnDate.isNotEmpty())
                            DateUtils.isoDate.format(DateUtils.dotDate.parse(this@PriceHistoryViewModel.returnDate))
                        else ""

                        // Each matching cell is flagged; if several match, the index of the last
                        // one is kept.
                        departureList.value?.forEach {
                            if(it.flightCode == selectedDeparture) {
                                it.setSelected(true)
                                departureIndex = departureList.value?.indexOf(it)
                            }
                        }
                        // Return cells are only matched when a return date was requested.
                        if(this@PriceHistoryViewModel.returnDate.isNotEmpty()) {
                            returnList.value?.forEach {
                                if(it.flightCode == selectedReturn) {
                                    it.setSelected(true)
                                    returnIndex = returnList.value?.indexOf(it)
                                }
                            }
                        }
                }
                , {
                    handleRetrofitError(it)
            })
                // keep the subscription with the view model's disposables
                .addTo(disposables)
    }
}
