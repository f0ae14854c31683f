/*
 * Shows a bottom-sheet dialog where the user picks an outbound date and, for round trips, a return
 * date from price graphs and month spinners, then hands the chosen dates to a ResultCallback.
 * createInstance packs the arguments, onCreate reads them, onCreateView builds the spinner
 * adapters and Rx selection subscriptions, and onViewCreated gets the view model, attaches its
 * LiveData observers and starts searchFlights last. The userInitiated flag is shared by the touch
 * listeners, the observer callbacks that call setSelection and the Rx subscribers, so code-driven
 * spinner changes are not handled as user choices. An empty return date means a one-way trip,
 * which hides the return views.
 */
package com.pelrilio.android.dornenex.features.flights

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders

import app.dialog.BaseSheetDialogFragment
import app.airport.CalendarWeekState
import app.airport.DateTimeDisplay
import chart.ChartViewModel
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.ui.views.graph.AmountGraphView
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.SearchFormBinding
import app.date.DateFormats
import app.date.DateParser
import app.callbacks.FlightPriceHistoryViewModel
import app.callbacks.ResultCallback
import selection.FilterSelectionListener
import timber.log.Timber
import io.reactivex.rxkotlin.addTo

/**
 * The lifecycle order matters: arguments are read in onCreate, binding exists only from
 * onCreateView, and viewModel is assigned only in onViewCreated, so touching a lateinit field
 * earlier throws.
 */
class FlightDatesFragment : BaseSheetDialogFragment(), FilterSelectionListener {

    /**
     * Assigned in onViewCreated; onDestroy checks isInitialized before using it, because the
     * fragment can be destroyed without a view ever being created.
     */
    lateinit var viewModel: FlightPriceHistoryViewModel
    lateinit var binding: SearchFormBinding
    /**
     * Both adapters get the same month list from flightsLiveData, so a position means the same
     * month in both spinners; the return subscriber relies on this when it compares positions.
     */
    private lateinit var departureMonthSpinnerAdapter: ArrayAdapter<DateTimeDisplay>
    private lateinit var returnMonthSpinnerAdapter: ArrayAdapter<DateTimeDisplay>
    /**
     * Set in onAttach and cleared in onDetach, so a search after detach skips the callback.
     */
    private var listener: ResultCallback? = null
    /**
     * Holds the departure date in display format after initFragmentValues; the chart listeners
     * compare it with viewModel.outboundDate to tell whether the user changed anything.
     */
    private lateinit var departureDate: String
    /**
     * Stays "" for one-way trips; every one-way check in this class tests for that empty value.
     */
    private lateinit var returnDate: String
    private lateinit var origin: String
    private lateinit var destination: String
    private lateinit var flightClass: String
    /**
     * Holds the two spinner subscriptions made in onCreateView; cleared in onDestroy.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    // Cleared while a spinner selection is set from code, so the selection callback does not reload the week
    private var userInitiated = true

    /**
     * The summary goes to infoText, and summaryText is built from the view model's selections. The
     * outbound part is "" when there is no selected outbound, and the return part, with its " - "
     * separator, is dropped when the return date is null or empty. For example, outbound text X
     * with no return gives "X", and with return text Y gives "X - Y".
     */
    private fun setTransactionGuideText(summary: String) {
        binding.infoText.text = summary
        val outbound = viewModel.selectedOutbound?.let {
            viewModel.formatDisplayDate(viewModel.selectedOutbound?.date!!)
        } ?: ""
        val returnFlight = if (TextUtils.isEmpty(viewModel.selectedReturn?.date)) ""
        else " - " + viewModel.formatDisplayDate(viewModel.selectedReturn?.date!!)
        binding.summaryText.text = "$outbound$returnFlight"
    }

    /**
     * A null list leaves both adapters as they are. ArrayAdapter.addAll appends, so each emission
     * adds entries after any already there.
     */
    private fun setMonthSpinnerElement(calendarMonthList: List<DateTimeDisplay>?) {
        calendarMonthList?.let {
            departureMonthSpinnerAdapter.addAll(calendarMonthList)
            returnMonthSpinnerAdapter.addAll(calendarMonthList)
        }
    }

    /**
     * INVISIBLE keeps the graph's layout space while adultFrame is shown in its place during
     * loading, so the sheet does not change height.
     */
    private fun setOutboundLoadingView(isLoading: Boolean) {

        if (isLoading) {
            binding.outboundAmountGraph.visibility = View.INVISIBLE
            binding.adultFrame.visibility = View.VISIBLE
        } else {
            binding.outboundAmountGraph.visibility = View.VISIBLE
            binding.adultFrame.visibility = View.INVISIBLE
        }
    }

    /**
     * Same swap as the outbound side, using the inbound graph and childFrame.
     */
    private fun setInboundLoadingView(isLoading: Boolean) {
        if (isLoading) {
            binding.inboundAmountGraph.visibility = View.INVISIBLE
            binding.childFrame.visibility = View.VISIBLE
        } else {
            binding.inboundAmountGraph.visibility = View.VISIBLE
            binding.childFrame.visibility = View.INVISIBLE
        }
    }

    /**
     * If arguments are null, no field is set and later reads of the lateinit fields throw. The
     * departure date is converted from request format to display format, and the !! throws if
     * reformatDate returns null. The return date is converted only when it is non-empty, so a
     * one-way trip keeps "". Origin and destination must be present, or !! throws.
     */
    private fun initFragmentValues() {
        if (arguments != null) {
            flightClass = arguments?.getString("flight_class") ?: ""
            val adultDate = arguments?.getString("departure") ?: ""
            departureDate =
                DateParser.reformatDate(adultDate, DateFormats.requestFormat(), DateFormats.displayFormat())!!
            returnDate = requireArguments().getString("return")!!

            if (returnDate != "")
                returnDate = DateParser.reformatDate(returnDate, DateFormats.requestFormat(), DateFormats.displayFormat())!!

            origin = requireArguments().getString("origin")!!
            destination = requireArguments().getString("destination")!!
        }
    }

    /**
     * Starts with an empty list, which setMonthSpinnerElement fills later; the closed spinner uses
     * search_item_text_view and the dropdown rows use search_spinner_item.
     */
    private fun createDepartureSpinnerAdapter() {

        departureMonthSpinnerAdapter = ArrayAdapter(
            requireContext(), R.layout.search_item_text_view, ArrayList()
        )

        departureMonthSpinnerAdapter.setDropDownViewResource(R.layout.search_spinner_item)

        binding.outboundWeekView.binding.spinner.adapter = departureMonthSpinnerAdapter
    }

    private fun createReturnSpinnerAdapter() {

        returnMonthSpinnerAdapter = ArrayAdapter(
            requireContext(), R.layout.search_item_text_view, ArrayList<DateTimeDisplay>()
        )

        returnMonthSpinnerAdapter.setDropDownViewResource(R.layout.search_spinner_item)

        binding.returnWeekView.binding.spinner.adapter = returnMonthSpinnerAdapter
    }

    /**
     * The value from departureDayCount is used as the outbound spinner position. userInitiated is
     * cleared first, so the departure subscriber only resets the flag for this code-driven change
     * and does not call selectWeek again. For a round trip after the initial load, if the outbound
     * month moves past the return month, the return side is moved to match. For example, outbound
     * set to 3 while return is at 1 selects return week 3. Posting defers that until after the
     * current selection event. A null value throws at !!.
     */
    private fun handleDateModeChanged(selectedDateMode: Int?) {
        userInitiated = false
        binding.outboundWeekView.binding.spinner.setSelection(selectedDateMode!!)

        if (returnDate != "" && !viewModel.initialLoad && selectedDateMode > binding.returnWeekView.binding.spinner.selectedItemPosition) {
            Handler().post { setInboundMonth(selectedDateMode) }
        }
    }

    /**
     * false selects the return side, matching the return subscriber's selectWeek(position, false).
     */
    private fun setInboundMonth(month: Int) {
        viewModel.selectWeek(month, false)
    }

    /**
     * Clears userInitiated so the return subscriber only relabels and resets the flag for this
     * code-driven selection, without calling selectWeek or the earlier-month check's toast. A null
     * value throws at !!.
     */
    private fun setDateModeChanged(dateStatus: Int?) {
        userInitiated = false

        val returnSpinner = binding.returnWeekView.binding.spinner
        returnSpinner.setSelection(dateStatus!!)
    }

    /**
     * Enables the previous and next buttons from the state flags and colours each label and arrow
     * grey_light when disabled or primary_color when enabled. It then passes the state to the week
     * view and moves the spinner to monthIndex. This setSelection leaves userInitiated unchanged,
     * unlike handleDateModeChanged, so the departure subscriber reacts to it according to the
     * flag's current value. A null state changes nothing.
     */
    private fun setDepartureDateSelection(dateEntity: CalendarWeekState?) {
        dateEntity?.let {
            it.previousWeekExist.let {
                binding.departureWeekSelector.previousWeekButton.isEnabled = it

                if (!it) {
                    binding.departureWeekSelector.previousWeekText
                        .setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.grey_light))
                    binding.departureWeekSelector.previousWeekArrow
                        .setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.grey_light))
                } else {
                    binding.departureWeekSelector.previousWeekText
                        .setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.primary_color))
                    binding.departureWeekSelector.previousWeekArrow
                        .setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.primary_color))
                }
            }

            it.nextWeekExist.let {
                binding.departureWeekSelector.nextWeekButton.isEnabled = it

                if (!it) {
                    binding.departureWeekSelector.nextWeekText
                        .setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.grey_light))
                    binding.departureWeekSelector.nextWeekArrow
                        .setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.grey_light))
                } else {
                    binding.departureWeekSelector.nextWeekText
                        .setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.primary_color))
                    binding.departureWeekSelector.nextWeekArrow
                        .setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.primary_color))
                }
            }

            binding.outboundWeekView.setWeekDateSelection(it)

            binding.outboundWeekView.binding.spinner.setSelection(it.monthIndex)
        }
    }

    /**
     * Same button and colour handling as the departure side, but without moving the spinner; the
     * return spinner position comes from returnDayCount through setDateModeChanged instead.
     */
    private fun setInboundDateSelection(dateEntity: CalendarWeekState?) {
        dateEntity?.let {
            it.previousWeekExist.let {
                binding.returnWeekSelector.previousWeekButton.isEnabled = it

                if (!it) {
                    binding.returnWeekSelector.previousWeekText
                        .setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.grey_light))
                    binding.returnWeekSelector.previousWeekArrow
                        .setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.grey_light))
                } else {
                    binding.returnWeekSelector.previousWeekText
                        .setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.primary_color))
                    binding.returnWeekSelector.previousWeekArrow
                        .setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.primary_color))
                }
            }

            it.nextWeekExist.let {
                binding.returnWeekSelector.nextWeekButton.isEnabled = it

                if (!it) {
                    binding.returnWeekSelector.nextWeekText
                        .setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.grey_light))
                    binding.returnWeekSelector.nextWeekArrow
                        .setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.grey_light))
                } else {
                    binding.returnWeekSelector.nextWeekText
                        .setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.primary_color))
                    binding.returnWeekSelector.nextWeekArrow
                        .setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.primary_color))
                }
            }

            binding.returnWeekView.setWeekDateSelection(it)
        }
    }

    /**
     * Wired to the departure next button. The departure previous button calls
     * shiftDateRange(true), and the return next and previous buttons call shiftDates(false) and
     * shiftDateRange(false). The Boolean follows the side, true for departure, as in the
     * selectWeek calls.
     */
    private fun onDepartureMoveForward(v: View) {
        viewModel.shiftDates(true)
    }

    private fun handleDepartureMoveForward(v: View) {
        viewModel.shiftDateRange(true)
    }

    private fun onDepartureMoveBack(v: View) {
        viewModel.shiftDates(false)
    }

    private fun handleDepartureMoveBack(v: View) {
        viewModel.shiftDateRange(false)
    }

    /**
     * Wired to swapButton; it closes the sheet without calling the listener.
     */
    private fun handleClose(view: View) {
        dismiss()
    }

    /**
     * Draws the outbound graph (false marks the outbound style) and then reapplies the originally
     * requested departure date, so every new graph starts with that date selected. A null entity
     * does nothing.
     */
    private fun setOutboundDate(entity: ChartViewModel?) {
        entity?.let {
            binding.outboundAmountGraph.render(entity, false)
            viewModel.applyDateSelection(departureDate, true)
        }
    }

    /**
     * Return counterpart: draws with true and reapplies the original return date.
     */
    private fun setInboundDate(entity: ChartViewModel?) {
        entity?.let {
            binding.inboundAmountGraph.render(entity, true)
            viewModel.applyDateSelection(returnDate, false)
        }
    }

    /**
     * Receives departureDurationText and shows it in the outbound week view's value field.
     */
    private fun setOutboundDepartureDate(date: String) {
        binding.outboundWeekView.binding.valueText.text = date
    }

    private fun setInboundDepartureDate(date: String) {
        binding.returnWeekView.binding.valueText.text = date
    }

    /**
     * With no outbound date nothing happens and the sheet stays open. Otherwise a one-way trip
     * passes "" as the return date, and the sheet is dismissed even if listener is already null.
     */
    private fun handleSearch() {
        val outbound = viewModel.outboundDate
        outbound?.let {
            listener?.onResult(outbound, viewModel.returnDate ?: "")
            dismiss()
        }
    }

    private fun onSearchClick(v: View) {
        handleSearch()
    }

    /**
     * Sets the flag as the user touches the spinner, before any dropdown choice, so the next
     * selection counts as the user's. Returning false lets the spinner still handle the touch.
     */
    private fun handleOutboundDateTouch(view: View?, event: MotionEvent?): Boolean {
        userInitiated = true
        return false
    }

    /**
     * Also saves the current return position as selectedWeekIndex, which the return subscriber
     * restores if the user then picks a month before the outbound month.
     */
    private fun handleInboundDateTouch(view: View?, event: MotionEvent): Boolean {
        userInitiated = true
        viewModel.selectedWeekIndex = binding.returnWeekView.binding.spinner.selectedItemPosition
        return false
    }

    /**
     * The parent fragment takes precedence over the host context; the cast throws
     * ClassCastException if the chosen one does not implement ResultCallback.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = (parentFragment ?: context) as ResultCallback
    }

    /**
     * Reads the arguments before any view exists, so onViewCreated can pass them to the view
     * model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentValues()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without a parent container; the dialog base attaches the root.
        binding = SearchFormBinding.inflate(inflater)

        createDepartureSpinnerAdapter()

        createReturnSpinnerAdapter()

        val departureSpinner = binding.outboundWeekView.binding.spinner
        val returnSpinner = binding.returnWeekView.binding.spinner
        // During the initial load the subscriber only relabels the closed spinner. After that, a
        // user selection calls selectWeek for the departure side, while a code-driven one only
        // sets userInitiated back to true. The label is the first space-separated word of the
        // item's text, so an item reading "A B" shows "A".
        val disposableOutbound = com.jakewharton.rxbinding2.widget.RxAdapterView.itemSelections(departureSpinner)
            .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { position ->
                if (!viewModel.initialLoad) {
                    if (userInitiated) {
                        viewModel.selectWeek(position, true)
                        val selectedItem = departureSpinner.adapter?.getItem(position)
                        val textValue =
                            selectedItem?.toString()?.split(" ")?.getOrNull(0)
                        (departureSpinner.selectedView as TextView).text = textValue
                    } else userInitiated = true
                } else {
                    val selectedItem = departureSpinner.adapter?.getItem(position)
                    val textValue =
                        selectedItem?.toString()?.split(" ")?.getOrNull(0)
                    (departureSpinner.selectedView as TextView).text = textValue
                }
            }

        disposableOutbound.addTo(disposables)

        // Return-side subscriber. Its initial-load branch only relabels, with errors logged
        // through Timber instead of thrown.
        val disposableInbound = com.jakewharton.rxbinding2.widget.RxAdapterView.itemSelections(returnSpinner)
            .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { position ->
                if (!viewModel.initialLoad) {
                    // A return month at or after the outbound month is accepted: a user choice
                    // calls selectWeek for the return side, and a code-driven one only relabels
                    // and resets the flag.
                    if (position >= binding.outboundWeekView.binding.spinner.selectedItemPosition) {
                        if (userInitiated) {
                            val selectedItem = returnSpinner.adapter?.getItem(position)
                            val textValue =
                                selectedItem?.toString()?.split(" ")?.getOrNull(0)
                            viewModel.selectWeek(position, false)
                            (returnSpinner.selectedView as TextView).text = textValue
                        } else {
                            val selectedItem = returnSpinner.adapter?.getItem(position)
                            val textValue =
                                selectedItem?.toString()?.split(" ")?.getOrNull(0)
                            (returnSpinner.selectedView as TextView).text = textValue
                            userInitiated = true
                        }
                    } else {
                        // An earlier month is rejected only when the user chose it. The flag is
                        // cleared before restoring the saved position, so that restore is handled
                        // as code-driven and does not repeat the toast. For example, outbound at 4
                        // and a user pick of 2 restores selectedWeekIndex and shows
                        // previous_month_error.
                        if (userInitiated) {
                            userInitiated = false
                            binding.returnWeekView.binding.spinner.setSelection(viewModel.selectedWeekIndex)
                            Toast.makeText(
                                context,
                                ResourceUtils.getString(R.string.previous_month_error),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    }
                } else {
                    try {
                        val selectedItem = returnSpinner.adapter?.getItem(position)
                        val textValue =
                            selectedItem?.toString()?.split(" ")?.getOrNull(0)
                        (returnSpinner.selectedView as TextView).text = textValue
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }

        disposableInbound.addTo(disposables)

        // The touch listeners only set the flag (and for the return spinner save its position);
        // the selection itself is still handled by the Rx subscribers above.
        binding.outboundWeekView.binding.spinner.setOnTouchListener { view, event ->
            handleOutboundDateTouch(
                view,
                event
            )
        }

        binding.returnWeekView.binding.spinner.setOnTouchListener { view, event ->
            handleInboundDateTouch(
                view,
                event
            )
        }

        binding.searchButton.setOnClickListener { view -> onSearchClick(view) }

        return binding.root
    }

    /**
     * Removes the observers registered with the fragment itself as owner and clears the view
     * model's disposables, then this class's own. Observers registered with viewLifecycleOwner are
     * removed by LiveData when the view lifecycle ends.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (this::viewModel.isInitialized) {
            viewModel.departureDayCount.removeObservers(this)
            viewModel.outboundHistoryLiveData.removeObservers(this)
            viewModel.returnHistoryLiveData.removeObservers(this)
            viewModel.departureDurationText.removeObservers(this)
            viewModel.returnDurationText.removeObservers(this)
            viewModel.totalPriceText.removeObservers(this)
            viewModel.progressState.removeObservers(this)
            viewModel.departureDayCount.removeObservers(this)
            viewModel.returnDayCount.removeObservers(this)
            viewModel.departureState.removeObservers(this)
            viewModel.returnState.removeObservers(this)

            viewModel.disposables.clear()
        }
        disposables.clear()
    }

    /**
     * Drops the host reference so a later search cannot call back into a detached host.
     */
    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.swapButton.setOnClickListener { view -> handleClose(view) }

        // The view model is scoped to this fragment, and origin, destination and class are copied
        // into it before any load call below.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FlightPriceHistoryViewModel::class.java)
        viewModel.origin = origin
        viewModel.destination = destination
        viewModel.flightClass = flightClass

        // Registered with the fragment as owner rather than viewLifecycleOwner, which is why
        // onDestroy removes these observers by hand.
        viewModel.outboundHistoryLiveData.observe(this) { entity -> setOutboundDate(entity) }

        viewModel.refreshAirportTimeZones()

        viewModel.returnHistoryLiveData.observe(this) { entity -> setInboundDate(entity) }

        // After refreshing both selections, this decides whether search is enabled. It is disabled
        // when both dates equal the requested ones. For one-way it is enabled only when the
        // outbound date is non-empty and differs from the requested date. For a round trip it is
        // enabled when return is after outbound, otherwise when outbound is before return. For
        // example, requested A and B, then a new outbound C before B, gives isFirstAfter(B, C)
        // true and enables search. The tapped index is not used.
        binding.outboundAmountGraph.chartSelectListener = (object : AmountGraphView.OnChartSelectListener {
            override fun onChartSelected(index: Int) {
                viewModel.updateOutboundSelection()
                viewModel.updateReturnSelection()
                when {
                    returnDate == viewModel.returnDate && departureDate == viewModel.outboundDate -> binding.searchButton.isEnabled =
                        false
                    TextUtils.isEmpty(returnDate) -> {
                        if (!TextUtils.isEmpty(viewModel.outboundDate) && departureDate != viewModel.outboundDate)
                            binding.searchButton.isEnabled = true
                        else if (departureDate == viewModel.outboundDate)
                            binding.searchButton.isEnabled = false
                    }
                    !TextUtils.isEmpty(viewModel.returnDate) -> {
                        if (DateParser.isFirstAfter(viewModel.returnDate!!, viewModel.outboundDate!!))
                            binding.searchButton.isEnabled = true
                        else if (!TextUtils.isEmpty(viewModel.returnDate))
                            binding.searchButton.isEnabled =
                                    DateParser.isFirstBefore(viewModel.outboundDate!!, viewModel.returnDate!!)
                        else
                            binding.searchButton.isEnabled = false
                    }
                    else -> binding.searchButton.isEnabled = false
                }
            }
        })

        viewModel.departureDurationText.observe(this) { duration -> setOutboundDepartureDate(duration) }
        viewModel.returnDurationText.observe(this) { duration -> setInboundDepartureDate(duration) }

        // Return graph counterpart, with no one-way branch. Once the outbound date is non-empty,
        // it compares both dates using !!, so it throws if either is null.
        binding.inboundAmountGraph.chartSelectListener = (object : AmountGraphView.OnChartSelectListener {
            override fun onChartSelected(index: Int) {
                viewModel.updateOutboundSelection()
                viewModel.updateReturnSelection()
                when {
                    returnDate == viewModel.returnDate && departureDate == viewModel.outboundDate -> binding.searchButton.isEnabled =
                        false
                    !TextUtils.isEmpty(viewModel.outboundDate) -> {
                        if (DateParser.isFirstAfter(viewModel.returnDate!!, viewModel.outboundDate!!))
                            binding.searchButton.isEnabled = true
                        else if (!TextUtils.isEmpty(viewModel.outboundDate))
                            binding.searchButton.isEnabled =
                                    DateParser.isFirstBefore(viewModel.outboundDate!!, viewModel.returnDate!!)
                        else
                            binding.searchButton.isEnabled = false
                    }
                    else -> binding.searchButton.isEnabled = false
                }
            }
        })

        viewModel.totalPriceText.observe(this) { summary -> setTransactionGuideText(summary) }
        viewModel.flightsLiveData.observe(this) { data -> setMonthSpinnerElement(data) }
        viewModel.departureLoading.observe(this) { isLoading -> setOutboundLoadingView(isLoading) }
        viewModel.returnLoading.observe(this) { isLoading -> setInboundLoadingView(isLoading) }
        // The day-count observers drive both spinner positions; the state observers below update
        // the week selectors and the week views.
        viewModel.departureDayCount.observe(this) { selectedDateMode ->
            handleDateModeChanged(
                selectedDateMode
            )
        }
        viewModel.returnDayCount.observe(this) { dateStatus -> setDateModeChanged(dateStatus) }
        viewModel.departureState.observe(this) { dateEntity -> setDepartureDateSelection(dateEntity) }
        viewModel.returnState.observe(this) { dateEntity -> setInboundDateSelection(dateEntity) }

        // These four bindings set which shift method each week button calls, as described at
        // onDepartureMoveForward.
        binding.departureWeekSelector.nextWeekButton.setOnClickListener { view -> onDepartureMoveForward(view) }
        binding.departureWeekSelector.previousWeekButton.setOnClickListener { view -> handleDepartureMoveForward(view) }

        binding.returnWeekSelector.nextWeekButton.setOnClickListener { view -> onDepartureMoveBack(view) }
        binding.returnWeekSelector.previousWeekButton.setOnClickListener { view -> handleDepartureMoveBack(view) }

        // Applies the requested departure date before data arrives, and the return date only for
        // round trips. A one-way trip hides the return week view and detail layout and changes the
        // button label.
        viewModel.applyDateSelection(departureDate, true)

        if (TextUtils.isEmpty(returnDate)) {
            binding.returnWeekView.visibility = View.GONE
            binding.detailLayout.visibility = View.GONE
            binding.searchButton.setText(R.string.one_way_included_button)
        } else {
            viewModel.applyDateSelection(returnDate, false)
            binding.searchButton.setText(R.string.round_trip_text)
        }

        // Tied to the view lifecycle. previousWeekText shows the time text and nextWeekText the
        // code text, while their colours come separately from the state observers.
        viewModel.departureTimeText.observe(viewLifecycleOwner) { binding.departureWeekSelector.previousWeekText.text = it }
        viewModel.returnTimeText.observe(viewLifecycleOwner) { binding.returnWeekSelector.previousWeekText.text = it }
        viewModel.departureRangeText.observe(viewLifecycleOwner) { binding.departureWeekSelector.rangeText.text = it }
        viewModel.returnRangeText.observe(viewLifecycleOwner) { binding.returnWeekSelector.rangeText.text = it }
        viewModel.departureCodeText.observe(viewLifecycleOwner) { binding.departureWeekSelector.nextWeekText.text = it }
        viewModel.returnCodeText.observe(viewLifecycleOwner) { binding.returnWeekSelector.nextWeekText.text = it }
        viewModel.departurePriceText.observe(viewLifecycleOwner) { binding.departureWeekSelector.priceText.text = it }
        viewModel.returnPriceText.observe(viewLifecycleOwner) { binding.returnWeekSelector.priceText.text = it }

        // Starts the load last, after every observer is attached, so the first results reach the
        // views. The display-format dates are passed twice, and "" stands for no return.
        viewModel.searchFlights(origin, destination, departureDate, returnDate, departureDate, returnDate)
    }

    /**
     * The Bundle keys must match those read in initFragmentValues. Pass "" as returnDate for a
     * one-way trip, and mind the parameter order: departure, origin, return, destination, class.
     */
    companion object {
        fun createInstance(
            departureDate: String,
            origin: String,
            returnDate: String,
            destination: String,
            flightClass: String
        ): FlightDatesFragment {
            val fragment = FlightDatesFragment()
            val args = Bundle()

            args.putString("departure", departureDate)
            args.putString("origin", origin)
            args.putString("return", returnDate)
            args.putString("destination", destination)
            args.putString("flight_class", flightClass)

            fragment.arguments = args
            return fragment
        }
    }
}
