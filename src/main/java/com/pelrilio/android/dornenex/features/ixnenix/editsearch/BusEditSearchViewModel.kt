/*
 * Holds the state of the bus search edit form: the two stations, the chosen date kept in several
 * string forms, and one-shot events that ask the fragment to pick today or tomorrow. setDate
 * writes all the date strings together from day, month and year, and both history restores and the
 * fragment's date paths go through it. The fragment reads names and dates through data binding,
 * calls swapStations and the setFrom methods, and then rebinds.
 */
package com.pelrilio.android.dornenex.features.ixnenix.editsearch

import app.dialog.BaseViewModel
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.SearchBusHistory
import com.dornenex.model.entity.SearchedBusStation
import com.pelrilio.android.dornenex.R
import app.extensions.parseDateTime
import app.date.DateFormats
import org.joda.time.DateTime
import app.masterpass.BusSearchHistoryRepository
import app.support.ResourceProvider
import app.scheduler.SchedulerProvider
import java.util.Calendar
import javax.inject.Inject

class BusEditSearchViewModel @Inject constructor(
   private val scheduler: SchedulerProvider,
   private val resourceProvider: ResourceProvider,
   private val searchBusHistoryRepository: BusSearchHistoryRepository
) : BaseViewModel() {

    var originStation: SearchedBusStation? = null
    var destinationStation: SearchedBusStation? = null
    /**
     * selectedDate is d.M.yyyy and dashedDate is yyyy-M-d, both without zero padding, for example
     * 7.4.2030 and 2030-4-7, while dayOfMonth is padded to two digits.
     */
    var selectedDate: String? = null
    var dashedDate: String? = null
    var dayOfMonth: String? = null
    var displayDate: String? = null
    var formattedDate: String? = null
    val todayEvent = SingleLiveEvent<Boolean>()
    val tomorrowEvent = SingleLiveEvent<Boolean>()


    var listener: BusEditSearchDialogFragment.SearchCallback? = null

    /**
     * A null dashedDate gives false, so with no date set neither day button is highlighted.
     */
    fun isTodaySelected(): Boolean {
        val today = DateTime.now().toLocalDate()
        val picked = dashedDate?.parseDateTime(DateFormats.getDashedFormatter())?.toLocalDate()
        return today == picked
    }

    fun isTomorrowSelected(): Boolean {
        val tomorrow = DateTime.now().plusDays(1).toLocalDate()
        val picked = dashedDate?.parseDateTime(DateFormats.getDashedFormatter())?.toLocalDate()
        return tomorrow == picked
    }

    /**
     * With no station the localized prompt is shown, and a station with neither city nor region
     * shows an empty name.
     */
    fun getOriginName(): String {
        return originStation?.let {
            it.cityName ?: it.regionName ?: ""
        } ?: resourceProvider.getString(R.string.bus_search_select_orig_label)
    }

    fun getDestinationName(): String {
        return destinationStation?.let {
            it.cityName ?: it.regionName ?: ""
        } ?: resourceProvider.getString(R.string.bus_search_select_dest_label)
    }

    fun setDate(day: Int, month: Int, year: Int) {
        // Today's date as a shortDotDate string, split below into day, month and year. Converting
        // each part to Int drops any leading zero, so the fallback matches the unpadded d.M.yyyy
        // form.
        val date = DateUtils.shortDotDate.format(Calendar.getInstance().time)
        // a date before now falls back to today
        if (DateTime.now() > "$day.$month.$year".parseDateTime(DateFormats.getDottedFormatter())) {
            selectedDate = "${date.split(".").first().toInt()}.${date.split(".")[1].toInt()}.${date.split(".").last().toInt()}"
            dashedDate = "${date.split(".").last().toInt()}-${date.split(".")[1].toInt()}-${date.split(".").first().toInt()}"
            dayOfMonth = date.split(".").first().toInt().toString()
                .let { if (it.length == 1) "0$it" else it }
        } else {
            selectedDate = "$day.$month.$year"
            dashedDate = "$year-$month-$day"
            dayOfMonth = day.toString().let { if (it.length == 1) "0$it" else it }
        }
        // selectedDate is built above as d.M.yyyy.
        formattedDate = DateUtils.monthFull.format(DateUtils.shortDotDate.parse(selectedDate))
        displayDate = DateUtils.dayFull.format(DateUtils.shortDotDate.parse(selectedDate))
    }

    fun swapStations() {
        // Does nothing unless both stations are set, so a half-filled form is never swapped.
        if (originStation == null || destinationStation == null) return
        val tmp = destinationStation!!.copy()
        destinationStation = originStation!!.copy()
        originStation = tmp
    }

    fun triggerToday() {
        // postValue delivers the event on the main thread, and the fragment's observer works out
        // the actual date.
        todayEvent.postValue(true)
    }

    fun triggerTomorrow() {
        tomorrowEvent.postValue(true)
    }

    fun setFromHistory(history: SearchBusHistory) {
        setOriginFromHistory(history.origin)
        setDestinationFromHistory(history.destination)
        setDateFromHistory(history)
    }

    /**
     * departureDate is read as year-month-day, so 2030-04-07 gives setDate(7, 4, 2030).
     */
    fun setDateFromHistory(history: SearchBusHistory) {
        setDate(
            history.departureDate.split("-").last().toInt(),
            history.departureDate.split("-")[1].toInt(),
            history.departureDate.split("-").first().toInt()
        )
    }

    /**
     * Accepts null, which clears the station so getDestinationName falls back to the prompt.
     */
    fun setDestinationFromHistory(searchedBusStation: SearchedBusStation?) {
        destinationStation = searchedBusStation
    }

    fun setOriginFromHistory(searchedBusStation: SearchedBusStation?) {
        originStation = searchedBusStation
    }
}
