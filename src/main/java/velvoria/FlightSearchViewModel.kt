/*
 * Holds flight-search choices as state flows: trip type, departure and return dates, a date range,
 * and one display label they all share. Each setter writes its values and then recomputes that
 * label, so the label reflects whichever setter ran last: date setters give formatted dates,
 * setDateRange gives month names. The trip type is only read when the label is built, so it must
 * be set before the dates for a two-way label to appear.
 */
package velvoria

import androidx.lifecycle.ViewModel
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.TripType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Handles flight search related calculations and dates
 */
class FlightSearchViewModel : ViewModel() {

    companion object

    /**
     * Plain flag toggled by activate and deactivate; it is not a flow, so nothing observing this
     * view model is notified when it changes.
     */
    private var active = false
    val isActive: Boolean
        get() = active

    fun activate() {
        active = true
    }

    fun deactivate() {
        active = false
    }

    val monthSpan = 12

    // DEPARTURE DATE

    private val departureDate = MutableStateFlow<Date?>(null)
    val departureDateFlow: StateFlow<Date?> = departureDate

    private val returnDate = MutableStateFlow<Date?>(null)
    val returnDateFlow: StateFlow<Date?> = returnDate

    private val dateLabel = MutableStateFlow<String?>(null)
    val dateLabelFlow: StateFlow<String?> = dateLabel

    // FLIGHT TYPE

    private val flightType = MutableStateFlow(TripType.OneWayFlight)
    val flightTypeFlow: StateFlow<TripType> = flightType

    // DATE RANGE

    private val dateRange = MutableStateFlow<Pair<Date, Date>?>(null)
    val dateRangeFlow: StateFlow<Pair<Date, Date>?> = dateRange

    // VALUE SETTERS

    fun setFlightType(flightType: TripType) {
        this.flightType.value = flightType
    }

    fun setDepartureDate(date: Date) {
        departureDate.value = date
        updateDateLabel()
    }

    fun setDateRange(startDate: Date, endDate: Date) {
        dateRange.value = startDate to endDate
        updateRangeLabel()
    }

    fun setDepartureAndReturn(departureDate: Date, returnDate: Date?) {
        this.departureDate.value = departureDate
        this.returnDate.value = returnDate
        updateDateLabel()
    }

    // DATE CALCULATIONS

    private fun updateRangeLabel() {
        // Formats only the month of each end with Turkish month abbreviations joined by a hyphen,
        // so days and years are dropped; with no range the Turkish placeholder is shown.
        dateLabel.value =
            dateRange.value?.let { (startDate, endDate) ->
                val dateFormat = SimpleDateFormat("MMM", Locale("tr"))
                val month1 = dateFormat.format(startDate)
                val month2 = dateFormat.format(endDate)
                "$month1-$month2"
            } ?: "Tarih Seçin"
    }

    private fun updateDateLabel() {
        dateLabel.value =
            if (flightType.value == TripType.TwoWayFlight && returnDate.value != null) {
                val from = DateUtils.isoDate.format(departureDate.value!!)
                val to = DateUtils.isoDate.format(returnDate.value!!)
                "$from - $to"
            } else {
                departureDate.value?.let { DateUtils.isoDate.format(it) } ?: "Tarih Seçin"
            }
    }
}
