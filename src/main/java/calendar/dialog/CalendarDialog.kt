/*
 * Shows a full-screen date picker that lets the user pick one day or a start and end day,
 * optionally with time sliders, and reports the choice through DateSelectListener and
 * TimeSelectListener. The Launcher companion packs the options into the fragment arguments and
 * stores callbacks on the new instance. onCreate unpacks the options, and onViewCreated sets up
 * the flight-type tabs and then the month list. Month lists run from the current month for twelve
 * months ahead and are cached in the companion per selection mode, next to holiday and special-day
 * lists read by every instance. Taps go through onDayClicked to the single or range handlers,
 * which change flags on the adapter's Day objects and notify the affected month rows.
 */
package calendar.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import calendar.Day
import calendar.EmptyDay
import calendar.Month
import calendar.SelectionMode as Mode
import calendar.binding.CalendarViewBinding
import calendar.ui.DayGroupAdapter as MonthAdapter
import calendarutil.CalendarColors
import calendarutil.DateUtils
import app.picker.DateSelectListener
import app.picker.TimeSelectListener
import com.dornenex.calendar.R
import com.dornenex.calendar.model.Holiday
import com.dornenex.calendar.model.SpecialDay
import com.dornenex.common.util.TripDirection
import com.dornenex.common.util.TripType
import com.dornenex.common.util.vibrate
import com.google.android.material.tabs.TabLayout
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * The two listeners, like onSelectionDone, onReady and onFlightTypeChanged, live only on this
 * instance and are not in the arguments bundle. An instance created through the no-argument form,
 * as the framework does when it restores a fragment, has all of them null.
 */
class CalendarDialog(
    private val dateSelectListener: DateSelectListener? = null,
    private val resultListener: TimeSelectListener? = null
) : DialogFragment() {
    /**
     * Set in onCreate from the "mode" argument and changed later by the flight-type tabs. Reading
     * it before onCreate throws, because it is lateinit.
     */
    private lateinit var mode: Mode
    /**
     * Lower and upper bounds of selectable days, kept in the DateUtils.formatDate form.
     * isDateDisabled treats days outside them as past, and a null bound falls back to the current
     * instant.
     */
    private var startDateText: String? = null
    private var endDateText: String? = null
    /**
     * When this is null, the warning view stays hidden whatever setWarningVisible is asked to do.
     */
    private var returnWarningText: String? = null
    private var pageTitle: String? = ""
    /**
     * Zone ID used by getNowDateTime and isToday. A null or empty value means the device default
     * zone.
     */
    private var timeZone: String? = null
    private var flightTabVisible = false
    private var flightType = TripType.OneWayFlight
    /**
     * Chooses which branch of handleMultiSelect runs. Only the RETURN branch uses
     * isFirstSelection.
     */
    private var calendarType: TripDirection = TripDirection.DEPARTURE
    /**
     * Set to false after the first tap handled by the RETURN branch once a start exists. It is not
     * reset by resetSelection.
     */
    private var isFirstSelection: Boolean = true
    /**
     * Set to true in setupCalendar when the page title contains the return-date title string, and
     * never set back to false. It is passed to the adapter.
     */
    private var showReturnWarning = false
    lateinit var binding: CalendarViewBinding
    /**
     * Start and end may be Day objects rebuilt from strings in onCreate rather than the adapter's
     * own instances. For that reason every adapter lookup matches days by dateStr.
     */
    private var selectedStartDay: Day? = null
    private var selectedEndDay: Day? = null
    private var headerFirstDateTitle: String? = null
    private var headerSecondDateTitle: String? = null
    /**
     * Serves as a switch: when non-null, time sliders are in use, single selection waits for the
     * apply button, and the 23:00/23:30 cutoffs apply to today.
     */
    private var headerFirstTimeTitle: String? = null
    private var headerSecondTimeTitle: String? = null
    /**
     * Times are kept as "HH:mm" strings, for example "14:05".
     */
    private var firstSelectedTime: String? = null
    private var endSelectedTime: String? = null
    /**
     * Built by updateSelectionState once a start day and an initial time exist. Its startTime and
     * endTime are what the confirm methods report.
     */
    private var selectionState: FilterManagerBase? = null
    private var isSameDaySelectable: Boolean = false
    /**
     * Running counter shared by every buildMonthDays call of this instance. Each enabled day
     * increases it. prepareMonths later overwrites dateIndex with its own count when it reuses a
     * cached list.
     */
    private var dayIndex = 0 // indeks için başlangıç değeri
    private var onSelectionDone: (() -> Unit)? = null
    private var onReady: (() -> Unit)? = null

    // callback
    private var onFlightTypeChanged: ((TripType) -> Unit)? = null

    /**
     * Everything held here is shared by all dialog instances in the process: the holiday and
     * special-day lists and the per-mode month caches.
     */
    companion object Launcher {
        private var specialDays: List<SpecialDay>? = null
        private var holidays: List<Holiday>? = null
        var defaultDate: String? = null
        /**
         * Only months built later, or a shown dialog after refreshDayFlags, pick up the new list.
         */
        fun setSpecialDays(list: List<SpecialDay>?) {
            specialDays = list
        }

        /**
         * Holidays are copied into a Month and flagged on each Day only when that month is built.
         * Cached months keep what they were built with, because refreshDayFlags does not recompute
         * holidays.
         */
        fun setHolidays(list: List<Holiday>?) {
            holidays = list
        }

        /**
         * Show departure/return date picker dialog.
         */
        fun showDepartureDialog(
            fragmentManager: FragmentManager,
            pageTitle: String,
            firstDateTitle: String,
            secondDateTitle: String,
            returnDateWarningText: String,
            selectedStartDate: Date?,
            selectedEndDate: Date?,
            minDate: Date,
            maxDate: Date,
            listener: DateSelectListener,
            calendarType: TripDirection = TripDirection.DEPARTURE,
            timeSelectListener: TimeSelectListener? = null,
            headerFirstTimeTitle: String? = null,
            headerSecondTimeTitle: String? = null,
            selectedStartTime: DateTime? = null,
            selectedEndTime: DateTime? = null,
            isSameDaySelectable: Boolean = false,
            onSelectionDone: (() -> Unit)? = null,
            onReady: (() -> Unit)? = null,
            timeZone: String? = null,
            isFlightTypeTabVisible: Boolean = false,
            selectedFlightType: TripType = TripType.TwoWayFlight,
            onFlightTypeChanged: ((TripType) -> Unit)? = null
        ) {
            // The arguments carry dates as formatted strings and times as "HH:mm", so onCreate can
            // rebuild Day objects. minDate and maxDate become the selectable bounds. Mode is
            // always MULTI_SELECT here, whatever selectedFlightType says.
            val calendarDialog = CalendarDialog(listener, timeSelectListener)
            val bundle = Bundle()
            bundle.putSerializable("mode", Mode.MULTI_SELECT)
            bundle.putSerializable("calendar_type", calendarType)
            bundle.putString("pageTitle", pageTitle)
            bundle.putString("headerFirstDateTitle", firstDateTitle)
            bundle.putString("headerSecondDateTitle", secondDateTitle)
            bundle.putString("firstSelectedDayStr", selectedStartDate?.let { DateUtils.formatDate(it) })
            bundle.putString("endSelectedDayStr", selectedEndDate?.let { DateUtils.formatDate(it) })
            bundle.putString("returnDateWarningText", returnDateWarningText)
            bundle.putString("firstSelectedTimeStr", selectedStartTime?.toString("HH:mm"))
            bundle.putString("endSelectedTimeStr", selectedEndTime?.toString("HH:mm"))
            bundle.putString("startDateStr", DateUtils.formatDate(minDate))
            bundle.putString("endDateStr", DateUtils.formatDate(maxDate))
            bundle.putString("headerFirstTimeTitle", headerFirstTimeTitle)
            bundle.putString("headerSecondTimeTitle", headerSecondTimeTitle)
            bundle.putBoolean("is_same_day_selectable", isSameDaySelectable)
            bundle.putString("timeZone", timeZone)
            bundle.putBoolean("isFlightTypeTabVisible", isFlightTypeTabVisible)
            bundle.putSerializable("selectedFlightType", selectedFlightType)
            calendarDialog.onSelectionDone = onSelectionDone
            calendarDialog.onReady = onReady
            calendarDialog.onFlightTypeChanged = onFlightTypeChanged
            calendarDialog.arguments = bundle
            // Both launchers use the same fragment tag.
            calendarDialog.show(fragmentManager, "departure-date")
        }

        /**
         * Show single date picker dialog.
         */
        fun showSingleDateDialog(
            fragmentManager: FragmentManager,
            pageTitle: String,
            selectedDate: Date?,
            minDate: Date,
            maxDate: Date,
            listener: DateSelectListener,
            timeZone: String? = null,
            timeSelectListener: TimeSelectListener? = null,
            headerFirstTimeTitle: String? = null,
            selectedTime: DateTime? = null,
            onSelectionDone: (() -> Unit)? = null,
            onReady: (() -> Unit)? = null,
            isFlightTypeTabVisible: Boolean = false,
            selectedFlightType: TripType = TripType.OneWayFlight,
            onFlightTypeChanged: ((TripType) -> Unit)? = null
        ) {
            // Puts no calendar_type, header date titles, warning text or same-day flag into the
            // arguments. onCreate therefore falls back to DEPARTURE, the default header title
            // strings, a hidden warning and no same-day ranges.
            val calendarDialog = CalendarDialog(listener, timeSelectListener)
            val bundle = Bundle()
            bundle.putSerializable("mode", Mode.SINGLE_SELECT)
            bundle.putString("pageTitle", pageTitle)
            bundle.putString("firstSelectedDayStr", selectedDate?.let { DateUtils.formatDate(it) })
            bundle.putString("endSelectedDayStr", null)
            bundle.putString(
                "startDateStr",
                DateUtils.formatDate(minDate)
            )
            bundle.putString("endDateStr", DateUtils.formatDate(maxDate))
            bundle.putString("headerFirstTimeTitle", headerFirstTimeTitle)
            bundle.putString("firstSelectedTimeStr", selectedTime?.toString("HH:mm"))
            bundle.putString("timeZone", timeZone)
            bundle.putBoolean("isFlightTypeTabVisible", isFlightTypeTabVisible)
            bundle.putSerializable("selectedFlightType", selectedFlightType)
            calendarDialog.onSelectionDone = onSelectionDone
            calendarDialog.onReady = onReady
            calendarDialog.onFlightTypeChanged = onFlightTypeChanged
            calendarDialog.arguments = bundle
            calendarDialog.show(fragmentManager, "departure-date")
        }

        /**
         * Replaces the shared special-day list with at most one entry built from a birth date
         * string.
         */
        fun loadSpecialDays(opportunityText: String?) {
            parseSpecialDays(opportunityText)
        }

        /**
         * Per-mode caches that buildMonths reuses while dropInvalidSelections finds that their
         * first and last days match the requested bounds.
         */
        private var singleModeMonths: List<Month> = emptyList()
        private var multiModeMonths: List<Month> = emptyList()

        /**
         * Accepts an ISO string containing "T", parsed by DateTime.parse, or a year-month-day
         * string joined by dashes. A null or empty input stores an empty list. The returns inside
         * the inline let leave the whole function without calling setSpecialDays, so a dash string
         * without exactly three numeric parts keeps the previous list.
         */
        private fun parseSpecialDays(rawText: String?) {
            try {
                val parsed =
                    rawText
                        ?.takeIf { it.isNotEmpty() }
                        // birkaç farklı doğum günü formatı kabul et
                        ?.let { raw ->
                            val dob =
                                if (raw.contains("T")) DateTime.parse(raw)
                                else {
                                    // For example, "1990-04-12" splits into 1990, 4 and 12 and
                                    // becomes midnight of that day in the default zone. "1990-4"
                                    // has only two parts and returns.
                                    val parts = raw.split("-")
                                    if (parts.size != 3) return
                                    DateTime(
                                        parts[0].toIntOrNull() ?: return,
                                        parts[1].toIntOrNull() ?: return,
                                        parts[2].toIntOrNull() ?: return,
                                        0, 0
                                    )
                                }

                            val now = DateTime.now()
                            // This keeps the same wall-clock fields but moves them into the
                            // current default zone. The year becomes the current one, or the next
                            // one when that day has already passed.
                            val today = dob.withZoneRetainFields(now.zone).withYear(now.year).let {
                                // Both sides are compared at start of day, so a birthday that
                                // falls today stays in the current year. For example, on 20 May
                                // the 12th of April moves to next year, while the 1st of June
                                // stays in this year.
                                if (it.withTimeAtStartOfDay().isBefore(now.withTimeAtStartOfDay())) it.plusYears(1) else it
                            }

                            val dates = mutableListOf<Date>().apply {
                                // The birthday keeps its day: "1990-04-12" gives 12 April of this
                                // year, or of next year once that day has passed.
                                add(today.toDate())
                            }

                            listOf(
                                SpecialDay(
                                    title = "Doğum Günün 🎉",
                                    dates = dates,

                                    )
                            )
                        }
                        ?: emptyList()

                // Any throw, such as a month value of 13 in the dash form or an unparseable ISO
                // string, lands in the catch and clears the list.
                setSpecialDays(parsed)
            } catch (_: Throwable) {
                setSpecialDays(emptyList())
            }
        }

        /**
         * Skips EmptyDay padding and returns the first real day's date. The result is null for a
         * null month or one without Day entries.
         */
        private fun firstDayDate(month: Month?): Date? =
            month?.days?.filterIsInstance<Day>()?.firstOrNull()?.dateValue

        /**
         * Mirror of firstDayDate that returns the last real day of the month.
         */
        private fun lastDayDate(month: Month?): Date? =
            month?.days?.filterIsInstance<Day>()?.lastOrNull()?.dateValue
    }

    /**
     * The warning text is applied on every call, so it always matches returnWarningText.
     */
    private fun setWarningVisible(visible: Boolean) {
        binding.returnDateWarning.let {
            if (returnWarningText == null) {
                it.visibility = View.GONE
            } else {
                it.text = returnWarningText
                it.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Moves the highlight from the previous start to the tapped day. Without a time title, the
     * date is reported and the dialog closes at once. With a time title, the apply button is
     * enabled and confirmSingleSelection reports the choice.
     */
    private fun handleSingleSelect(dayItem: Day) {
        selectedStartDay?.let { setDaySelected(it, false) }
        selectedStartDay = dayItem
        setDaySelected(dayItem, true)
        // The first tap can complete the slider state, since updateSelectionState needs a start
        // day.
        if (selectionState == null) updateSelectionState()
        if (selectedStartDay != null && (selectionState != null || headerFirstTimeTitle != null)) {
            updateConfirmButton(true)
        }
        if (headerFirstTimeTitle == null) {
            dateSelectListener?.onDateSelect(dayItem.dateValue)
            onSelectionDone?.invoke()
            dismiss()
        }
    }

    /**
     * Cached months carry flags from an earlier session. Each Day is therefore reset, and its
     * today and past flags are recomputed against the current clock and bounds. Enabled days are
     * numbered 1, 2, 3 and so on in order across all months, and disabled days get 0. Months
     * without an enabled day are dropped, except that the first month is kept when none qualifies.
     */
    private fun prepareMonths(months: List<Month>): List<Month> {
        var index = 0
        months.forEach { monthItem ->
            monthItem.days.forEach { dayItem ->
                if (dayItem is Day) {
                    dayItem.resetSelection()
                    dayItem.isToday = isToday(dayItem.dateValue)
                    dayItem.isPast = isDateDisabled(dayItem.dateValue)
                    dayItem.dateIndex = 0
                    if (!dayItem.isPast) {
                        index++
                        dayItem.dateIndex = index
                    }
                }
            }
        }

        val filtered: List<Month> = months.filter { hasSelectableDay(it) }
        return if (filtered.isEmpty() && months.isNotEmpty()) listOf(months.first()) else filtered
    }

    /**
     * Range picking is a small state machine over selectedStartDay, selectedEndDay and, for
     * RETURN, isFirstSelection. A tap either starts a new range or sets the end. The old range
     * marks are cleared first and drawn again at the end only when both ends are set.
     */
    private fun handleMultiSelect(selectedDayItem: Day) {
        // Unless same-day ranges are allowed, tapping the current start day does nothing.
        if (!isSameDaySelectable && selectedStartDay?.dateStr == selectedDayItem.dateStr) return

        // The in-between and end marks of the old range must go before any branch moves the ends,
        // because the early returns below leave the range undrawn.
        if (selectedStartDay != null && selectedEndDay != null) {
            setRangeSelected(selectedStartDay!!, selectedEndDay!!, false)
        }

        when (calendarType) {
            // The RETURN branch adds an isFirstSelection step and always shows the warning after a
            // new start. Otherwise it follows the DEPARTURE rules.
            TripDirection.RETURN -> {
                val start = selectedStartDay
                // With no start yet, the tap becomes the start and the end label falls back to the
                // placeholder.
                if (start == null) {
                    selectedStartDay = selectedDayItem
                    setDaySelected(selectedDayItem, true)

                    selectedStartDay?.let {
                        binding.dateRangePicker.startDateTv.text =
                            DateUtils.formatDateDefault(DateUtils.parseDefaultDate(it.dateStr))
                    }
                    binding.dateRangePicker.endDateTv.text =
                        getString(R.string.select_date_default_text)

                    setWarningVisible(true)
                    return
                }

                // Example: with the start on the 10th, tapping the 8th makes the 8th the start
                // with no end, while tapping the 15th makes it the end and draws the 10th to the
                // 15th at once. Both paths clear isFirstSelection.
                if (isFirstSelection) {
                    if (selectedDayItem.dateValue.before(selectedStartDay!!.dateValue)) {
                        selectedStartDay?.let { setDaySelected(it, false) }
                        selectedEndDay?.let { setDaySelected(it, false) }
                        selectedStartDay = selectedDayItem
                        setDaySelected(selectedDayItem, true)
                        selectedEndDay = null
                        setWarningVisible(true)
                        isFirstSelection = false

                        binding.dateRangePicker.startDateTv.text =
                            DateUtils.formatDateDefault(DateUtils.parseDefaultDate(selectedDayItem.dateStr))
                        binding.dateRangePicker.endDateTv.text =
                            getString(R.string.select_date_default_text)
                        return
                    }

                    selectedEndDay?.let { setDaySelected(it, false) }
                    selectedEndDay = selectedDayItem
                    setDaySelected(selectedDayItem, true)
                    if (selectedStartDay != null && selectedEndDay != null) {
                        setRangeSelected(selectedStartDay!!, selectedEndDay!!, true)
                    }
                    setWarningVisible(false)
                    isFirstSelection = false
                    return
                }

                // Once the first step is done, a tap restarts the range when an end already exists
                // or when it lies before the start. For example, with a range from the 10th to the
                // 15th, tapping the 20th gives a start on the 20th and no end.
                if (selectedEndDay != null || DateUtils.parseDefaultDate(start.dateStr).after(selectedDayItem.dateValue)) {
                    // When today is tapped after 23:30 with times in use, the whole calendar is
                    // rebuilt instead. Rebuilding redraws the previous start and end without the
                    // tap.
                    if (isSameDayBlocked(selectedDayItem)) {
                        setupCalendar(); return
                    }

                    // Diğer durumlar: yeniden başlangıç
                    // Yeni seçimi uygula
                    selectedStartDay?.let { setDaySelected(it, false) }
                    selectedStartDay = selectedDayItem
                    setDaySelected(selectedDayItem, true)
                    // The old end is left marked when it has the same date as the new start,
                    // because unmarking it by dateStr would also clear the new start's highlight.
                    if (selectedDayItem.dateStr != selectedEndDay?.dateStr) selectedEndDay?.let {
                        setDaySelected(
                            it,
                            false
                        )
                    }
                    selectedEndDay = null

                    setWarningVisible(true)
                    selectedStartDay?.let {
                        binding.dateRangePicker.startDateTv.text =
                            DateUtils.formatDateDefault(DateUtils.parseDefaultDate(it.dateStr))
                    }
                    binding.dateRangePicker.endDateTv.text =
                        getString(R.string.select_date_default_text)
                    return
                } else {
                    // Otherwise the tap lies on or after the start with no end set, and it becomes
                    // the end, unless same-day ranges are off or isTooLateForReturn blocks it.
                    if (!isSameDaySelectable && selectedStartDay!!.dateStr == selectedDayItem.dateStr) return

                    // Seçilen gün bugünse ve vakit geçmişse seçme
                    if (isTooLateForReturn(selectedDayItem)) return

                    selectedEndDay = selectedDayItem
                    setDaySelected(selectedDayItem, true)
                    setWarningVisible(false)
                }
            }

            // Same restart-or-extend rules as RETURN, without the isFirstSelection step.
            TripDirection.DEPARTURE -> {
                val start = selectedStartDay
                if (start == null) {
                    selectedStartDay = selectedDayItem
                    setDaySelected(selectedDayItem, true)

                    selectedStartDay?.let {
                        binding.dateRangePicker.startDateTv.text =
                            DateUtils.formatDateDefault(DateUtils.parseDefaultDate(it.dateStr))
                    }
                    binding.dateRangePicker.endDateTv.text =
                        getString(R.string.select_date_default_text)

                    // The warning shows only when no end is set. An end can exist without a start
                    // when the launcher passed only an end date.
                    setWarningVisible(selectedEndDay == null)
                    return
                }

                // Restarts the range, as in the RETURN branch, when an end exists or the tap lies
                // before the start.
                if (DateUtils.parseDefaultDate(start.dateStr).after(selectedDayItem.dateValue) || selectedEndDay != null) {
                    if (isSameDayBlocked(selectedDayItem)) {
                        setupCalendar(); return
                    }

                    selectedStartDay?.let { setDaySelected(it, false) }
                    selectedStartDay = selectedDayItem
                    setDaySelected(selectedDayItem, true)
                    if (selectedDayItem.dateStr != selectedEndDay?.dateStr) selectedEndDay?.let {
                        setDaySelected(
                            it,
                            false
                        )
                    }
                    selectedEndDay = null

                    setWarningVisible(true)
                    selectedStartDay?.let {
                        binding.dateRangePicker.startDateTv.text =
                            DateUtils.formatDateDefault(DateUtils.parseDefaultDate(it.dateStr))
                    }
                    binding.dateRangePicker.endDateTv.text =
                        getString(R.string.select_date_default_text)
                    return
                } else {
                    // A tap on the start day itself is ignored unless same-day ranges are allowed.
                    if (!isSameDaySelectable && selectedStartDay!!.dateStr == selectedDayItem.dateStr) return

                    // Seçilen gün bugünse ve vakit geçmişse seçme
                    if (isTooLateForReturn(selectedDayItem)) return

                    selectedEndDay = selectedDayItem
                    setDaySelected(selectedDayItem, true)
                }
            }
        }

        // Reached only after a new end has been set, since every restart and first-start path
        // returns earlier. This refreshes both labels, hides the warning and draws the range.
        selectedStartDay?.let {
            binding.dateRangePicker.startDateTv.text =
                DateUtils.formatDateDefault(DateUtils.parseDefaultDate(it.dateStr))
        }
        selectedEndDay?.let {
            binding.dateRangePicker.endDateTv.text =
                DateUtils.formatDateDefault(DateUtils.parseDefaultDate(it.dateStr))
            setWarningVisible(false)
        } ?: run {
            if (selectedStartDay != null) setWarningVisible(true)
        }

        if (selectedStartDay != null && selectedEndDay != null) {
            setRangeSelected(selectedStartDay!!, selectedEndDay!!, true)
        }
    }

    /**
     * Tab position 0 means one-way with single selection, and position 1 means round trip with
     * range selection.
     */
    private fun setupTabs() {
        binding.flightTypeTabLayout.visibility = if (flightTabVisible) View.VISIBLE else View.GONE
        if (!flightTabVisible) return

        binding.flightTypeTabLayout.apply {
            removeAllTabs()
            addTab(newTab().setText(R.string.one_way_flight))
            addTab(newTab().setText(R.string.round_trip_flight))

            // The tab is selected before the listener is attached, so the initial selection fires
            // no callback and mode stays as given in the arguments.
            val idx = if (flightType == TripType.OneWayFlight) 0 else 1
            getTabAt(idx)?.select()

            // Each switch clears the selection through the current adapter and then reconfigures
            // the header and apply button on the same month list. The months are not rebuilt for
            // the new mode.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when (tab?.position ?: return) {
                        0 -> {
                            flightType = TripType.OneWayFlight
                            mode = Mode.SINGLE_SELECT
                            resetSelection()
                            setupModeUi()
                            onFlightTypeChanged?.invoke(flightType)
                            binding.calendarViewTitle.text =
                                getString(R.string.new_calendar_deprature_date_title)
                        }

                        1 -> {
                            flightType = TripType.TwoWayFlight
                            mode = Mode.MULTI_SELECT
                            resetSelection()
                            setupModeUi()
                            onFlightTypeChanged?.invoke(flightType)
                            binding.calendarViewTitle.text =
                                getString(R.string.new_calendar_two_day_date_title)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }

    /**
     * Returns the current mode's cache, re-prepared for the current clock, when
     * dropInvalidSelections leaves it in place. Otherwise it builds months from the current month
     * through twelve months later and stores the result in that mode's cache. Freshly built months
     * get their flags in buildMonthDays, not from prepareMonths.
     */
    private fun buildMonths(): List<Month> {
        dropInvalidSelections()

        if (singleModeMonths.isNotEmpty() && mode == Mode.SINGLE_SELECT) {
            return prepareMonths(singleModeMonths)
        }
        if (multiModeMonths.isNotEmpty() && mode == Mode.MULTI_SELECT) {
            return prepareMonths(multiModeMonths)
        }

        val monthsList: MutableList<Month> = mutableListOf()
        val ALlMonthsList: MutableList<Month> = mutableListOf()
        val firstDay = getTodayDate()
        var currentDate = firstDay
        val lastDay = DateUtils.addMonths(getTodayDate(), 12)
        val monthSpan = DateUtils.monthsInclusive(currentDate, lastDay)

        for (i in 0..monthSpan) {
            // Each month is found by shifting today by i months. firstOfMonth then builds the grid
            // from day 1 of that month.
            val monthBase = DateUtils.addMonths(currentDate, i)
            val monthItem = Month(
                value = DateUtils.monthName(monthBase),
                month = DateUtils.month(monthBase),
                year = DateUtils.year(monthBase),
                holidays = getHolidaysInMonth(
                    DateUtils.month(monthBase),
                    DateUtils.year(monthBase)
                ),
                specialDays = getSpecialDaysInMonth(
                    DateUtils.month(monthBase),
                    DateUtils.year(monthBase)
                ),
                days = buildMonthDays(firstOfMonth(DateUtils.month(monthBase), DateUtils.year(monthBase)))
            )
            ALlMonthsList.add(monthItem)
            // ALlMonthsList keeps every built month only for the fallback below, while monthsList
            // keeps the months that have an enabled day.
            if (hasSelectableDay(monthItem)) monthsList.add(monthItem)
        }

        // Eğer hiç seçilebilir ay yoksa, en azından ilkini göster
        val finalMonths = if (monthsList.isEmpty() && ALlMonthsList.isNotEmpty())
            mutableListOf(ALlMonthsList.first()) else monthsList

        return when (mode) {
            Mode.SINGLE_SELECT -> finalMonths.also { singleModeMonths = it }
            Mode.MULTI_SELECT -> finalMonths.also { multiModeMonths = it }
        }
    }

    /**
     * Both header labels go back to the placeholder before the selection is redrawn, so labels
     * from the other mode cannot remain. The apply button's action follows the mode.
     */
    private fun setupModeUi() {
        binding.dateRangePicker.startDateTv.text =
            getString(R.string.select_date_default_text)
        binding.dateRangePicker.endDateTv.text =
            getString(R.string.select_date_default_text)


        when (mode) {
            Mode.SINGLE_SELECT -> {
                binding.dateRangePicker.root.visibility = View.GONE
                // In single mode, the slider area shows only when a time title was given.
                binding.layoutSlider.visibility =
                    if (headerFirstTimeTitle == null) View.GONE else View.VISIBLE
                binding.calendarApplyButton.setOnClickListener { confirmSingleSelection() }
                refreshSingleSelection()
            }

            Mode.MULTI_SELECT -> {
                binding.dateRangePicker.root.visibility = View.VISIBLE
                binding.layoutSlider.visibility = View.VISIBLE
                binding.calendarApplyButton.setOnClickListener { confirmRangeSelection() }
                refreshMultiSelection()
            }
        }
    }

    /**
     * Does nothing without a start day. A time is reported only when a FilterManagerBase exists.
     */
    private fun confirmSingleSelection() {
        selectedStartDay?.let { day ->
            dateSelectListener?.onDateSelect(day.dateValue)
            selectionState?.let { state ->
                resultListener?.onTimeSelect(state.startTime)
            }
            onSelectionDone?.invoke()
            dismiss()
        }
    }

    /**
     * Needs both ends. Otherwise the click is ignored and the dialog stays open.
     */
    private fun confirmRangeSelection() {
        val start = selectedStartDay ?: return
        val end = selectedEndDay ?: return
        dateSelectListener?.onDateSelect(start.dateValue, end.dateValue)
        selectionState?.let { state ->
            resultListener?.onTimeSelect(state.startTime, state.endTime)
        }
        onSelectionDone?.invoke()
        dismiss()
    }

    /**
     * Marks or unmarks the start, the end and every day strictly between them, then notifies only
     * the affected month rows with a Unit payload. The apply button's state follows isSelected.
     * Any exception is swallowed, leaving whatever flags were already set; one example is a -1
     * month index when a day's month is not listed.
     */
    private fun setRangeSelected(start: Day, end: Day, isSelected: Boolean) {
        try {
            val adapter = binding.recyclerView.adapter as MonthAdapter
            updateConfirmButton(isSelected)

            val isSameMonth = DateUtils.isSameMonth(
                DateUtils.parseDefaultDate(start.dateStr),
                DateUtils.parseDefaultDate(end.dateStr)
            )
            val startMonthIndex =
                adapter.items.indexOfFirst { DateUtils.isDayInMonth(it, start) }
            if (isSameMonth) {
                val month = adapter.items[startMonthIndex]
                val startIndex =
                    month.days.indexOfFirst { it is Day && it.dateStr == start.dateStr }
                val endIndex =
                    month.days.indexOfFirst { it is Day && it.dateStr == end.dateStr }

                // For a same-day range there is no cell between start and end, and the loop below
                // runs zero times.
                if (startIndex == endIndex) {
                    (month.days[startIndex] as Day).isInOfRange = false
                }
                // Example: a start at index 12 and an end at index 15 mark indexes 13 and 14 as in
                // range.
                for (i in (startIndex + 1) until endIndex) {
                    (month.days[i] as Day).isInOfRange = isSelected
                }
                val startItem =
                    month.days.filterIsInstance<Day>().find { it.dateStr == start.dateStr }
                startItem?.isSelectedFirstDay = isSelected

                val endItem =
                    month.days.filterIsInstance<Day>().find { it.dateStr == end.dateStr }
                endItem?.isSelectedLastDay = isSelected
                adapter.notifyItemChanged(startMonthIndex, Unit)
            } else {
                val startMonth = adapter.items[startMonthIndex]
                val startItem =
                    startMonth.days.filterIsInstance<Day>().find { it.dateStr == start.dateStr }
                startItem?.isSelectedFirstDay = isSelected

                // In the start month, every Day from the start through the month's end is marked
                // as in range, the start cell included. In the end month, every Day before the end
                // is marked.
                val startIndex =
                    startMonth.days.indexOfLast { it is Day && it.dateStr == start.dateStr }

                for (i in startIndex until startMonth.days.size) {
                    val day = startMonth.days[i]
                    if (day is Day) {
                        day.isInOfRange = isSelected
                    }
                }
                adapter.notifyItemChanged(startMonthIndex, Unit)
                val endMonthIndex = adapter.items.indexOfFirst { DateUtils.isDayInMonth(it, end) }
                val endMonth = adapter.items[endMonthIndex]
                val endItem =
                    endMonth.days.filterIsInstance<Day>().find { it.dateStr == end.dateStr }
                endItem?.isSelectedLastDay = isSelected

                val endIndex =
                    endMonth.days.indexOfLast { it is Day && it.dateStr == end.dateStr }

                for (i in 0 until endIndex) {
                    val day = endMonth.days[i]
                    if (day is Day) {
                        day.isInOfRange = isSelected
                    }
                }
                adapter.notifyItemChanged(endMonthIndex, Unit)
                // Months lying wholly between the two end months are marked in full.
                for (i in (startMonthIndex + 1) until endMonthIndex) {
                    adapter.items[i].days.forEach {
                        if (it is Day) {
                            it.isInOfRange = isSelected
                        }
                    }
                    adapter.notifyItemChanged(i, Unit)
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Finds the adapter's own Day by dateStr, because the Day passed in may be a separate object.
     * A day whose month is not listed is ignored.
     */
    private fun setDaySelected(day: Day, select: Boolean) {
        val adapter = binding.recyclerView.adapter as MonthAdapter
        val monthIndex =
            adapter.items.indexOfFirst { DateUtils.isDayInMonth(it, day) }
        if (monthIndex > -1) {
            adapter.items[monthIndex].days.filterIsInstance<Day>().find {
                it.dateStr == day.dateStr
            }?.isSelected = select
            adapter.notifyItemChanged(monthIndex, Unit)
        }
    }

    private fun refreshSingleSelection() {
        selectedStartDay?.let { setDaySelected(it, true) }
    }

    /**
     * Without a start nothing is drawn, even when an end exists.
     */
    private fun refreshMultiSelection() {
        val start = selectedStartDay ?: return
        setDaySelected(start, true)
        binding.dateRangePicker.startDateTv.text =
            DateUtils.formatDateDefault(DateUtils.parseDefaultDate(start.dateStr))

        selectedEndDay?.let { end ->
            setDaySelected(end, true)
            setRangeSelected(start, end, true)
            binding.dateRangePicker.endDateTv.text =
                DateUtils.formatDateDefault(DateUtils.parseDefaultDate(end.dateStr))
        }
    }


    /**
     * Clears the current mode's cache when its first or last real day differs from the requested
     * bounds. For example, a requested start on the 5th against a cached first day on the 1st
     * clears it. A null bound or an empty cache skips that check.
     */
    private fun dropInvalidSelections() {
        val wantedStart: Date? = startDateText?.let { DateUtils.parseDefaultDate(it) }
        val wantedEnd: Date? = endDateText?.let { DateUtils.parseDefaultDate(it) }

        // --- SINGLE mode cache ---
        if (singleModeMonths.isNotEmpty() && mode == Mode.SINGLE_SELECT) {
            val sStart = firstDayDate(singleModeMonths.firstOrNull())
            val sEnd = lastDayDate(singleModeMonths.lastOrNull())
            if (isSelectionOutdated(wantedStart, wantedEnd, sStart, sEnd))
                singleModeMonths = emptyList()
        }

        // --- MULTI mode cache ---
        if (multiModeMonths.isNotEmpty() && mode == Mode.MULTI_SELECT) {
            val mStart = firstDayDate(multiModeMonths.firstOrNull())
            val mEnd = lastDayDate(multiModeMonths.lastOrNull())
            if (isSelectionOutdated(wantedStart, wantedEnd, mStart, mEnd))
                multiModeMonths = emptyList()
        }

    }

    /**
     * Must run while the adapter that holds the marks is attached, because it unmarks days through
     * that adapter. isFirstSelection and selectionState are left unchanged.
     */
    private fun resetSelection() {
        selectedStartDay?.let { setDaySelected(it, false) }
        selectedEndDay?.let { setDaySelected(it, false) }

        if (selectedStartDay != null && selectedEndDay != null) {
            setRangeSelected(selectedStartDay!!, selectedEndDay!!, false)
        }
        selectedStartDay = null
        selectedEndDay = null

        binding.dateRangePicker.startDateTv.text =
            getString(R.string.select_date_default_text)
        binding.dateRangePicker.endDateTv.text =
            getString(R.string.select_date_default_text)

        setWarningVisible(false)
        updateConfirmButton(false)
    }

    /**
     * Without a time title, the button is always visible and only its enabled state and text color
     * change. With a time title, it is hidden until enabled.
     */
    private fun updateConfirmButton(isVisible: Boolean) {
        binding.calendarApplyButton.visibility = if (isVisible || headerFirstTimeTitle == null)
            View.VISIBLE else View.GONE
        binding.calendarApplyButton.isEnabled = isVisible
        val textColorRes = if (isVisible) R.color.white else R.color.dornenex_chinook
        context?.let {
            binding.calendarApplyButton.setTextColor(
                it.getColor(
                    textColorRes
                )
            )
        }
    }

    /**
     * Builds one month as rows of seven cells: EmptyDay padding, one Day per date, trailing
     * padding, with a final row made only of padding removed.
     */
    private fun buildMonthDays(date: Date): MutableList<Any> {
        val days: MutableList<Any> = ArrayList<Any>()

        val lastDay = DateUtils.lastDayOfMonth(date)

        // A DateUtils.dayOfWeek value of 2 gives no leading padding, 3 gives one cell, and 1 gives
        // six cells. The first grid column is therefore the day reported as 2.
        var beforeDayCount = DateUtils.dayOfWeek(date) - 1
        if (beforeDayCount == 0) {
            beforeDayCount = 7
        }

        beforeDayCount -= 1

        if (beforeDayCount > 0) {
            repeat(beforeDayCount) {
                days.add(EmptyDay())
            }
        }

        val totalDays = DateUtils.daysBetweenDates(date, lastDay)
        // The loop is inclusive, so both the 1st and the last day of the month get a Day.
        for (i in 0..totalDays) {
            val currentDay = DateUtils.addDays(date, i.toInt())
            // Only enabled days advance dayIndex. A disabled day carries the last value given out.
            if (!isDateDisabled(currentDay)) {

                dayIndex++
            }
            days.add(
                Day(
                    value = DateUtils.dayOfMonth(currentDay).toString(),
                    dateStr = DateUtils.formatDate(currentDay),
                    dateValue = currentDay,
                    isSpecialDay = isSpecialDay(currentDay),
                    isHoliday = isHoliday(currentDay),
                    isToday = isToday(currentDay),
                    isPast = isDateDisabled(currentDay),
                    dateIndex = dayIndex
                )
            )
        }

        val validDayCount = days.filterIsInstance<Day>()
        // For the last day's value v, this adds 7 - (v - 1) cells, matching the column order
        // above. For example, v = 7 adds one cell, and v = 1 gives 7, which the check below turns
        // into none.
        val afterCount = 7 - (DateUtils.dayOfWeek(DateUtils.parseDefaultDate(validDayCount.last().dateStr)) - 1)
        if (afterCount > 0 && afterCount != 7) {
            repeat(afterCount) {
                days.add(EmptyDay())
            }
        }

        val lastRow = days.chunked(7).last()
        val hasRealDay = lastRow.any { it !is EmptyDay }
        if (!hasRealDay) days.removeAll(lastRow)

        return days
    }

    /**
     * Builds a string such as "01.3." followed by the year, with the month not zero-padded, for
     * DateUtils.parseDefaultDate.
     */
    private fun firstOfMonth(month: Int, year: Int): Date {
        return DateUtils.parseDefaultDate("01.$month.$year")
    }

    /**
     * A holiday belongs to a month when its first or last date falls in it. A holiday whose dates
     * only pass through the month is not included. A null holiday list gives null.
     */
    private fun getHolidaysInMonth(month: Int, year: Int): List<Holiday>? =
        holidays?.filter { holiday ->
            val first = holiday.dates.firstOrNull()
            val last = holiday.dates.lastOrNull()
            first != null && last != null &&
                    ((DateUtils.month(first) == month && DateUtils.year(first) == year) ||
                            (DateUtils.month(last) == month && DateUtils.year(last) == year))
        }

    /**
     * A special day belongs to a month when any of its dates falls in it.
     */
    private fun getSpecialDaysInMonth(month: Int, year: Int): List<SpecialDay>? =
        specialDays?.filter { it ->
            it.dates.any { DateUtils.month(it) == month && DateUtils.year(it) == year }
        }

    /**
     * A month with no real days, or with only past days, counts as not selectable.
     */
    private fun hasSelectableDay(month: Month): Boolean {
        val allDays = month.days.filterIsInstance<Day>()
        if (allDays.isEmpty()) return false

        return allDays.any { !it.isPast }
    }

    /**
     * The new adapter must be attached before setupModeUi and scrollToSelection, because both work
     * through binding.recyclerView.adapter. refreshDayFlags then applies the current special-day
     * list to cached months too.
     */
    private fun setupCalendar() {
        pageTitle?.let {
            if (it.contains(getString(R.string.new_calendar_return_date_title))) {
                showReturnWarning = true
            }
        }
        val adapter = MonthAdapter(::onDayClicked, showReturnWarning)
        adapter.items = buildMonths()
        binding.recyclerView.adapter = adapter
        refreshDayFlags()
        setupModeUi()
        scrollToSelection()

        updateSelectionState()
    }

    /**
     * Creates the slider state only when a time title, a start day and an initial time all exist,
     * and otherwise leaves the previous state. Each successful call replaces the previous
     * FilterManagerBase and enables the apply button.
     */
    private fun updateSelectionState() {
        if (!headerFirstTimeTitle.isNullOrEmpty() && selectedStartDay != null && !firstSelectedTime.isNullOrEmpty()) {
            selectionState = FilterManagerBase(
                binding.layoutTimeSlider2,
                binding.layoutTimeSlider3,
                headerSecondTimeTitle,
                mode,
                headerFirstTimeTitle!!,
                firstSelectedTime!!,
                endSelectedTime,
                selectedStartDay!!,
                selectedEndDay
            )
            updateConfirmButton(true)
        }
    }

    /**
     * Returns true when a non-null wanted bound differs at all from the matching non-null cached
     * date, down to the millisecond.
     */
    private fun isSelectionOutdated(
        wantedStart: Date?, wantedEnd: Date?,
        firstDayDate: Date?, lastDayDate: Date?
    ): Boolean {
        if (wantedStart != null && firstDayDate != null) {
            if (wantedStart.before(firstDayDate) || wantedStart.after(firstDayDate)) return true
        }
        if (wantedEnd != null && lastDayDate != null) {
            if (wantedEnd.before(lastDayDate) || wantedEnd.after(lastDayDate)) return true
        }
        return false
    }

    /**
     * Compares calendar fields through DateUtils, so times of day are ignored.
     */
    private fun sameDay(a: Date, b: Date): Boolean =
        DateUtils.dayOfMonth(a) == DateUtils.dayOfMonth(b) &&
                DateUtils.month(a) == DateUtils.month(b) &&
                DateUtils.year(a) == DateUtils.year(b)


    // ---------- Helpers ----------
    private fun isHoliday(date: Date): Boolean =
        holidays?.any { holiday -> holiday.dates.any { sameDay(it, date) } } ?: false

    /**
     * A date counts as past when it lies before the lower bound, lies after the upper bound, or is
     * today while times are in use and the clock reads 23:30 or later. That clock reading uses the
     * device zone, not timeZone.
     */
    private fun isDateDisabled(date: Date): Boolean {
        val now = DateTime.now()
        val isLastConfirmableSlot = now.hourOfDay >= 23 && now.minuteOfHour >= 30
        val isBlockedToday = isToday(date) && isLastConfirmableSlot
        val head = headerFirstTimeTitle != null
        val blockedIfHeader = head && isBlockedToday

        val startMs = startDateText?.let { DateUtils.parseDefaultDate(it) } ?: Date()
        val endMs = endDateText?.let { DateUtils.parseDefaultDate(it) } ?: Date()

        val before = date.before(startMs)
        val after = date.after(endMs)

        return before || after || blockedIfHeader
    }

    private fun isSpecialDay(date: Date): Boolean =
        specialDays?.any { special ->
            special.dates.any { sameDay(it, date) }
        } ?: false

    /**
     * True for today from 23:30 to 23:59 on the device clock, and only when times are in use.
     */
    private fun isSameDayBlocked(day: Day): Boolean {
        val now = DateTime.now()
        val last = now.hourOfDay >= 23 && now.minuteOfHour >= 30
        val today = day.isToday
        val ok = today && last
        return headerFirstTimeTitle != null && ok
    }

    /**
     * True for today from 23:00 to 23:29 on the device clock, and only when times are in use. It
     * splits the last hour with isSameDayBlocked.
     */
    private fun isTooLateForReturn(day: Day): Boolean {
        val now = DateTime.now()
        val beforeFirst = now.hourOfDay >= 23 && now.minuteOfHour < 30
        val today = day.isToday
        val block = today && beforeFirst
        return headerFirstTimeTitle != null && block
    }

    /**
     * Reads today's start of day in timeZone back through a Calendar set to the same zone, then
     * compares year, month and day with the date's fields from DateUtils. The month is shifted by
     * one because Calendar months start at 0.
     */
    private fun isToday(date: Date): Boolean {
        val today = getTodayDate()
        val nowCal = Calendar.getInstance()
        val dayCal = Calendar.getInstance()
        timeZone?.takeIf { it.isNotEmpty() }?.let { tzId ->
            try {
                val tz = TimeZone.getTimeZone(tzId)
                nowCal.timeZone = tz
                dayCal.timeZone = tz
            } catch (_: Exception) {}
        }
        dayCal.time = date
        nowCal.time = today
        return  nowCal.get(Calendar.YEAR) == DateUtils.year(date)
                && nowCal.get(Calendar.MONTH) + 1 == DateUtils.month(date)
                && nowCal.get(Calendar.DAY_OF_MONTH) == DateUtils.dayOfMonth(date)
    }

    /**
     * The scroll target is the selected start, then the lower bound, then the month of the current
     * instant.
     */
    private fun scrollToSelection() {
        val adapter = binding.recyclerView.adapter as MonthAdapter
        val targetDay = selectedStartDay ?: startDateText?.let {
            DateUtils.stringToDay(
                it
            )
        }
        val index = if (targetDay != null) {
            adapter.items.indexOfFirst {
                DateUtils.isDayInMonth(it, targetDay)
            }
        } else {
            adapter.items.indexOfFirst {
                DateUtils.isDayInMonth(
                    it,
                    DateUtils.dateToDay(Date())
                )
            }
        }


        binding.recyclerView.scrollToPosition(index)
    }


    /**
     * Closing reports completion but no date.
     */
    private fun onCloseClicked() {
        onSelectionDone?.invoke()
        dismiss()
    }

    /**
     * After each tap, the slider state receives the current start and end so the time pickers
     * follow the days.
     */
    private fun onDayClicked(day: Day) {
        context?.vibrate()
        when (mode) {
            Mode.SINGLE_SELECT -> handleSingleSelect(day)
            Mode.MULTI_SELECT -> handleMultiSelect(day)
        }

        selectedStartDay?.let { start ->
            selectionState?.update(start, selectedEndDay)
        }
    }

    /**
     * Recomputes special-day data for every listed month and Day, then redraws all rows. Holidays
     * are not recomputed here.
     */
    fun refreshDayFlags() {
        (binding.recyclerView.adapter as? MonthAdapter)?.let { adapter ->
            adapter.items.forEach { month ->
                month.specialDays = getSpecialDaysInMonth(month.month, month.year)
                month.days.filterIsInstance<Day>().forEach { day ->
                    day.isSpecialDay = isSpecialDay(day.dateValue)
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    /* ---------- Fragment lifecycle ---------- */

    override fun getTheme(): Int = R.style.DialogTheme

    /**
     * The CalendarColors values are global and are assigned again each time a dialog is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // A missing "mode" argument makes this cast throw, because Mode is non-null.
            mode = getSerializable("mode") as Mode
            calendarType = (getSerializable("calendar_type") as? TripDirection) ?: TripDirection.DEPARTURE
            // Preset days are rebuilt from their strings, so they are separate objects from the
            // adapter's Days.
            selectedStartDay = getString("firstSelectedDayStr")?.let {
                DateUtils.stringToDay(
                    it
                )
            }
            selectedEndDay = getString("endSelectedDayStr")?.let {
                DateUtils.stringToDay(
                    it
                )
            }
            startDateText = getString("startDateStr")
            endDateText = getString("endDateStr")
            returnWarningText = getString("returnDateWarningText")
            pageTitle = getString("pageTitle")
            timeZone = getString("timeZone")
            flightTabVisible = getBoolean("isFlightTypeTabVisible", false)
            flightType = (getSerializable("selectedFlightType") as? TripType) ?: TripType.OneWayFlight
            headerFirstDateTitle = getString("headerFirstDateTitle") ?: getString(R.string.title_origin_date_simple)
            headerSecondDateTitle = getString("headerSecondDateTitle") ?: getString(R.string.title_return_date_simple)
            headerFirstTimeTitle = getString("headerFirstTimeTitle")
            headerSecondTimeTitle = getString("headerSecondTimeTitle")
            firstSelectedTime = getString("firstSelectedTimeStr")
            endSelectedTime = getString("endSelectedTimeStr")
            isSameDaySelectable = getBoolean("is_same_day_selectable")

            CalendarColors.racingGreen = R.color.colorText
            CalendarColors.textSelectedColor = R.color.colorTextSelected
            CalendarColors.holidayColor = R.color.colorHoliday
            CalendarColors.pastTextColor = R.color.colorTextPast
            CalendarColors.todayTextColor = R.color.colorTextToday
            CalendarColors.inRangeColor = R.color.colorInRange
            CalendarColors.selectedColor = R.color.colorSelected
        }
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is assigned here, so no method that touches binding may run before onCreateView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar, container, false)

        binding.calendarViewCloseButton.setOnClickListener { onCloseClicked() }
        binding.calendarViewTitle.text = pageTitle
        binding.dateRangePicker.calendarHeaderFirstDateTitle.text = headerFirstDateTitle
        binding.dateRangePicker.calendarHeaderSecondDateTitle.text = headerSecondDateTitle
        binding.lifecycleOwner = this
        // Removes the fullscreen flag so the white status bar with light-status-bar styling is
        // visible.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog?.window?.setStatusBarColor(resources.getColor(R.color.white))
        dialog?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        return binding.root
    }

    /**
     * onReady fires only after the tabs, months, selection marks and scroll position are in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
        setupCalendar()
        onReady?.invoke()
    }

    /**
     * An unknown zone ID makes DateTimeZone.forID throw, and the catch then uses the device zone.
     */
    fun getNowDateTime(): DateTime {
        val zone = timeZone?.takeIf { it.isNotEmpty() }
        return if (zone != null) {
            try {
                DateTime().withZone(DateTimeZone.forID(zone))
            } catch (_: Exception) {
                DateTime()
            }
        } else {
            DateTime()
        }
    }

    /**
     * Midnight at the start of the current day in that zone, returned as a Date instant.
     */
    fun getTodayDate(): Date {
        return getNowDateTime().withTimeAtStartOfDay().toDate()
    }
}
