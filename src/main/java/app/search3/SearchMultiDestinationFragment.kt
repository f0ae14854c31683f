/*
 * Builds and runs a multi-leg flight search screen in which each leg is one inflated row binding
 * kept in `segments` and mirrored into `MultiSearchViewModel`. Rows start from saved airport pairs
 * or as two blank legs, and hold two to four legs. Airport picks come back as fragment results and
 * are applied to the row last recorded in `selectedIndex`. Date picks can move later rows forward
 * so the legs stay in date order. Submitting rebuilds the view-model's airport list from complete
 * rows, and the `searchUrl` observer then navigates to the results and saves history.
 */
package app.search3

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import app.R
import app.analytics.EventTracker
import calendar.dialog.CalendarDialog
import app.databinding.CardGridBinding
import app.databinding.SearchFilterBinding4
import app.date.ceilToHalfHour
import calendarutil.dayOfMonth
import calendarutil.month
import calendarutil.year
import app.deeplink.DeepLinkViewModel
import app.dialog.BaseFragment
import app.filter.FilterSelectionListener
import app.date.DateFormats
import app.picker.DateSelectListener
import app.preferences.DorneNexPreferences
import androidx.core.content.ContextCompat
import com.dornenex.common.util.AccessibilityChecker2
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.FlightClass
import com.dornenex.common.util.FlightLegType
import com.dornenex.common.util.TimeZoneUtils
import com.dornenex.common.util.TripType
import com.dornenex.common.util.isBlank
import com.dornenex.model.entity.SearchedAirport
import com.dornenex.model.entity.SearchedMultiAirport
import com.dornenex.model.response.DeepLinkResponse
import com.pelrilio.android.dornenex.features.search.PassengerCountDialogFragment
import com.pelrilio.android.dornenex.features.search.SearchActions2
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.features.search.SearchNavigation
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Row bindings, `flightCount` and `selectedIndex` are shared by every add, remove and pick
 * handler, and are only changed on the main thread from view callbacks.
 */
class SearchMultiDestinationFragment : BaseFragment<SearchFilterBinding4, MultiSearchViewModel>(R.layout.fragment_search_flight_multi_destination), FilterSelectionListener {

    /**
     * Leg rows in on-screen order; each row's position property is its index here, which
     * `reindexRows` restores after a removal.
     */
    private val segments = ArrayList<CardGridBinding>()
    /**
     * Number of legs shown; kept between 2 and 4 by `addFlightRow`, the plus button and
     * `removeFlightRow`, and read by `updateRemoveIcons`.
     */
    private var flightCount = 0
    /**
     * Row that the next airport or date result is applied to; set before a picker opens, because
     * results arrive later through callbacks that carry no row.
     */
    private var selectedIndex = 0

    @Inject
    lateinit var dorneNexPreferences: DorneNexPreferences

    @Inject
    lateinit var searchViewModel: SearchViewModel

    @Inject
    lateinit var navigator: DeepLinkViewModel

    override val toolbarTitle: String get() = ""

    companion object {
        /**
         * The deep-link response may be null; `onViewCreated` then uses the default submit button
         * tint instead of the response colour.
         */
        fun newInstance(dpResponse: DeepLinkResponse?): SearchMultiDestinationFragment {
            val f = SearchMultiDestinationFragment()
            val args = Bundle()
            args.putParcelable("deep-link-detail", dpResponse)
            f.arguments = args
            return f
        }
    }

    /**
     * Removing before observing keeps a single observer per LiveData when the fragment resumes
     * more than once; `onStop` removes them again.
     */
    override fun onResume() {
        super.onResume()
        removeObservers()
        observeViewModel()
    }

    override fun onStop() {
        super.onStop()
        removeObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentFragment
        // Listens on the activity's fragment manager, so the airport picker must publish under
        // "RESULT_MULTI" there; the listener stops with the view lifecycle.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "RESULT_MULTI",
            viewLifecycleOwner
        ) { _, bundle ->
            val airport = bundle.getParcelable<SearchedAirport>("selected_airport")
            // A type equal to the Departure value fills the selected row's origin; any other type,
            // including null, fills its destination.
            val type = bundle.getString("type")
            airport?.let {
                setAirportForRow(it.toMultiAirport(), type == FlightLegType.Departure.value)
            }
            binding.executePendingBindings()
        }
        val dpResponse =
            arguments?.getParcelable<DeepLinkResponse>("deep-link-detail")
        // A non-blank colour code from the deep link tints the submit button; with no deep link at
        // all the tint is `white_blue`, and a blank code leaves the tint unchanged.
        dpResponse?.let { response ->
            if (!response.colorCode.isBlank()) {
                var color = response.colorCode!!
                // Expand shorthand #RGB to #RRGGBB
                if (color.length == 4) {
                    // For example "#1ab" becomes "#11aabb", which `Color.parseColor` accepts.
                    color =
                        "#" + color[1] + color[1] + color[2] + color[2] + color[3] + color[3]
                }
                ViewCompat.setBackgroundTintList(
                    binding.submitButton,
                    ColorStateList.valueOf(Color.parseColor(color))
                )
            }
        } ?: run {
            ViewCompat.setBackgroundTintList(
                binding.submitButton,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white_blue
                    )
                )
            )
        }
        // The event is tracked on every tap, while searching and rebuilding the airport list
        // happen only when validation passes.
        binding.submitButton.setOnClickListener {
            EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString3(R.string.event_search))
            if (viewModel.validateSearch()) {
                viewModel.search()
                // After `search()` starts, the airport list is rebuilt as flat origin, destination
                // pairs, one pair per row that has a date and both airports; `addRowsFromSaved`
                // reads it back in the same pairs.
                viewModel.getAirports().clear()
                segments.forEach { seg ->
                    val date = seg.tertiaryItem?.getRawDate() ?: ""
                    val originAirport = seg.secondaryItem?.originAirport
                    // The row's date is stored on the origin airport object, which is where
                    // `addRowsFromSaved` reads each leg's date from.
                    originAirport?.multiDate = date
                    val departure = seg.secondaryItem?.originAirport
                    val destAirport = seg.primaryItem?.departureAirport
                    if (date.isNotEmpty() && departure != null && destAirport != null) {
                        viewModel.addAirport(departure)
                        viewModel.addAirport(destAirport)
                    }
                }
            }
            // Trip type and tab are saved on every tap, whether or not validation passed.
            viewLifecycleOwner.lifecycleScope.launch {
                dorneNexPreferences.saveTripType(TripType.MultiDestination.value)
                dorneNexPreferences.saveTab(SearchContainerViewModel.getMultiDestinationTabId())
            }
        }
        viewCreated = true
    }

    /**
     * `airportsState.value` must be non-null here or the `!!` throws; an empty list falls back to
     * two fresh rows.
     */
    override fun onBindingCreated() {
        super.onBindingCreated()
        val parameters = viewModel.airportsState.value!!.takeIf { it.isNotEmpty() }
        flightCount = 0
        parameters?.let {
            addRowsFromSaved(it)
        } ?: run {
            // Two rows is the minimum leg count; `removeFlightRow` refuses to go below it.
            repeat(2) { addFlightRow() }
        }
        binding.apply {
            setSearchRequest(searchViewModel)
            setFilterState(viewModel)
            // At four legs a tap hides the button instead of adding a fifth row.
            plusFlight.setOnClickListener {
                if (flightCount < 4) {
                    addFlightRow()
                } else {
                    plusFlight.visibility = View.GONE
                }
            }
            cardView.setOnClickListener {
                showPassengerDialog()
            }
        }
    }

    /**
     * Every path increments `flightCount` before `updateRemoveIcons` runs, so the icons match the
     * new count.
     */
    private fun addFlightRow() {
        flightCount++
        // Pre-populate row based on the previous one, if it exists.
        if (segments.isNotEmpty()) {
            val previousRow = segments.last()
            val newSeg = inflateRowBinding()
            val dest = previousRow.primaryItem?.departureAirport
            // The previous leg's destination becomes this leg's origin; when the previous row has
            // none, the origin preset by `inflateRowBinding` is replaced with null.
            newSeg.setOriginAirport(dest?.let {
                OriginAirportWrapper(it)
            })
            // The new leg starts on the previous leg's date model, so it begins on the same day as
            // the leg before it.
            newSeg.setDateModel(previousRow.tertiaryItem)
            newSeg.root.findViewById<ImageView>(R.id.removeIcon)?.setOnClickListener {
                removeFlightRow(newSeg)
            }
            // Taking the size before `segments.add` gives the zero-based index the row will
            // occupy.
            newSeg.setPosition(segments.size)
            binding.footerLayout.addView(newSeg.root)
            // Appends this row's date and airport codes to the view-model's lists, so their order
            // follows row order.
            syncRowState(newSeg)
            segments.add(newSeg)
        } else {
            // first row
            val seg = inflateRowBinding()
            seg.setPosition(segments.size)
            seg.setDateModel(DateDisplayModel(viewModel.getCurrentDateText()))
            syncRowState(seg)
            seg.root.findViewById<ImageView>(R.id.removeIcon)?.setOnClickListener {
                removeFlightRow(seg)
            }
            binding.footerLayout.addView(seg.root)
            segments.add(seg)
        }

        if (flightCount >= 4) binding.plusFlight.visibility = View.GONE

        updateRemoveIcons()
    }

    /**
     * Expects an even-length list of origin, destination pairs; for each even index i, `list[i]`
     * is the origin and `list[i + 1]` the destination. Three pairs give three rows at positions 0,
     * 1 and 2.
     */
    private fun addRowsFromSaved(list: List<SearchedMultiAirport>) {
        for (i in 0..list.size - 1 step 2) {
            val seg = inflateRowBinding()
            val destAirport = list[i]
            val originWrapper = OriginAirportWrapper(destAirport)
            seg.setOriginAirport(originWrapper)
            val originAirport = list[i + 1]
            seg.setDepartureAirport(DepartureAirportWrapper(originAirport))
            // The leg date is read from the origin entry, matching where the submit handler stores
            // it; without one, the current date text is used.
            seg.setDateModel(DateDisplayModel(destAirport.multiDate ?: viewModel.getCurrentDateText()))
            seg.root.findViewById<ImageView>(R.id.removeIcon)?.setOnClickListener {
                removeFlightRow(seg)
            }
            seg.setPosition(segments.size)
            syncRowState(seg)
            // Rows are still added past four if the saved list holds more pairs; only the plus
            // button is hidden.
            flightCount++
            if (flightCount >= 4) binding.plusFlight.visibility = View.GONE
            binding.footerLayout.addView(seg.root)
            segments.add(seg)
            updateRemoveIcons()
        }
    }

    /**
     * With more than two legs, every row shows the remove (x) icon; at two or fewer, every row
     * shows the calendar icon instead, since removal is refused at that count.
     */
    private fun updateRemoveIcons() {
        if (flightCount > 2) {
            for (seg in segments) {
                seg.icon.setImageResource(R.drawable.ic_x)
            }
        } else {
            for (seg in segments) {
                seg.icon.setImageResource(R.drawable.ic_calendar)
            }
        }
    }

    /**
     * New rows start with the view-model's selected airport as destination and its departure
     * airport as origin; callers overwrite these as needed. The fragment is bound so row views can
     * call the public picker methods.
     */
    private fun inflateRowBinding(): CardGridBinding {
        return CardGridBinding.inflate(LayoutInflater.from(requireContext())).apply {
            setDepartureAirport(viewModel.getSelectedAirport()?.let { DepartureAirportWrapper(it) })
            setOriginAirport(viewModel.getDepartureAirport()?.let { OriginAirportWrapper(it) })
            setFragment(this@SearchMultiDestinationFragment)
        }
    }

    /**
     * Ignored at two legs or fewer. The row must be in `segments`, since its index drives removal
     * from both the list and the view-model.
     */
    private fun removeFlightRow(seg: CardGridBinding) {
        if (flightCount > 2) {
            val index = segments.indexOf(seg)
            binding.footerLayout.removeView(seg.root)
            flightCount--
            segments.removeAt(index)
            // Rows after the removed one shift down by one, so their position properties are
            // rewritten from that index on.
            reindexRows(index)
            // Keeps the view-model's per-row data aligned with `segments` after the removal.
            viewModel.removeAt(index)
            // One leg fewer is always below the limit of four, so the plus button can show again.
            binding.plusFlight.visibility = View.VISIBLE
            updateRemoveIcons()
        }
    }

    /**
     * Called once per new row. A row without a date model adds no date entry, while airport slots
     * always get a code or a placeholder.
     */
    private fun syncRowState(seg: CardGridBinding) {
        val date = seg.tertiaryItem?.getRawDate()
        date?.let { viewModel.addDestinationCode(it) }
        // The "blankOrigin" and "blankDeparture" placeholders keep one code entry per row even
        // when an airport is not chosen yet.
        val originAirport = seg.secondaryItem?.code ?: "blankOrigin"
        viewModel.addOriginCode(originAirport)

        val destAirport = seg.primaryItem?.code ?: "blankDeparture"
        viewModel.addDepartureCode(destAirport)
    }

    /**
     * A non-null search URL opens the results page, then saves one history entry for each complete
     * leg and stores the selected airports.
     */
    private fun observeViewModel() {
        viewModel.searchUrl.observe(viewLifecycleOwner) { message ->
            message?.let {
                navigateSafely(
                    SearchNavigation.multiWeb(
                        ResourceUtils.accessor.getString3(R.string.validation_not_valid_search),
                        it,
                        false
                    )
                )
                // Each complete leg is saved with its single date passed as both the start and end
                // dates.
                segments.forEach { seg ->
                    val date = seg.tertiaryItem?.getRawDate() ?: ""
                    val originAirport = seg.secondaryItem?.originAirport
                    val destAirport = seg.primaryItem?.departureAirport
                    if (date.isNotEmpty() && originAirport != null && destAirport != null) {
                        viewModel.saveSearchHistoryMulti(date, date, originAirport, destAirport)
                    }
                }
                viewModel.insertSelectedAirportShared()
            }
        }

        // `errorMessage` is observed with the fragment itself as owner, not the view lifecycle,
        // and is removed with that same owner in `removeObservers`.
        viewModel.errorMessage.observe(this) {
            showMessageDialog(it, { _, _ -> })
        }
    }

    /**
     * The dialog starts from all five passenger counts in the shared search request, but its
     * listener only writes adult, child and infant counts and the cabin class back.
     */
    private fun showPassengerDialog() {
        val dialog = PassengerCountDialogFragment.newInstanceMulti(
            searchViewModel.searchRequest.adult,
            searchViewModel.searchRequest.child,
            searchViewModel.searchRequest.student,
            searchViewModel.searchRequest.infant,
            searchViewModel.searchRequest.senior,
            FlightClass.fromName(searchViewModel.searchRequest.cabinClass),
            isInternational = searchViewModel.isInternationalRoute(),
            listener = { adultCount, childCount, infantCount, flightClass ->
                searchViewModel.searchRequest.adult = adultCount
                searchViewModel.searchRequest.child = childCount
                searchViewModel.searchRequest.infant = infantCount
                searchViewModel.updateFlightClass(flightClass)
                viewModel.setTripType(adultCount)
                viewModel.setAdultCount(childCount)
                viewModel.setInfantCount(infantCount)
            },
            isMulti = true
        )
        // Rebinding on dismiss refreshes the passenger card with the counts the listener wrote.
        dialog.setDismissListener {
            binding.setSearchRequest(searchViewModel)
            binding.executePendingBindings()
        }
        dialog.show(childFragmentManager, "passenger-selection")
    }


    /**
     * Each LiveData must be removed with the same owner it was observed with.
     */
    private fun removeObservers() {
        viewModel.searchUrl.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.removeObservers(this)
    }

    /**
     * Returns true only when the accessibility-friendly spinner picker was shown; false when no
     * accessibility service is on or building it throws, and the caller then opens the calendar
     * dialog.
     */
    private fun showDatePicker(minDate: Date, maxDate: DateTime, currentDate: Date?, type: FlightLegType): Boolean {
        var isUsed = false
        try {
            if (AccessibilityChecker2.from(activity).isAnyServiceEnabled()) {
                val date =
                    SpinnerDatePickerDialogBuilder().context(activity).spinnerTheme(R.style.Theme_SpinnerCustom)
                val minCalendar = Calendar.getInstance()
                minCalendar.time = minDate
                val maxCalendar = Calendar.getInstance()
                maxCalendar.time = maxDate.toDate()
                val calendar = Calendar.getInstance()
                // With no current row date, the picker opens on the minimum date.
                calendar.time = currentDate ?: minDate
                date.defaultDate(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                date.minDate(
                    minCalendar.get(Calendar.YEAR),
                    minCalendar.get(Calendar.MONTH),
                    minCalendar.get(Calendar.DAY_OF_MONTH)
                )
                date.maxDate(
                    maxCalendar.get(Calendar.YEAR),
                    maxCalendar.get(Calendar.MONTH),
                    maxCalendar.get(Calendar.DAY_OF_MONTH)
                )
                // The spinner reports a zero-based month, so 1 is added before formatting. The
                // date then goes to the row in `selectedIndex`, which the caller sets before this
                // runs.
                date.callback { _, year, month, day ->
                    applyDateToRange(formatDate(day, month + 1, year), selectedIndex)
                    binding.executePendingBindings()
                }
                date.build().show()
                isUsed = true
            } else {
                isUsed = false
            }
        } catch (_: Exception) {
        }
        return isUsed
    }

    /**
     * Only Departure and Landing change the shared search request; any other leg type just
     * rebinds.
     */
    fun applyDateChange(type: FlightLegType, year: Int, month: Int, day: Int) {
        when (type) {
            FlightLegType.Departure -> searchViewModel.setDepartureDate(day, month, year)
            FlightLegType.Landing -> searchViewModel.setSearchDate(day, month, year)
            else -> {}
        }
        binding.setSearchRequest(searchViewModel)
        binding.executePendingBindings()
    }

    /**
     * Picks a date for one row, bounded below by the computed minimum and above by 365 days from
     * now. The row's own date must parse with the dd.MM.yyyy pattern, and so must the previous
     * row's date for rows after the first.
     */
    fun showDatePickerForRow(row: Int) {
        val formatter = DateFormats.forPattern("dd.MM.yyyy")
        val originAirport = segments[row].secondaryItem?.originAirport
        val timeZoneUtils = TimeZoneUtils
        val zone = timeZoneUtils.parseTimeZone(originAirport?.time_zone)
        // Determine the minimum allowable start for this row:
        // the previous row's date (never before today), or today for the first row
        var minDate: DateTime
        if (row > 0) {
            minDate = formatter.parseDateTime(segments[row - 1].tertiaryItem?.getRawDate())
            val now = DateTime(timeZoneUtils.toAdjustedDate(timeZone = zone))
            // For example, if the previous leg is on a past day, the earliest choice becomes the
            // current time in this row's origin time zone.
            if (minDate <= now) {
                minDate = now
            }
        } else {
            // Row 0's origin time zone sets "today" for the first leg; with no origin, the zone
            // comes from parsing null.
            val firstOrigin = segments.firstOrNull()?.secondaryItem?.originAirport
            minDate = DateTime(
                timeZoneUtils.toAdjustedDate(timeZone = timeZoneUtils.parseTimeZone(firstOrigin?.time_zone))
            )
        }
        val saveDate = formatter.parseDateTime(segments[row].tertiaryItem?.getRawDate()).toDate()
        // The upper bound is 365 days from now in the device's default zone, not the airport's
        // zone.
        val maxDate = DateTime(Date()).plusDays(365)
        // Rounding the minimum up to a half hour gives both pickers the same lower bound.
        val minD = minDate.ceilToHalfHour().toDate()
        selectedIndex = row
        if (!showDatePicker(minD, maxDate, saveDate, FlightLegType.Departure)) {
            CalendarDialog.showSingleDateDialog(
                parentFragmentManager,
                ResourceUtils.accessor.getString3(R.string.filter_month_calendar),
                saveDate,
                minDate.ceilToHalfHour().toDate(),
                maxDate.toDate(),
                object : DateSelectListener {
                    // Writes the picked day to this row and pushes later rows forward if they now
                    // fall earlier.
                    override fun onDateSelect(startDate: Date, endDate: Date?) {
                        val dateStr = formatDate(startDate.dayOfMonth(), startDate.month(), startDate.year())
                        selectedIndex = row
                        applyDateToRange(dateStr, row)
                        binding.executePendingBindings()
                    }
                },
                zone.id
            )
        }
    }

    /**
     * The exclude list holds the slugs of the shared request's departure and destination airports,
     * not the airports of the selected row. `selectedIndex` is set after navigating, and the
     * result arrives later through the "RESULT_MULTI" listener.
     */
    fun showLandingAirportDialog(index: Int) {
        searchViewModel.setFilterApplied(true)
        val exceptIdArray: MutableList<String> = ArrayList()
        if (searchViewModel.departureAirport != null && searchViewModel.departureAirport!!.slug != null) {
            exceptIdArray.add(searchViewModel.departureAirport!!.slug!!)
        }

        if (searchViewModel.destinationAirport != null && searchViewModel.destinationAirport!!.slug != null) {
            exceptIdArray.add(searchViewModel.destinationAirport!!.slug!!)
        }
        navigateSafely(
            SearchActions2.createAirports(
                false,
                ResourceUtils.accessor.getString3(R.string.filter_destination_title),
                ResourceUtils.accessor.getString3(R.string.field_landing_airport) + ": ",
                FlightLegType.Landing.value,
                exceptIdArray.toTypedArray<String>(),
                true
            )
        )
        selectedIndex = index
        EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString3(R.string.event_subtab_arrival))
    }

    /**
     * Only the shared request's departure slug is excluded here. The picker is opened as a
     * multi-search origin picker.
     */
    fun showDepartureAirportDialog(index: Int) {
        searchViewModel.setFilterApplied(true)
        val exceptIdArray: MutableList<String> = ArrayList()
        if (searchViewModel.departureAirport != null && searchViewModel.departureAirport!!.slug != null) {
            exceptIdArray.add(searchViewModel.departureAirport!!.slug!!)
        }
        navigateSafely(
            SearchActions2.createAirports(
                true,
                ResourceUtils.accessor.getString3(R.string.filter_origin_title),
                ResourceUtils.accessor.getString3(R.string.field_take_off_airport) + ": ",
                searchType = FlightLegType.Departure.value,
                excludeSlugs = exceptIdArray.toTypedArray<String>(),
                isMulti = true,
                isMultiOrigin = true
            )
        )
        selectedIndex = index
        EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString3(R.string.event_subtab_departure))
    }

    /**
     * Numbers are not zero-padded: day 5, month 3 and year y give "5.3.y".
     */
    fun formatDate(day: Int, month: Int, year: Int): String {
        return "$day.$month.$year"
    }

    /**
     * For example, with row days 10, 12, 11 and 20, setting row 1 to 15 makes row 1 15 and row 2
     * 15, then stops at row 3 because 20 is on or after 15.
     */
    private fun applyDateToRange(newDate: String, startIndex: Int) {
        val startDate = DateUtils.parseDate(newDate)
        for (i in startIndex..segments.size - 1) {
            val segDate = segments[i].tertiaryItem?.getRawDate() ?: ""
            val date = DateUtils.parseDate(segDate)

            // The start row is always updated; later rows move along until one is already on or after the new date
            if (i != startIndex && startDate <= date) {
                break
            }
            segments[i].setDateModel(DateDisplayModel(newDate))
        }
        // The dates changed, so the view-model's date list is rebuilt from all rows rather than
        // patched.
        syncRowsToViewModel()
    }

    /**
     * Rewrites positions from `startIndex` to the end so each row's position equals its list index
     * again.
     */
    private fun reindexRows(startIndex: Int) {
        for (i in startIndex until segments.size) {
            segments[i].setPosition(i)
        }
    }

    /**
     * Applies a picked airport to the row at `selectedIndex` and keeps the view-model's code lists
     * in step with it.
     */
    private fun setAirportForRow(airport: SearchedMultiAirport, isOrigin: Boolean) {
        if (isOrigin) {
            val originWrapper = OriginAirportWrapper(airport)
            segments[selectedIndex].setOriginAirport(originWrapper)
            viewModel.replaceOriginCode(selectedIndex, originWrapper.code)
            val zonedDate = TimeZoneUtils
            // Gets the current moment in the picked airport's time zone.
            val date = TimeZoneUtils.run {
                zonedDate.toAdjustedDate(timeZone = parseTimeZone(airport.time_zone))
            }
            val dateStr = segments[selectedIndex].tertiaryItem?.getRawDate() ?: ""
            // If the row's date is now earlier than today at the new origin, the row moves to that
            // day, and later rows move with it as needed.
            if (DateUtils.parseDate(dateStr) < date)
                applyDateToRange(
                    newDate = formatDate(
                        day = date.dayOfMonth(),
                        month = date.month(),
                        year = date.year()
                    ), startIndex = selectedIndex
                )
        } else {
            val departureWrapper = DepartureAirportWrapper(airport)
            segments[selectedIndex].setDepartureAirport(departureWrapper)
            viewModel.replaceDepartureCode(selectedIndex, departureWrapper.code)
            // Every row except the last passes its new destination on as the next row's origin,
            // keeping the legs connected.
            if (selectedIndex < segments.size - 1) {
                val destAirport = segments[selectedIndex].primaryItem?.departureAirport
                val originAirport = destAirport?.let {
                    OriginAirportWrapper(it)
                }
                // The destination is read back from the row after it was set, so the next row gets
                // the wrapper of the airport just chosen.
                segments[selectedIndex + 1].setOriginAirport(originAirport)
                viewModel.replaceOriginCode(selectedIndex + 1, originAirport?.code)
            }
        }
    }

    // Push current row date list into the view-model
    private fun syncRowsToViewModel() {
        // Clearing first leaves exactly one date entry per row that has a date model, in row
        // order.
        viewModel.clearDestinationCodes()
        segments.forEach { seg ->
            seg.tertiaryItem?.getRawDate()?.let { viewModel.addDestinationCode(it) }
        }
    }

}
