/*
 * Shows price history graphs for an outbound flight and an optional return flight, with week
 * spinners and previous and next week controls, and reports the chosen dates back to the caller.
 * onCreate reads and reformats the arguments written by newInstance, and onViewCreated passes them
 * to the view model, subscribes to its LiveData and finally starts the search. Spinner selection
 * events go back to the view model through selectWeek, and the userSelecting flag tells selections
 * made by code apart from user touches. Chart taps update the view model selection, fire the date
 * range callback and enable the search button only when the chosen dates differ from the starting
 * dates and are in order.
 */
package app.callbacks

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.dialog.BaseFragment
import com.dornenex.model.response.PriceHistoryResponse
import com.jakewharton.rxbinding2.widget.RxAdapterView
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.ui.views.graph.AmountGraphView
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import app.databinding.FlightFilterBindingBase
import app.date.DateFormats
import app.date.DateParser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import app.airport.DateTimeDisplay
import timber.log.Timber

/**
 * binding and viewModel come from BaseFragment, which is typed with this layout binding and
 * FlightPriceHistoryViewModel.
 */
class PriceGraphFragment : BaseFragment<FlightFilterBindingBase, FlightPriceHistoryViewModel>(R.layout.flight_filter_binding_base) {

    /**
     * Receives the outbound date and the return date, which is empty when there is none, after
     * each chart tap that leaves an outbound date; it is held in a field and is not stored in the
     * arguments bundle.
     */
    private var dateRangeCallback: ((String, String) -> Unit)? = null
    /**
     * Invoked by the search button, and whether it is set decides if that button is shown at all.
     */
    private var doneCallback: (() -> Unit)? = null
    private lateinit var departureMonthSpinnerAdapter: ArrayAdapter<DateTimeDisplay>
    private lateinit var returnMonthSpinnerAdapter: ArrayAdapter<DateTimeDisplay>
    /**
     * After onCreate this holds the output pattern, and it is compared as a plain string with
     * viewModel.outboundDate to decide the search button state.
     */
    private lateinit var departureDate: String
    /**
     * An empty value means a one-way trip, which hides the return week selection and the filter
     * layout further down.
     */
    private lateinit var returnDate: String
    private lateinit var origin: String
    private lateinit var destination: String
    private lateinit var flightClass: String
    private val disposables = CompositeDisposable()

    // False while a spinner selection is being changed from code rather than by the user
    private var userSelecting: Boolean = true

    override val toolbarTitle: String get() {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each missing argument falls back to an empty string rather than leaving the lateinit
        // field unset.
        flightClass = arguments?.getString("flight_class") ?: ""

        departureDate = arguments?.getString("departure") ?: ""
        // A date that reformatDate cannot convert becomes an empty string.
        departureDate = DateParser.reformatDate(departureDate, DateFormats.inputPattern, DateFormats.outputPattern) ?: ""
        returnDate = arguments?.getString("return") ?: ""
        // Only a non-empty return date is reformatted, because empty means no return leg; a
        // non-empty value must parse, since the non-null assertion throws otherwise.
        if (returnDate != "") {
            returnDate = DateParser.reformatDate(returnDate, DateFormats.inputPattern, DateFormats.outputPattern)!!
        }
        origin = arguments?.getString("origin") ?: ""
        destination = arguments?.getString("destination") ?: ""
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops observers owned by the fragment itself on these streams, then clears the view
        // model's subscriptions and this fragment's own.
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
        disposables.clear()
    }

    override fun onDestroyView() {
        // The spinner subscriptions belong to this view and are made again in onViewCreated.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDetach() {
        // Releases the caller's date range listener once the fragment leaves its host;
        // doneCallback stays set.
        dateRangeCallback = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.searchButton.isVisible = doneCallback != null
        // The route and class must be on the view model before searchFlights runs at the end of
        // this method.
        viewModel.origin = origin
        viewModel.destination = destination
        viewModel.flightClass = flightClass

        // Each new outbound data set is rendered and the starting departure date is applied again,
        // so the graph selection matches that date after every reload.
        viewModel.outboundHistoryLiveData.observe(viewLifecycleOwner) { graphData ->
            graphData?.let {
                binding.startAmountGraph.render(it, false)
                viewModel.applyDateSelection(departureDate, true)
            }
        }

        // Both adapters start empty and are filled from flightsLiveData.
        departureMonthSpinnerAdapter = ArrayAdapter(requireContext(), R.layout.spinner_item, mutableListOf<DateTimeDisplay>())
        departureMonthSpinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        binding.startWeekSelection.binding.spinner.adapter = departureMonthSpinnerAdapter

        returnMonthSpinnerAdapter = ArrayAdapter(requireContext(), R.layout.spinner_item, mutableListOf<DateTimeDisplay>())
        returnMonthSpinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        // The spinners and icons are hidden, yet their selection events still drive the logic
        // below.
        binding.endWeekSelection.binding.spinner.isVisible = false
        binding.endWeekSelection.binding.icon.isVisible = false
        binding.startWeekSelection.binding.icon.isVisible = false
        binding.startWeekSelection.binding.spinner.isVisible = false
        binding.endWeekSelection.binding.spinner.adapter = returnMonthSpinnerAdapter
        binding.endWeekSelection.binding.valueText.hide()

        // During the initial load only the shown text changes, to the first space-separated word
        // of the item: an item whose text is "A B" shows "A".
        RxAdapterView
            .itemSelections(binding.startWeekSelection.binding.spinner)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe { position ->
                if (viewModel.initialLoad) {
                    val date = binding.startWeekSelection.binding.spinner.adapter?.getItem(position)?.toString()?.split(" ")?.getOrNull(0)
                    (binding.startWeekSelection.binding.spinner.selectedView as? TextView)?.text = date
                } else {
                    if (userSelecting) {
                        // A user selection goes to selectWeek as outbound; the parcelled initial
                        // response is passed only while no week range has been selected yet and
                        // arguments exist, otherwise null.
                        viewModel.selectWeek(position, true, if (!viewModel.weekRangeSelected && arguments != null) arguments?.getParcelable("initial_response") else null)
                        val date = binding.startWeekSelection.binding.spinner.adapter?.getItem(position)?.toString()?.split(" ")?.getOrNull(0)

                        (binding.startWeekSelection.binding.spinner.selectedView as TextView).text = date
                    } else {
                        // A selection made by code uses up the flag, so the next event counts as
                        // the user's again.
                        userSelecting = true
                    }
                }
            }
            .addTo(disposables)

        RxAdapterView
            .itemSelections(binding.endWeekSelection.binding.spinner)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe { position ->
                if (position != AdapterView.INVALID_POSITION) {
                    if (viewModel.initialLoad) {
                        // While loading, a missing or non-TextView selected view is logged instead
                        // of stopping the subscription.
                        try {
                            var date = binding.endWeekSelection.binding.spinner.adapter?.getItem(position)?.toString()?.split(" ")?.getOrNull(0)
                            (binding.endWeekSelection.binding.spinner.selectedView as TextView).text = date
                        } catch (ex: Exception) {
                            Timber.e(ex)
                        }
                    } else {
                        // The return week may not come before the departure week, checked against
                        // the start spinner's current index.
                        if (position >= binding.startWeekSelection.binding.spinner.selectedItemPosition) {
                            if (userSelecting) {
                                var date = binding.endWeekSelection.binding.spinner.adapter?.getItem(position)?.toString()?.split(" ")?.getOrNull(0)
                                viewModel.selectWeek(position, false)

                                (binding.endWeekSelection.binding.spinner.selectedView as TextView).text = date
                            } else {
                                // A position set by code is accepted for display only, without
                                // calling selectWeek, and the flag is reset.
                                var date = binding.endWeekSelection.binding.spinner.adapter?.getItem(position)?.toString()?.split(" ")?.getOrNull(0)

                                (binding.endWeekSelection.binding.spinner.selectedView as TextView).text = date
                                userSelecting = true
                            }
                        } else {
                            // The earlier week is undone by moving back to selectedWeekIndex, with
                            // the flag cleared first. Example: start at 3, user picks 1, stored
                            // index 4; the event for 4 passes the check and takes the branch
                            // above, which resets the flag. The toast shows only on the user's
                            // attempt.
                            if (userSelecting) {
                                userSelecting = false
                                binding.endWeekSelection.binding.spinner.setSelection(viewModel.selectedWeekIndex)
                                Toast
                                    .makeText(context, getString(R.string.flight_graph_date_range_error), Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }
                    }
                }

            }
            .addTo(disposables)

        // Setting the flag on touch makes the following selection event count as the user's;
        // returning false lets the spinner handle the touch as usual.
        binding.startWeekSelection.binding.spinner.setOnTouchListener { v, event ->
            userSelecting = true
            return@setOnTouchListener false
        }

        binding.endWeekSelection.binding.spinner.setOnTouchListener { v, event ->
            userSelecting = true
            // Saves the return spinner's position before the user changes it, as the position to
            // restore if an earlier week is rejected.
            viewModel.selectedWeekIndex = binding.endWeekSelection.binding.spinner.selectedItemPosition
            return@setOnTouchListener false
        }

        binding.startAmountGraph.chartSelectListener = object : AmountGraphView.OnChartSelectListener {
            override fun onChartSelected(index: Int) {
                // The view model updates both selections before the callback reads outboundDate
                // and returnDate from it.
                viewModel.updateOutboundSelection()
                viewModel.updateReturnSelection()

                triggerSelectionCallback()

                // The button is disabled when both dates equal the starting ones. One-way: enabled
                // for a new non-empty outbound date, disabled when unchanged. Round trip: enabled
                // when the return date is after the outbound date, otherwise decided by
                // isFirstBefore, and disabled with no return date.
                if (returnDate == viewModel.returnDate && departureDate == viewModel.outboundDate) {
                    binding.searchButton.isEnabled = false
                } else {
                    if (TextUtils.isEmpty(returnDate)) {
                        if (!TextUtils.isEmpty(viewModel.outboundDate) && departureDate != viewModel.outboundDate) {
                            binding.searchButton.isEnabled = true
                        } else if (departureDate == viewModel.outboundDate) {
                            binding.searchButton.isEnabled = false
                        }
                    } else {
                        // The non-null assertion on outboundDate relies on it being set whenever a
                        // return date is.
                        if (!TextUtils.isEmpty(viewModel.returnDate) && DateParser.isFirstAfter(viewModel.returnDate!!, viewModel.outboundDate!!)) {
                            binding.searchButton.isEnabled = true
                        } else {
                            if (!TextUtils.isEmpty(viewModel.returnDate)) {
                                binding.searchButton.isEnabled = DateParser.isFirstBefore(viewModel.outboundDate!!, viewModel.returnDate!!)
                            } else {
                                binding.searchButton.isEnabled = false
                            }
                        }
                    }
                }
            }
        }

        // Same as the outbound observer, applying the starting return date after each new data
        // set.
        viewModel.returnHistoryLiveData.observe(viewLifecycleOwner) { graphData ->
            graphData?.let {
                binding.endAmountGraph.render(it, true)
                viewModel.applyDateSelection(returnDate, false)
            }
        }

        // addAll appends, so each emission adds to the items already in both adapters.
        viewModel.flightsLiveData.observe(viewLifecycleOwner) { dateTimes ->
            dateTimes?.let {
                departureMonthSpinnerAdapter.addAll(it)
                returnMonthSpinnerAdapter.addAll(it)
            }
        }

        // INVISIBLE rather than GONE keeps the graph's space in the layout while the loading frame
        // covers it.
        viewModel.departureLoading.observe(viewLifecycleOwner) { shouldShow ->
            if (shouldShow) {
                binding.startAmountGraph.visibility = View.INVISIBLE
                binding.startFrame.visibility = View.VISIBLE
            } else {
                binding.startAmountGraph.visibility = View.VISIBLE
                binding.startFrame.visibility = View.INVISIBLE
            }
        }

        viewModel.returnLoading.observe(viewLifecycleOwner) { shouldShow ->
            if (shouldShow) {
                binding.endAmountGraph.visibility = View.INVISIBLE
                binding.endFrame.visibility = View.VISIBLE
            } else {
                binding.endAmountGraph.visibility = View.VISIBLE
                binding.endFrame.visibility = View.INVISIBLE
            }
        }

        // The flag is cleared before the posted setSelection, so the resulting event is treated as
        // made by code and does not call selectWeek.
        viewModel.departureDayCount.observe(viewLifecycleOwner) {
            userSelecting = false
            binding.startWeekSelection.binding.spinner.post {
                binding.startWeekSelection.binding.spinner.setSelection(it)
            }

            // On a round trip after the initial load, a departure week past the return week pulls
            // the return week along: departure moving to 5 while return is at 2 posts
            // selectWeek(5, false).
            if (returnDate != "" && !viewModel.initialLoad && it > binding.endWeekSelection.binding.spinner.selectedItemPosition) {
                Handler().post {
                    viewModel.selectWeek(it, false)
                }
            }
        }

        // Clearing the flag first keeps this selection from reaching selectWeek.
        viewModel.returnDayCount.observe(viewLifecycleOwner) {
            userSelecting = false
            binding.endWeekSelection.binding.spinner.setSelection(it)
        }

        // An enabled week button shows its related labels in black and a disabled one in grey; the
        // previous button governs the time fields and the next button the range fields.
        viewModel.departureState.observe(viewLifecycleOwner) { datePriceModel ->
            datePriceModel?.let { state ->
                binding.startDateState.previousWeekButton.isEnabled = state.previousWeekExist
                if (!binding.startDateState.previousWeekButton.isEnabled) {
                    binding.startDateState.timeValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_500))
                    binding.startDateState.timeLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_500))
                } else {
                    binding.startDateState.timeValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_100))
                    binding.startDateState.timeLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_100))
                }

                binding.startDateState.nextWeekButton.isEnabled = state.nextWeekExist
                if (!binding.startDateState.nextWeekButton.isEnabled) {

                    binding.startDateState.rangeValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_500))
                    binding.startDateState.rangeLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_500))
                } else {
                    binding.startDateState.rangeValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_100))
                    binding.startDateState.rangeLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_100))
                }

                // The direction name is set on the state before it is handed to the week selection
                // view, and the spinner is moved to the state's month index.
                state.flightDirection = ResourceUtils.getString(R.string.flight_departure_name)
                binding.startWeekSelection.setWeekDateSelection(state)
                binding.startWeekSelection.binding.spinner.setSelection(state.monthIndex)
            }
        }

        viewModel.returnState.observe(viewLifecycleOwner) { datePriceModel ->
            datePriceModel?.let { state ->
                binding.endDateState.previousWeekButton.isEnabled = state.previousWeekExist

                if (!binding.endDateState.previousWeekButton.isEnabled) {
                    binding.endDateState.timeValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_500))
                    binding.endDateState.timeLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_500))
                } else {
                    binding.endDateState.timeValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_100))
                    binding.endDateState.timeLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_100))
                }

                binding.endDateState.nextWeekButton.isEnabled = state.nextWeekExist

                if (!binding.endDateState.nextWeekButton.isEnabled) {
                    binding.endDateState.rangeValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_500))
                    binding.endDateState.rangeLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_500))
                } else {
                    binding.endDateState.rangeValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_100))
                    binding.endDateState.rangeLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_100))
                }

                state.flightDirection = ResourceUtils.getString(R.string.flight_departure_name)
                // The return spinner position is not set here; it comes from returnDayCount.
                binding.endWeekSelection.setWeekDateSelection(state)
            }

        }

        // The first argument is true for the departure side and false for the return side; only
        // the departure calls pass true as the second argument.
        binding.startDateState.nextWeekButton.setOnClickListener {
            viewModel.shiftDates(true, true)
        }

        binding.startDateState.previousWeekButton.setOnClickListener {
            viewModel.shiftDateRange(true, true)
        }

        binding.endDateState.nextWeekButton.setOnClickListener {
            viewModel.shiftDates(false)
        }

        binding.endDateState.previousWeekButton.setOnClickListener {
            viewModel.shiftDateRange(false)
        }

        binding.searchButton.setOnClickListener {
            // Does nothing when no done callback was supplied, though the button is hidden in that
            // case.
            doneCallback?.invoke()
        }

        // The starting dates are applied before any data arrives and again by the graph observers
        // once data does arrive.
        viewModel.applyDateSelection(departureDate, true)

        if (TextUtils.isEmpty(returnDate)) {
            binding.endWeekSelection.visibility = View.GONE
            binding.filterLayout.visibility = View.GONE
        } else {
            viewModel.applyDateSelection(returnDate, false)
        }

        viewModel.departureTimeText.observe(viewLifecycleOwner) {
            binding.startDateState.timeValue.text = it
        }
        viewModel.returnTimeText.observe(viewLifecycleOwner) {
            binding.endDateState.timeValue.text = it
        }
        viewModel.departureCodeText.observe(viewLifecycleOwner) {
            binding.startDateState.codeValue.text = it
        }
        viewModel.returnCodeText.observe(viewLifecycleOwner) {
            binding.endDateState.codeValue.text = it
        }
        viewModel.departureRangeText.observe(viewLifecycleOwner) {
            binding.startDateState.rangeValue.text = it
        }
        viewModel.returnRangeText.observe(viewLifecycleOwner) {
            binding.endDateState.rangeValue.text = it
        }
        viewModel.departurePriceText.observe(viewLifecycleOwner) {
            binding.startDateState.priceValue.text = it
        }
        viewModel.returnPriceText.observe(viewLifecycleOwner) {
            binding.endDateState.priceValue.text = it
        }
        // The starting dates are passed twice, and the initial response from the arguments may be
        // null.
        viewModel.searchFlights(origin, destination, departureDate, returnDate, departureDate, returnDate, isRefresh = true, response = arguments?.getParcelable("initial_response"))
    }

    private fun triggerSelectionCallback() {
        // The callback fires only once an outbound date exists, and a missing return date is sent
        // as an empty string.
        if (viewModel.outboundDate != null) {
            dateRangeCallback?.invoke(viewModel.outboundDate!!, viewModel.returnDate ?: "")
        }
    }

    companion object {
        /**
         * The strings and the response go into the arguments that onCreate reads, while both
         * callbacks are assigned straight to fields. An empty returnDate default makes the search
         * one-way.
         */
        fun newInstance(departureDate: String, origin: String, returnDate: String = "", destination: String = "", flightClass: String, dateRangeCallback: ((String, String) -> Unit)? = null, doneCallback: (() -> Unit)? = null, initialResponse: PriceHistoryResponse? = null): Fragment {
            val fragment = PriceGraphFragment()
            val bundle = Bundle()

            bundle.putString("departure", departureDate)
            bundle.putString("origin", origin)
            bundle.putString("return", returnDate)
            bundle.putString("destination", destination)
            bundle.putString("flight_class", flightClass)

            bundle.putParcelable("initial_response", initialResponse)

            fragment.arguments = bundle
            fragment.dateRangeCallback = dateRangeCallback
            fragment.doneCallback = doneCallback

            return fragment
        }
    }
}
