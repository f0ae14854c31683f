/*
 * Keeps one seven-day window start each for departure and return, moves it when a date is picked
 * or a week is stepped, and turns it into a CalendarWeekState for display; it also fetches price
 * histories and cuts out the prices that fall inside a window. Each public date method first
 * writes the anchor for its direction and then calls buildCalendarState, which reads that anchor
 * to derive labels, the month index and whether further steps exist. The anchors are lateinit, so
 * selectDate or setDate must run for a direction before it is shifted. Stepping keeps the window
 * between today and lastBookableDate, both fixed when the object is built.
 */
package app.masterpass

import app.airport.CalendarWeekState
import app.airport.DateTimeDisplay
import app.date.DateFormats
import app.date.DateParser.Companion.daysBetween
import app.date.DateParser.Companion.getWeekStart
import app.date.DateParser.Companion.monthsBetween
import app.date.DateParser.Companion.parseWithPattern
import app.date.DateParser.Companion.printDateTime
import app.extensions.parseDateTime
import app.flight.api.FlightApi
import app.velvoria.request.FlightDirections as ExploreTripDetailRequest
import app.dorvirex.VelvoRiaTripDetailResponse
import app.mapper.toFlightPriceHistory
import app.response.ApiResponse
import app.support.ResourceProvider
import api.request.FlightSearchRequest2
import com.dornenex.model.entity.FlightPriceHistory
import com.dornenex.model.response.PriceHistoryResponse
import io.reactivex.Observable
import org.joda.time.DateTime
import javax.inject.Inject

class FlightPriceCalendar @Inject constructor(
    private val flightsService: FlightApi,
    private val resourceProvider: ResourceProvider
) {
    /**
     * Start of the departure window; the window covers this day plus rangeDays more, seven days in
     * all.
     */
    private lateinit var dateTimeWeekRangeDeparture: DateTime
    private lateinit var dateTimeWeekRangeReturn: DateTime
    private var departureWeekOffset: Int = 0
    /**
     * Month index last reported for departure, compared against the new one so monthIndexChanged
     * is raised only when the index moves.
     */
    private var lastDepartureOffset: Int = 0
    private var returnWeekOffset: Int = 0
    private var lastReturnOffset: Int = 0
    private lateinit var spinnerDataList: ArrayList<DateTimeDisplay>
    private val maxDaysAhead = 355
    private val rangeDays = 6
    private val minGapDays = 7
    private val maxShiftDays = 2
    /**
     * Captured once at construction, so an instance kept past midnight still uses the earlier day
     * as its lower bound and as the base of lastBookableDate.
     */
    private val today = DateTime.now()
    private val lastBookableDate = today.plusDays(maxDaysAhead)
    private val departureTitle = resourceProvider.getString(R.string.departure)
    private val returnTitle = resourceProvider.getString(R.string.return_text)

    /**
     * Clearing the remembered indexes makes the next state for a direction report
     * monthIndexChanged whenever its month index is not zero.
     */
    fun resetOffsets() {
        lastDepartureOffset = 0
        lastReturnOffset = 0
    }

    fun selectDate(selectedDate: String, isDeparture: Boolean): CalendarWeekState {
        val dateTime = selectedDate.parseDateTime(DateFormats.datePattern())
        when (isDeparture) {
            true -> dateTimeWeekRangeDeparture = dateTime
            false -> dateTimeWeekRangeReturn = dateTime
        }
        return buildCalendarState(isDeparture)
    }

    fun shiftForward(isDeparture: Boolean): CalendarWeekState {
        when (isDeparture) {
            // The !! throws when nextValidDate returns null; nextWeekExist in the previous state
            // is true only when this step yields a date.
            true -> dateTimeWeekRangeDeparture = nextValidDate(lastBookableDate, dateTimeWeekRangeDeparture)!!
            false -> dateTimeWeekRangeReturn = nextValidDate(lastBookableDate, dateTimeWeekRangeReturn)!!
        }
        return buildCalendarState(isDeparture)
    }

    fun shiftBackward(isDeparture: Boolean): CalendarWeekState {
        when (isDeparture) {
            // The !! throws when the week before lies seven or more days before today by
            // daysBetween's count; previousWeekExist in the previous state is true only when this
            // step yields a date.
            true -> dateTimeWeekRangeDeparture = previousValidDate(today, dateTimeWeekRangeDeparture)!!
            false -> dateTimeWeekRangeReturn = previousValidDate(today, dateTimeWeekRangeReturn)!!
        }
        return buildCalendarState(isDeparture)
    }

    /**
     * Stores and returns one entry per month offset from today; the inclusive loop gives
     * monthCount + 1 entries. The last entry is moved to the week start of lastBookableDate.
     */
    fun buildMonthList(): List<DateTimeDisplay> {
        val monthCount = monthsBetween(today, lastBookableDate)
        spinnerDataList = ArrayList(monthCount)
        for (i in 0..monthCount) {
            val dateTime = today.plusMonths(i)
            spinnerDataList.add(DateTimeDisplay(dateTime))
        }
        spinnerDataList[0].dateTime = today
        spinnerDataList[spinnerDataList.size - 1].dateTime = getWeekStart(lastBookableDate)
        return spinnerDataList
    }

    /**
     * Unlike selectDate, runs the picked date through adjustDate before storing it as the anchor.
     */
    fun setDate(selectedDate: DateTime, isDeparture: Boolean): CalendarWeekState {
        when (isDeparture) {
            true -> {
                dateTimeWeekRangeDeparture = adjustDate(selectedDate)
            }
            false -> {
                dateTimeWeekRangeReturn = adjustDate(selectedDate)
            }
        }
        return buildCalendarState(isDeparture)
    }

    /**
     * Treats positions in flightList as day counts from the first entry's date. The offset is the
     * daysBetween gap from that date to the anchor, or to two days before it when shifted, and up
     * to seven entries from there are returned. For example, offset 3 with 20 entries gives
     * entries 3 to 9, and a negative offset starts at 0. An empty list, an unset anchor or a start
     * beyond the end raises inside try and yields an empty list.
     */
    fun getFlightsAroundDate(
        flightList: List<FlightPriceHistory>,
        isDeparture: Boolean,
        shifted: Boolean
    ): List<FlightPriceHistory> {
        return try {
            val flightDate =
                parseWithPattern(flightList[0].date, DateFormats.datePattern())
            val offset = when (isDeparture) {
                true -> daysBetween(flightDate, if (shifted) dateTimeWeekRangeDeparture.minusDays(2) else dateTimeWeekRangeDeparture)
                false -> daysBetween(flightDate, if (shifted) dateTimeWeekRangeReturn.minusDays(2) else dateTimeWeekRangeReturn)
            }
            val startIndex = 0.coerceAtLeast(offset)
            var endIndex = startIndex + rangeDays + 1
            if (endIndex > flightList.size) endIndex = flightList.size
            return flightList.subList(startIndex, endIndex)
        } catch (e: Exception) {
            listOf()
        }
    }

    /**
     * Explore mode sends a trip-detail request and converts its widget data; otherwise the regular
     * price-history response is unwrapped.
     */
    fun fetchPriceHistory(request: FlightSearchRequest2, isExplore: Boolean = false): Observable<PriceHistoryResponse> {
        return if (isExplore) {
            var origin = request.origin

            // A four-character origin holding an A in either case is cut to its first three
            // characters before the explore request is built.
            if (origin.length == 4 && (origin.contains("A") || origin.contains("a"))) {
                origin = origin.take(3)
            }

            var destination = request.destination
            var filterDate = request.departureDate
            val requestToSend = ExploreTripDetailRequest(
                origin = origin,
                destination = destination,
                departureDate = filterDate
            )

            flightsService
                .exploreTripDetails(requestToSend)
                .map(PriceHistoryMapper)
        } else {
            flightsService
                .priceHistory(request)
                .map(ResponseUnwrapper)
        }
    }

    /**
     * True only when stepping forward yields a date and daysBetween from that date to
     * lastBookableDate is still positive.
     */
    private fun isWithinUpperBound(currentDate: DateTime): Boolean {
        val nextDate = nextValidDate(lastBookableDate, currentDate)
        return nextDate != null && daysBetween(nextDate, lastBookableDate) > 0
    }

    /**
     * True only when stepping back yields a date and daysBetween from today to it is zero or more.
     */
    private fun isWithinLowerBound(currentDate: DateTime): Boolean {
        val previousDate = previousValidDate(today, currentDate)
        return previousDate != null && daysBetween(today, previousDate) >= 0
    }

    /**
     * Dates within rangeDays of lastBookableDate become lastBookableDate minus rangeDays, so the
     * window ends on lastBookableDate. For dates three to five days out, shiftDays is always 2, so
     * the branches subtract exactly daysFromToday: 4 days out becomes 4 - (2 + 2) = 0 days out.
     * Every other distance, including negative ones, is returned unchanged.
     */
    private fun adjustDate(selectedDate: DateTime): DateTime {
        if (daysBetween(selectedDate, lastBookableDate) <= rangeDays) {
            return lastBookableDate.minusDays(rangeDays)
        }
        val daysFromToday = daysBetween(today, selectedDate)
        val shiftDays = daysFromToday.coerceAtMost(maxShiftDays)
        // Dates a few days after today are pulled back by a fixed amount
        return when (daysFromToday) {
            5 -> selectedDate.minusDays(3 + shiftDays)
            4 -> selectedDate.minusDays(2 + shiftDays)
            3 -> selectedDate.minusDays(1 + shiftDays)
            else -> selectedDate
        }
    }

    /**
     * Returns 0 while the anchor is in today's year and month; otherwise it measures months from
     * today to the window's last day, anchor plus rangeDays.
     */
    private fun weekOffsetBetween(from: DateTime, to: DateTime): Int {
        return if (from.year == to.year && from.monthOfYear == to.monthOfYear) {
            0
        } else {
            val shiftDate = to.plusDays(rangeDays)
            monthsBetween(from, shiftDate)
        }
    }

    /**
     * Steps one week forward from reference. A negative daysBetween gap to limit gives null, and a
     * gap of 0 to 6 gives limit minus rangeDays so the window ends on limit. For example, a gap of
     * 3 returns limit - 6 rather than the stepped date.
     */
    private fun nextValidDate(limit: DateTime, reference: DateTime): DateTime? {
        val nextDate = reference.plusWeeks(1)
        val dayGap = daysBetween(nextDate, limit)
        return when {
            dayGap < 0 -> null
            dayGap < minGapDays -> limit.minusDays(rangeDays)
            else -> nextDate
        }
    }

    /**
     * Steps one week back from reference; a gap to limit of zero or less keeps that date, a gap of
     * 1 to 6 snaps to limit itself, and a gap of 7 or more gives null.
     */
    private fun previousValidDate(limit: DateTime, reference: DateTime): DateTime? {
        val previousDate = reference.minusWeeks(1)
        val dayGap = daysBetween(previousDate, limit)
        return when {
            dayGap <= 0 -> previousDate
            dayGap < minGapDays -> limit
            else -> null
        }
    }

    /**
     * Both ends use rangePattern and are joined by the long_format string resource.
     */
    private fun formatDateRangeLabel(anchor: DateTime): String {
        val startLabel = printDateTime(anchor, DateFormats.rangePattern())
        val endLabel = printDateTime(anchor.plusDays(rangeDays), DateFormats.rangePattern())
        return resourceProvider.getFormattedString(R.string.long_format, startLabel, endLabel)
    }

    /**
     * Fills the state for one direction from its anchor; the two branches differ only in which
     * anchor, title and offset pair they use, and monthIndexChanged is set true only when the new
     * month index differs from the last reported one.
     */
    private fun buildCalendarState(isDeparture: Boolean): CalendarWeekState {
        val weekState = CalendarWeekState()
        if (isDeparture) {
            weekState.flightDirection = departureTitle
            departureWeekOffset = weekOffsetBetween(today, dateTimeWeekRangeDeparture)
            if (departureWeekOffset != lastDepartureOffset) {
                weekState.monthIndexChanged = true
                lastDepartureOffset = departureWeekOffset
            }
            weekState.monthIndex = departureWeekOffset
            weekState.firstDayOfWeek = printDateTime(dateTimeWeekRangeDeparture, DateFormats.datePattern())!!
            weekState.lastDayOfWeek =
                printDateTime(dateTimeWeekRangeDeparture.plusDays(rangeDays), DateFormats.datePattern())!!
            weekState.weekRange = formatDateRangeLabel(dateTimeWeekRangeDeparture)
            weekState.nextWeekExist = isWithinUpperBound(dateTimeWeekRangeDeparture)
            weekState.previousWeekExist = isWithinLowerBound(dateTimeWeekRangeDeparture)
        } else {
            weekState.flightDirection = returnTitle
            returnWeekOffset = weekOffsetBetween(today, dateTimeWeekRangeReturn)
            if (returnWeekOffset != lastReturnOffset) {
                weekState.monthIndexChanged = true
                lastReturnOffset = returnWeekOffset
            }
            weekState.monthIndex = returnWeekOffset
            weekState.firstDayOfWeek = printDateTime(dateTimeWeekRangeReturn, DateFormats.datePattern())!!
            weekState.lastDayOfWeek =
                printDateTime(dateTimeWeekRangeReturn.plusDays(rangeDays), DateFormats.datePattern())!!
            weekState.weekRange = formatDateRangeLabel(dateTimeWeekRangeReturn)
            weekState.nextWeekExist = isWithinUpperBound(dateTimeWeekRangeReturn)
            weekState.previousWeekExist = isWithinLowerBound(dateTimeWeekRangeReturn)
        }
        return weekState
    }

    /**
     * A null widget list becomes an empty history, entries whose conversion gives null are
     * dropped, and the second field is left null.
     */
    private object PriceHistoryMapper : (VelvoRiaTripDetailResponse) -> PriceHistoryResponse {
        override fun invoke(response: VelvoRiaTripDetailResponse): PriceHistoryResponse {
            val mappedHistory = response.priceHistoryWidget?.mapNotNull {
                it.toFlightPriceHistory()
            } ?: listOf()

            return PriceHistoryResponse(mappedHistory, null)
        }
    }

    /**
     * A null data field makes !! throw, which inside the Observable map surfaces as an error
     * instead of a value.
     */
    private object ResponseUnwrapper : (ApiResponse<PriceHistoryResponse>) -> PriceHistoryResponse {
        override fun invoke(raw: ApiResponse<PriceHistoryResponse>): PriceHistoryResponse {
            return raw.data!!
        }
    }
}
