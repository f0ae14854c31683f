/*
 * Bottom sheet that lets the user choose a span of months on a two-thumb slider, or jump straight
 * to an exact calendar date, and reports the choice to a host listener. The factory methods pack
 * an optional date or date range, a time zone and a trip type into arguments. onCreate unpacks
 * them into fields and FlightSearchViewModel, and only then does onCreateView build the views.
 * Slider moves write a month range to the view model and the labels, and the confirm button reads
 * that range back for onRangeConfirmed. A tap on the container opens a calendar dialog whose pick
 * goes to onRangeSelected.
 */
package com.pelrilio.android.dornenex.features.search.velvoria

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics.EventTracker
import calendar.dialog.CalendarDialog
import app.databinding.ButtonTabsBinding
import app.date.DateFormats
import app.dialog.BaseSheetDialogFragment
import app.picker.DateSelectListener
import velvoria.FlightSearchViewModel
import calendarutil.DateUtils
import com.dornenex.common.util.TimeZoneUtils
import com.dornenex.common.util.TripDirection
import com.dornenex.common.util.TripType
import com.google.android.material.tabs.TabLayout
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.max
import kotlin.math.min
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Bottom sheet for selecting a monthly date range.
 */
class MonthlyPickerFragment : BaseSheetDialogFragment() {

    /**
     * Argument keys written by the two factories and read back in onCreate. The trip type is
     * stored as its enum ordinal, so both sides depend on TripType keeping its declaration order.
     */
    companion object {
        private const val ARG_SELECTED_DATE = "arg_selected_date"
        private const val ARG_START_DATE = "arg_start_date"
        private const val ARG_END_DATE = "arg_end_date"
        private const val ARG_TIME_ZONE = "arg_time_zone"
        private const val ARG_FLIGHT_TYPE = "arg_flight_type"

        // Creates a new picker around an optional selected date.
        fun newInstance(
            selectedDate: Date? = null,
            timeZone: TimeZone = TimeZone.getDefault(),
            flightType: TripType = TripType.OneWayFlight
        ): BaseSheetDialogFragment {
            return MonthlyPickerFragment().apply {
                arguments = Bundle().apply {
                    // A null date is left out of the bundle, and onCreate reads it back as null
                    // through the safe cast.
                    selectedDate?.let { putSerializable(ARG_SELECTED_DATE, it) }
                    putSerializable(ARG_TIME_ZONE, timeZone)
                    putInt(ARG_FLIGHT_TYPE, flightType.ordinal)
                }
            }
        }

        // Creates a new picker with an explicit date range.
        fun newInstanceWithRange(
            startDate: Date,
            endDate: Date,
            timeZone: TimeZone,
            flightType: TripType
        ): BaseSheetDialogFragment {
            return MonthlyPickerFragment().apply {
                arguments = Bundle().apply {
                    // Both ends are required here because onCreate only restores a range when it
                    // finds both keys.
                    putSerializable(ARG_START_DATE, startDate)
                    putSerializable(ARG_END_DATE, endDate)
                    putSerializable(ARG_TIME_ZONE, timeZone)
                    putInt(ARG_FLIGHT_TYPE, flightType.ordinal)
                }
            }
        }
    }

    /**
     * Host callbacks. onRangeSelected fires from a calendar pick, with end null for a one-way
     * choice. onRangeConfirmed fires from the confirm button with the slider's month range and the
     * current tab's trip type.
     */
    interface MonthlyPickerListener {
        fun onRangeSelected(start: Date, end: Date?, type: TripType)
        fun onRangeConfirmed(start: Date, end: Date, type: TripType)
    }

    /**
     * Resolved in onAttach from the parent fragment or the host context. It stays null if a cast
     * fails, and every call site uses a safe call.
     */
    private var listener: MonthlyPickerListener? = null
    private val viewModel by viewModels<FlightSearchViewModel>()
    private var selectedDate: Date? = null
    private var timeZone: TimeZone = TimeZone.getDefault()
    /**
     * Set only when both range arguments are present. It seeds the slider position and the
     * calendar's fallback dates.
     */
    private var selectedRange: Pair<Date, Date>? = null
    private var flightType: TripType = TripType.OneWayFlight
    /**
     * Assigned in onCreateView, so every setup method and every label update must run after it.
     */
    private lateinit var binding: ButtonTabsBinding

    /**
     * Current instant in the sheet's time zone. The slider treats it as offset zero, and
     * plusMonths on it keeps its day of month and time of day.
     */
    private fun getNow() = DateTime.now(DateTimeZone.forID(timeZone.id))

    /**
     * Counts calendar month boundaries and ignores days. December of one year to January of the
     * next gives 1 * 12 + (1 - 12) = 1, even if the two instants are a day apart. The result is
     * negative when end is before start.
     */
    private fun monthsBetween(start: DateTime, end: DateTime): Int {
        val years = end.year - start.year
        val months = end.monthOfYear - start.monthOfYear
        return years * 12 + months
    }

    /**
     * Reset action. It puts the thumbs at 0 and monthSpan, which under the slider's mapping covers
     * months 0 to monthSpan - 1, and writes that same range to the view model and the labels
     * directly.
     */
    private fun selectDefaultRange() {
        val now = getNow()
        val end = now.plusMonths(viewModel.monthSpan - 1)
        binding.slider.slider.setValues(0f, viewModel.monthSpan.toFloat())
        viewModel.setDateRange(now.toDate(), end.toDate())
        updateMonthLabels(now.toDate(), end.toDate())
    }

    private fun openDatePicker() {

        // Both dialogs allow picks from today up to 365 days ahead.
        val today = TimeZoneUtils.nowInTimeZone(timeZone)
        val limit = DateTime(today).plusDays(365).toDate()
        val dateStart = selectedRange?.first
        val dateEnd = selectedRange?.second

        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_monthly_picker_date_opened))

        // The dialog kind follows the view model's trip type, which the tabs keep current, not the
        // flightType field read from the arguments.
        if (viewModel.flightTypeFlow.value == TripType.TwoWayFlight) {
            // Dates already held by the view model take priority over the range passed in
            // arguments as the dialog's initial selection.
            CalendarDialog
                .showDepartureDialog(
                    fragmentManager = parentFragmentManager,
                    pageTitle = ResourceUtils.getString(R.string.calendar_dialog_departure_top_text),
                    firstDateTitle = ResourceUtils.getString(R.string.calendar_dialog_departure_tab),
                    secondDateTitle = ResourceUtils.getString(R.string.calendar_dialog_return_tab),
                    returnDateWarningText = ResourceUtils.getString(R.string.calendar_dialog_no_return_button),
                    selectedStartDate = viewModel.departureDateFlow.value ?: dateStart,
                    selectedEndDate = viewModel.returnDateFlow.value ?: dateEnd,
                    minDate = today,
                    maxDate = limit,
                    listener = object : DateSelectListener {
                        override fun onDateSelect(start: Date, end: Date?) {
                            EventTracker.sendEvent(
                                eventName = ResourceUtils.getString(R.string.event_monthly_picker_date_selected),
                                parameters = hashMapOf(
                                    "flight_type" to viewModel.flightTypeFlow.value.name,
                                    "has_return_date" to (end != null).toString()
                                )
                            )
                            // The trip type reported to the host depends on whether a return date
                            // was picked, so it can differ from the active tab.
                            viewModel.setDepartureAndReturn(start, end)
                            val type = if (end != null) TripType.TwoWayFlight else TripType.OneWayFlight
                            listener?.onRangeSelected(start, end, type)
                            // Closes the sheet once the pick has been stored and reported.
                            dismiss()
                        }
                    },
                    calendarType = TripDirection.DEPARTURE,
                    timeZone = timeZone.id,
                    isSameDaySelectable = true,
                    selectedFlightType = viewModel.flightTypeFlow.value,
                    onSelectionDone = {
                        viewModel.deactivate()
                    }
                )
        } else {
            CalendarDialog
                .showSingleDateDialog(
                    fragmentManager = parentFragmentManager,
                    pageTitle = getString(R.string.calendar_dialog_one_way_top_text),
                    selectedDate = viewModel.departureDateFlow.value ?: dateStart,
                    minDate = today,
                    maxDate = limit,
                    listener = object : DateSelectListener {
                        override fun onDateSelect(start: Date, end: Date?) {
                            // Same flow as the round-trip branch, except that the recorded event
                            // has no has_return_date parameter.
                            EventTracker.sendEvent(
                                eventName = ResourceUtils.getString(R.string.event_monthly_picker_date_selected),
                                parameters = hashMapOf("flight_type" to viewModel.flightTypeFlow.value.name)
                            )
                            val type = if (end != null) TripType.TwoWayFlight else TripType.OneWayFlight
                            viewModel.setDepartureAndReturn(start, end)
                            listener?.onRangeSelected(start, end, type)
                            dismiss()
                        }
                    },
                    timeZone = timeZone.id,
                    selectedFlightType = viewModel.flightTypeFlow.value,
                    onSelectionDone = {
                        viewModel.deactivate()
                    }
                )
        }
    }

    /**
     * setupTabs runs first, so any tab switch it triggers has already updated the view model's
     * trip type before the last line reads it to show or hide the return group.
     */
    private fun setupViews() {
        setupTabs()
        setupRangeSlider()
        setupResetButton()
        setupConfirmButton()
        setReturnVisible(viewModel.flightTypeFlow.value == TripType.TwoWayFlight)

        binding.container.setOnClickListener {
            // The active flag keeps repeated taps from stacking calendar dialogs. Each dialog
            // clears it through its dismiss callback.
            if (!viewModel.isActive) {
                viewModel.activate()
                openDatePicker()
            }
        }
    }

    private fun setupConfirmButton() {
        // Dismisses even when no range has been set; in that case nothing is reported or tracked.
        binding.primaryButton.setEnBtnClick {
            val range = viewModel.dateRangeFlow.value
            if (range != null) {
                // The host is told before the analytics event is sent, and the event's dates use
                // the server date format.
                listener?.onRangeConfirmed(range.first, range.second, viewModel.flightTypeFlow.value)
                EventTracker.sendEvent(
                    eventName = ResourceUtils.getString(R.string.event_monthly_picker_search_clicked),
                    parameters = hashMapOf(
                        "start_date" to DateUtils.formatDateWith(range.first, DateFormats.serverDateFormat()),
                        "end_date" to DateUtils.formatDateWith(range.second, DateFormats.serverDateFormat()),
                        "flight_type" to viewModel.flightTypeFlow.value.name
                    )
                )
            }
            dismiss()
        }
    }

    private fun setupResetButton() {
        // Tapping the subtitle restores the full default span.
        binding.subtitleText.setOnClickListener { selectDefaultRange() }
    }

    private fun setupRangeSlider() {
        val now = getNow()
        val slider = binding.slider.slider
        val maxMonths = viewModel.monthSpan
        // Slider values are month offsets from now. The first thumb marks the first month, and the
        // second thumb is one past the last month.
        slider.valueFrom = 0f
        slider.valueTo = maxMonths.toFloat()

        // Chooses the opening thumbs. With a range argument, offsets from now are used unless the
        // start is in the past or the end is at or past monthSpan; both of those cases fall back
        // to 0 to 1. For example, with monthSpan 12 and a range two to four months ahead, offsets
        // 2 and 4 give thumbs 2 and 5.
        val initialRange = when {
            selectedRange != null -> {
                val start = DateTime(selectedRange!!.first)
                val end = DateTime(selectedRange!!.second)
                val offsetStart = monthsBetween(now, start)
                val offsetEnd = monthsBetween(now, end)
                if (offsetStart < 0) {
                    0f to 1f
                } else if (offsetEnd >= maxMonths) 0f to 1f else offsetStart.toFloat() to (offsetEnd + 1).toFloat()
            }

            // A single date opens a one-month window at its offset, capped at monthSpan. A date
            // before now or beyond monthSpan shows the whole span.
            selectedDate != null -> {
                val offset = monthsBetween(now, DateTime(selectedDate!!))
                when {
                    offset < 0 -> 0f to maxMonths.toFloat()
                    offset > maxMonths -> 0f to maxMonths.toFloat()
                    else -> offset.toFloat() to min(offset + 1, maxMonths).toFloat()
                }
            }

            else -> 0f to maxMonths.toFloat()
        }

        slider.setValues(initialRange.first, initialRange.second)

        // Runs on every value change, and each accepted change rewrites both the labels and the
        // view model range.
        slider.addOnChangeListener { _, _, fromUser ->
            val values = slider.values
            val start = values[0].toInt()
            val end = values[1].toInt()

            // Keeps at least one month between the two thumbs.
            if (values[1] - values[0] < 1f) {
                // Pushes the pair away from the thumb being dragged. Dragging the first thumb onto
                // the second at 3 gives 2 to 3, and dragging the second onto the first at 3 gives
                // 3 to 4.
                if (slider.activeThumbIndex == 0) {
                    slider.setValues(values[0] - 1f, values[0])
                } else {
                    slider.setValues(values[1], values[1] + 1f)
                }
                // The collapsed values are not written to the labels or the view model here.
                return@addOnChangeListener
            }

            val startDate = now.plusMonths(start)
            // Converts the exclusive end back to the last month. Thumbs 2 and 5 give start now + 2
            // and end start + max(5 - 2 - 1, 0), which is now + 4 months.
            val endDate = startDate.plusMonths(max(end - start - 1, 0))
            updateMonthLabels(startDate.toDate(), endDate.toDate())
            viewModel.setDateRange(startDate.toDate(), endDate.toDate())
        }

        // Applies the opening range once directly, with the same mapping as the change listener,
        // so the labels and view model are set before any slider movement.
        val startDate = now.plusMonths(initialRange.first.toInt())
        val endDate = startDate.plusMonths(max(initialRange.second.toInt() - initialRange.first.toInt() - 1, 0))
        updateMonthLabels(startDate.toDate(), endDate.toDate())
        viewModel.setDateRange(startDate.toDate(), endDate.toDate())
    }

    private fun setupTabs() {
        val titles = arrayOf(
            ResourceUtils.getString(R.string.tab_title_single_month),
            ResourceUtils.getString(R.string.tab_title_continuous)
        )
        binding.tabLayout.apply {
            // Tabs are rebuilt each time the view is created. Position 0 means one-way and
            // position 1 means round-trip.
            removeAllTabs()
            for (title in titles) {
                addTab(newTab().setText(title))
            }
            // The listener is attached after the tabs are added, so TabLayout's automatic
            // selection of the first added tab does not reach it.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Only position 1 counts as round-trip, and a null tab counts as one-way.
                    val tripType = if (tab?.position == 1) TripType.TwoWayFlight else TripType.OneWayFlight
                    setReturnVisible(tab?.position == 1)
                    viewModel.setFlightType(tripType)
                    if (tripType==TripType.OneWayFlight){
                        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_monthly_picker_one_way_tab))
                    }else{
                        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_monthly_picker_two_way_tab))
                    }

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

            })
        }

        // Selecting tab 1 fires onTabSelected and updates the view model. Selecting tab 0, which
        // is already selected, only fires onTabReselected, so the return group is set explicitly
        // below.
        val startIndex = if (flightType == TripType.TwoWayFlight) 1 else 0
        binding.tabLayout.getTabAt(startIndex)?.select()
        setReturnVisible(startIndex == 1)
    }

    private fun updateMonthLabels(start: Date, end: Date) {
        // Month names are formatted with the Turkish locale plus the year, and a new formatter is
        // built on each call.
        val formatter = SimpleDateFormat("MMMM, yyyy", Locale("tr"))
        binding.hintText.text = formatter.format(start)
        binding.valueText.text = formatter.format(end)
    }

    // Shows or hides the return end-date group.
    private fun setReturnVisible(visible: Boolean) {
        // Uses GONE rather than INVISIBLE, so the hidden group takes no layout space.
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.iconView.visibility = visibility
        binding.footerText.visibility = visibility
    }

    /**
     * The parent fragment is checked before the host context. If neither implements the interface,
     * the RuntimeException thrown here is not a ClassCastException, so it propagates out of
     * onAttach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = when {
                parentFragment is MonthlyPickerListener -> parentFragment as MonthlyPickerListener
                context is MonthlyPickerListener -> context
                else -> throw RuntimeException("${context.javaClass.simpleName} must implement MonthlyPickerListener")
            }
        } catch (e: ClassCastException) {
            // The listener stays unset.
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, every field keeps its declared default and the view model is left
        // untouched.
        arguments?.let {
            selectedDate = it.getSerializable(ARG_SELECTED_DATE) as? Date
            // The selected date also becomes the view model's departure, which openDatePicker
            // prefers as the dialog's initial date.
            selectedDate?.let { date -> viewModel.setDepartureDate(date) }
            val startDate = it.getSerializable(ARG_START_DATE) as? Date
            val endDate = it.getSerializable(ARG_END_DATE) as? Date
            if (startDate != null && endDate != null) {
                selectedRange = startDate to endDate
                viewModel.setDateRange(startDate, endDate)
            }
            timeZone = it.getSerializable(ARG_TIME_ZONE) as? TimeZone ?: timeZone
            val typeOrdinal = it.getInt(ARG_FLIGHT_TYPE, TripType.OneWayFlight.ordinal)
            // Indexes the enum by the stored ordinal; a value outside TripType's range would throw
            // here.
            flightType = TripType.values()[typeOrdinal]
            viewModel.setFlightType(flightType)
        }
    }

    // Creates the root view from the generated ButtonTabsBinding.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must exist before setupViews runs, since that method reads and writes its
        // views.
        binding = ButtonTabsBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root
    }
}
