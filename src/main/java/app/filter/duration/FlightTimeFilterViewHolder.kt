/*
 * Shows four hour-range sliders for a flight search filter and sends their ranges to the hosting
 * fragment as one pair of time filters. On construction it reads the stored time filter pair from
 * the fragment's search view model and restores each slider from it, or resets all four to 0-24 if
 * none is stored. Dragging a slider only updates its label and the view model's slot selection;
 * releasing it, tapping a preset slot or a filter-changed callback from the fragment calls
 * submitFilters. The view model's four slot lists mirror the four sliders, and the holder rebinds
 * the binding after each change to them.
 */
package app.filter.duration

import app.analytics.EventTracker
import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dornenex.common.util.SearchFilter
import com.dornenex.model.dto.bus.FilterTimeParameter
import com.dornenex.model.dto.bus.FilterTimeParameterValues
import com.google.android.material.slider.RangeSlider
import com.pelrilio.android.dornenex.features.ixnenix.filters.OnFilterFragmentInteractionListener
import com.pelrilio.android.dornenex.features.common.flightfilters.AllFilterFlightFragment
import app.databinding.ContentBinding

/**
 * The fragment passed as activity supplies the view models and also receives the submitted
 * filters; headerType picks which row container is shown, and isBusReturn false adds content
 * descriptions to rows, titles and sliders.
 */
@SuppressLint("SetTextI18n")
class FlightTimeFilterViewHolder(
    val activity: AllFilterFlightFragment,
    val binding: ContentBinding,
    private val isBusReturn: Boolean,
    private val headerType: Int,
    val isRoundTrip: Boolean,
) :
    RecyclerView.ViewHolder(binding.root) {
    private lateinit var rootView: View
    lateinit var routeText: TextView
    private lateinit var routeReturnText: TextView

    /**
     * Copied from the binding once in init, so it is null if the binding had no owner at that
     * point.
     */
    var lifecycleOwner: LifecycleOwner? = null
    private var filterCallback: OnFilterFragmentInteractionListener? = null
    /**
     * Both flags are snapshots taken at construction; later changes in the view model do not
     * update them.
     */
    private var hasDepartureFilter = false
    private var hasReturnFilter = false
    /**
     * Set in init to the FLIGHT_TIME_SEGMENT code; submitFilters sends it with the filter and uses
     * it to find the SearchFilter for tracking.
     */
    private var segmentType = 0
    private var departureCity: String = ""
    private var arrivalCity: String = ""
    /**
     * Null when no time filter has been stored yet; init then resets the sliders instead of
     * restoring them.
     */
    private var timeParameters: Pair<FilterTimeParameter, FilterTimeParameter>? = null

    init {
        rootView = itemView
        departureCity = ""
        arrivalCity = ""
        routeText = binding.txtRoute
        routeReturnText = binding.txtRouteReturn
        filterCallback = activity
        hasDepartureFilter = activity.viewModel.isFilterEnabled
        hasReturnFilter = activity.viewModel.isReturnEnabled
        segmentType = SearchFilter.FLIGHT_TIME_SEGMENT.code
        lifecycleOwner = binding.lifecycleOwner
        // The pair's first item restores the header and footerHeader sliders and its second item
        // restores summaryHeader and totalHeader, the same split that submitFilters builds.
        timeParameters = activity.searchViewModel.filterFlightManager.filter.time_segment
        // A missing airport gives an empty city name, never null, so the route labels below can
        // always be built.
        departureCity = activity.searchViewModel.departureAirport?.cityName.orEmpty()
        arrivalCity = activity.searchViewModel.destinationAirport?.cityName.orEmpty()
        // The first two labels read departure to arrival and the next two read the reverse, for
        // the opposite direction.
        binding.footerText.text = "($departureCity - $arrivalCity)"
        binding.summaryText.text = "($departureCity - $arrivalCity)"
        binding.detailText4.text = "($arrivalCity - $departureCity)"
        binding.detailText7.text = "($arrivalCity - $departureCity)"
        // Types 0 and 2 behave the same: rowContainer2 shows when the departure filter is enabled,
        // otherwise rowContainer3 does. Any other type leaves both containers as inflated.
        when (headerType) {
            0 -> {
                if (hasDepartureFilter) {
                    binding.rowContainer2.visibility = View.VISIBLE
                    binding.rowContainer3.visibility = View.GONE
                } else {
                    binding.rowContainer2.visibility = View.GONE
                    binding.rowContainer3.visibility = View.VISIBLE
                }
            }

            // Type 1 only shows rowContainer3; rowContainer2 keeps whatever visibility it had.
            1 -> {
                binding.rowContainer3.visibility = View.VISIBLE
            }

            2 -> {
                if (hasDepartureFilter) {
                    binding.rowContainer2.visibility = View.VISIBLE
                    binding.rowContainer3.visibility = View.GONE
                } else {
                    binding.rowContainer2.visibility = View.GONE
                    binding.rowContainer3.visibility = View.VISIBLE
                }
            }
        }
        // Change listeners fire during a drag and on programmatic setValues; they clamp the range,
        // update the label and sync slot selection, but never submit.
        binding.header.slider.addOnChangeListener { slider, value, fromUser ->
            onDepartureSliderChanged(
                slider,
                value,
                fromUser
            )
        }
        binding.footerHeader.slider.addOnChangeListener { slider, value, fromUser ->
            onReturnDepartureSliderChanged(
                slider,
                value,
                fromUser
            )
        }
        binding.summaryHeader.slider.addOnChangeListener { slider, value, fromUser ->
            onReturnRouteSliderChanged(
                slider,
                value,
                fromUser
            )
        }
        binding.totalHeader.slider.addOnChangeListener { slider, value, fromUser ->
            onReturnSliderChanged(
                slider,
                value,
                fromUser
            )
        }
        // Filters are submitted only when the finger leaves the slider, so a drag sends one update
        // instead of one per step.
        binding.header.slider.addOnSliderTouchListener(object :
            RangeSlider.OnSliderTouchListener {
            @SuppressLint("RestrictedApi")
            override fun onStartTrackingTouch(slider: RangeSlider) {
            }

            @SuppressLint("RestrictedApi")
            override fun onStopTrackingTouch(slider: RangeSlider) {
                submitFilters()
            }
        })
        binding.summaryHeader.slider.addOnSliderTouchListener(object :
            RangeSlider.OnSliderTouchListener {
            @SuppressLint("RestrictedApi")
            override fun onStartTrackingTouch(slider: RangeSlider) {
            }

            @SuppressLint("RestrictedApi")
            override fun onStopTrackingTouch(slider: RangeSlider) {
                submitFilters()
            }
        })
        // These descriptions are set only when isBusReturn is false; otherwise the views keep the
        // descriptions they were inflated with.
        if (!isBusReturn) {
            binding.thirdRow.root.contentDescription = "filter_departure_night"
            binding.secondRow.root.contentDescription = "filter_departure_morning"
            binding.firstRow.root.contentDescription = "filter_departure_afternoon"
            binding.fourthRow.root.contentDescription = "filter_departure_evening"
            binding.itemCell3.root.contentDescription = "filter_return_night"
            binding.itemCell2.root.contentDescription = "filter_return_morning"
            binding.itemCell1.root.contentDescription = "filter_return_afternoon"
            binding.itemCell4.root.contentDescription = "filter_return_evening"
            binding.titleText.contentDescription = "filter_departure_title"
            binding.subtitleText.contentDescription = "filter_return_title"
            binding.footerText.contentDescription = "filter_return_departure_title"
            binding.summaryText.contentDescription = "filter_return_route_title"
            binding.detailText1.contentDescription = "filter_departure_time"
            binding.header.slider.contentDescription = "filter_departure_slider"
            binding.footerHeader.slider.contentDescription = "filter_return_slider"
            binding.priceText.contentDescription = "filter_return_time"
        }
        // The return route text is hidden whatever the header type or trip mode.
        binding.txtRouteReturn.visibility = View.GONE
        binding.footerHeader.slider.addOnSliderTouchListener(object :
            RangeSlider.OnSliderTouchListener {
            @SuppressLint("RestrictedApi")
            override fun onStartTrackingTouch(slider: RangeSlider) {
            }

            @SuppressLint("RestrictedApi")
            override fun onStopTrackingTouch(slider: RangeSlider) {
                submitFilters()
            }
        })
        binding.totalHeader.slider.addOnSliderTouchListener(object :
            RangeSlider.OnSliderTouchListener {
            @SuppressLint("RestrictedApi")
            override fun onStartTrackingTouch(slider: RangeSlider) {
            }

            @SuppressLint("RestrictedApi")
            override fun onStopTrackingTouch(slider: RangeSlider) {
                submitFilters()
            }
        })
        // Copied to a local val so the null check smart-casts for the rest of the block.
        val timeParams = timeParameters
        if (timeParams != null) {
            // The departure range on each leg restores the header and summaryHeader sliders; the
            // end value comes before the start value, which setValues sorts. For example, a stored
            // start of 6 and end of 18 gives a 6-18 range and the label 6 - 18 through formatTime.
            timeParams.first.departureValue?.let {
                binding.header.slider.setValues(
                    timeParams.first.departureValue!!.endValue.toFloat(),
                    timeParams.first.departureValue!!.startValue.toFloat()
                )
                updateDepartureTimeLabel(
                    timeParams.first.departureValue!!.startValue,
                    timeParams.first.departureValue!!.endValue
                )
                binding.summaryHeader.slider.setValues(
                    timeParams.second.departureValue!!.endValue.toFloat(),
                    timeParams.second.departureValue!!.startValue.toFloat()
                )
                updateReturnDepartureLabel(
                    timeParams.second.departureValue!!.startValue,
                    timeParams.second.departureValue!!.endValue
                )
            }
            // The return range on each leg restores the footerHeader and totalHeader sliders,
            // using the same sorted order as the departure block.
            timeParams.first.returnValue?.let {
                binding.footerHeader.slider.setValues(
                    timeParams.first.returnValue!!.endValue.toFloat(),
                    timeParams.first.returnValue!!.startValue.toFloat()
                )
                updateReturnTimeLabel(
                    timeParams.first.returnValue!!.startValue,
                    timeParams.first.returnValue!!.endValue
                )
                binding.totalHeader.slider.setValues(
                    timeParams.second.returnValue!!.endValue.toFloat(),
                    timeParams.second.returnValue!!.startValue.toFloat()
                )
                updateReturnRouteLabel(
                    timeParams.second.returnValue!!.startValue,
                    timeParams.second.returnValue!!.endValue
                )
            }
        } else {
            // With nothing stored, every slider starts at the full 0-24 day and the view model's
            // selections are cleared.
            resetSliders()
        }
        // When the fragment signals that filters changed, the sliders go back to 0-24 first, so
        // the submitted pair holds full-day ranges.
        activity.setOnFilterChangedCallback {
            resetSliders()
            submitFilters()
        }
        // Preset buttons map to segments by row: third, second, fourth and first rows give
        // segments 1-4 on the header slider, and itemCell3, 2, 4 and 1 give 5-8 on footerHeader.
        // The segment number decides the slider, not the handler's name.
        binding.thirdRow.button.setOnClickListener { view ->
            onDepartureNightTitleClick(
                view
            )
        }
        binding.itemCell3.button.setOnClickListener { view ->
            onReturnNightPresetClick(
                view
            )
        }
        binding.secondRow.button.setOnClickListener { view ->
            onDepartureMorningClick(
                view
            )
        }
        binding.itemCell2.button.setOnClickListener { view ->
            onReturnMorningPresetClick(
                view
            )
        }
        binding.fourthRow.button.setOnClickListener { view ->
            onDepartureEveningPresetClick(
                view
            )
        }
        binding.itemCell4.button.setOnClickListener { view ->
            onDepartureNightClick(
                view
            )
        }
        binding.firstRow.button.setOnClickListener { view ->
            onDepartureAfternoonPresetClick(
                view
            )
        }
        binding.itemCell1.button.setOnClickListener { view ->
            onDepartureEveningClick(
                view
            )
        }
        // The summaryRow buttons use the same row order to give segments 1-4 on the summaryHeader
        // slider.
        binding.summaryRow3.button.setOnClickListener { view ->
            onDepartureNightPresetClick(
                view
            )
        }
        // The totalRow buttons give segments 5-8 on the totalHeader slider, again in the order
        // third, second, fourth, first.
        binding.totalRow3.button.setOnClickListener { view ->
            onReturnAfternoonClick(
                view
            )
        }
        binding.summaryRow2.button.setOnClickListener { view ->
            onDepartureMorningPresetClick(
                view
            )
        }
        binding.totalRow2.button.setOnClickListener { view ->
            onReturnMorningClick(
                view
            )
        }
        binding.summaryRow4.button.setOnClickListener { view ->
            onReturnAfternoonPresetClick(
                view
            )
        }
        binding.totalRow4.button.setOnClickListener { view ->
            onReturnNightClick(
                view
            )
        }
        binding.summaryRow1.button.setOnClickListener { view ->
            onDepartureAfternoonClick(
                view
            )
        }
        binding.totalRow1.button.setOnClickListener { view ->
            onReturnEveningClick(
                view
            )
        }
        // This runs last because it reads the slider values, which are only final after the
        // restore or reset above.
        initSelections()
    }

    // Segments 1-4 belong to the first slider, 5-8 to the second; a selected or missing segment resets the slider.
    private fun setReturnSegment(segment: Int) {
        // The bounds are passed in the order max, min; setValues sorts them, so the slider still
        // ends up at 0-24.
        val minValue = 0.0f
        val maxValue = 24.0f
        when {
            segment < 5 -> {
                // Segment 3 reads departureSlots[2]; if that slot is unselected, summaryHeader
                // takes its range. Tapping it again while it is selected widens the slider back to
                // the full day. Segment 0 gives index -1, so getOrNull returns null and the slider
                // resets.
                if (activity.viewModel.departureSlots.getOrNull(segment - 1)?.selected != false) {
                    binding.summaryHeader.slider.setValues(
                        maxValue,
                        minValue
                    )
                } else {
                    binding.summaryHeader.slider.setValues(
                        activity.viewModel.departureSlots[segment - 1].maxValue.toFloat(),
                        activity.viewModel.departureSlots[segment - 1].minValue.toFloat()
                    )
                }
            }

            else -> {
                // Segment 7 reads returnSlots[2] and moves the totalHeader slider.
                if (activity.viewModel.returnSlots.getOrNull(segment - 5)?.selected != false) {
                    binding.totalHeader.slider.setValues(
                        maxValue,
                        minValue
                    )
                } else {
                    binding.totalHeader.slider.setValues(
                        activity.viewModel.returnSlots[segment - 5].maxValue.toFloat(),
                        activity.viewModel.returnSlots[segment - 5].minValue.toFloat()
                    )
                }
            }
        }
    }

    // Segments 1-4 belong to the first slider, 5-8 to the second; a selected or missing segment resets the slider.
    private fun setDepartureSegment(segment: Int) {
        val minValue = 0.0f
        val maxValue = 24.0f
        when {
            segment < 5 -> {
                // This branch uses departureTimeSlots for the header slider and the else branch
                // uses returnTimeSlots for footerHeader, with the same toggle rule as
                // setReturnSegment.
                if (activity.viewModel.departureTimeSlots.getOrNull(segment - 1)?.selected != false) {
                    binding.header.slider.setValues(
                        maxValue,
                        minValue
                    )
                } else {
                    binding.header.slider.setValues(
                        activity.viewModel.departureTimeSlots[segment - 1].maxValue.toFloat(),
                        activity.viewModel.departureTimeSlots[segment - 1].minValue.toFloat()
                    )
                }
            }

            else -> {
                if (activity.viewModel.returnTimeSlots.getOrNull(segment - 5)?.selected != false) {
                    binding.footerHeader.slider.setValues(
                        maxValue,
                        minValue
                    )
                } else {
                    binding.footerHeader.slider.setValues(
                        activity.viewModel.returnTimeSlots[segment - 5].maxValue.toFloat(),
                        activity.viewModel.returnTimeSlots[segment - 5].minValue.toFloat()
                    )
                }
            }
        }
    }

    /**
     * Callers pass whole slider hours, such as 0 and 24 from resetSliders; formatTime in the view
     * model turns them into the label text. Each of these four helpers writes to one label only.
     */
    @SuppressLint("SetTextI18n")
    private fun updateDepartureTimeLabel(startSeconds: Int, endSeconds: Int) {
        binding.detailText1.text = "${activity.viewModel.formatTime(startSeconds)} - ${
            activity.viewModel.formatTime(endSeconds)
        }"
    }

    @SuppressLint("SetTextI18n")
    private fun updateReturnTimeLabel(startSeconds: Int, endSeconds: Int) {
        binding.priceText.text = "${activity.viewModel.formatTime(startSeconds)} - ${
            activity.viewModel.formatTime(endSeconds)
        }"
    }

    @SuppressLint("SetTextI18n")
    private fun updateReturnDepartureLabel(startSeconds: Int, endSeconds: Int) {
        binding.detailText5.text = "${activity.viewModel.formatTime(startSeconds)} - ${
            activity.viewModel.formatTime(endSeconds)
        }"
    }

    @SuppressLint("SetTextI18n")
    private fun updateReturnRouteLabel(startSeconds: Int, endSeconds: Int) {
        binding.detailText6.text = "${activity.viewModel.formatTime(startSeconds)} - ${
            activity.viewModel.formatTime(endSeconds)
        }"
    }

    /**
     * Delegates entirely to the view model; the holder does not rebind here, so callers rebind
     * after it.
     */
    private fun clearSelection() {
        activity.viewModel.resetSelections()
    }

    /**
     * A slot becomes selected only when its min and max equal the slider's current integer range
     * exactly. For example, a 6-12 slider marks only a 6-12 slot; a 6-13 range selects nothing,
     * and slots that share a range would all be selected.
     */
    private fun syncSegmentsWithSliders() {
        activity.viewModel.departureTimeSlots.forEach {
            it.selected =
                it.minValue == binding.header.slider.values[0].toInt() && it.maxValue == binding.header.slider.values[1].toInt()
        }
        activity.viewModel.departureSlots.forEach {
            it.selected =
                it.minValue == binding.summaryHeader.slider.values[0].toInt() && it.maxValue == binding.summaryHeader.slider.values[1].toInt()
        }
        activity.viewModel.returnTimeSlots.forEach {
            it.selected =
                it.minValue == binding.footerHeader.slider.values[0].toInt() && it.maxValue == binding.footerHeader.slider.values[1].toInt()
        }
        activity.viewModel.returnSlots.forEach {
            it.selected =
                it.minValue == binding.totalHeader.slider.values[0].toInt() && it.maxValue == binding.totalHeader.slider.values[1].toInt()
        }
        // Rebinding pushes the changed selections to the views at once instead of waiting for the
        // next frame.
        binding.setItem(activity.viewModel)
        binding.executePendingBindings()
    }

    /**
     * Each preset handler moves one slider, which fires that slider's change listener, then
     * submits right away, since no touch release follows a tap.
     */
    private fun onReturnNightClick(view: View) {
        setReturnSegment(7)
        submitFilters()
    }

    private fun onReturnEveningClick(view: View) {
        setReturnSegment(8)
        submitFilters()
    }

    private fun onDepartureNightClick(view: View) {
        setDepartureSegment(7)
        submitFilters()
    }

    /**
     * Handles the totalHeader slider and writes its label to detailText6. The thumbs are truncated
     * to whole hours before the width check.
     */
    private fun onReturnSliderChanged(
        slider: RangeSlider,
        value: Float,
        fromUser: Boolean
    ) {
        val values = slider.values
        var minValue = values[0].toInt()
        var maxValue = values[1].toInt()
        // keep the selected range at least one hour wide
        if (maxValue - minValue < 1) {
            // If both thumbs truncate to 5, for example 5.2 and 5.8, the range becomes 4-5. If
            // both sit at 0, maxValue is not above 0, so the range becomes 0-1.
            if (maxValue > 0) {
                minValue = maxValue - 1
            } else if (minValue < 24) {
                maxValue = minValue + 1
            }
            // Writing the widened values back keeps the slider matching the range that the label
            // and selections show.
            slider.setValues(minValue.toFloat(), maxValue.toFloat())
        }
        updateReturnRouteLabel(minValue, maxValue)
        syncSegmentsWithSliders()
    }

    private fun onReturnAfternoonClick(view: View) {
        setReturnSegment(5)
        submitFilters()
    }

    private fun onReturnMorningClick(view: View) {
        setReturnSegment(6)
        submitFilters()
    }

    /**
     * Handles the header slider, the first leg's departure range, with the same one-hour clamp and
     * the label in detailText1.
     */
    private fun onDepartureSliderChanged(
        slider: RangeSlider,
        value: Float,
        fromUser: Boolean
    ) {
        val values = slider.values
        var minValue = values[0].toInt()
        var maxValue = values[1].toInt()
        // keep the selected range at least one hour wide
        if (maxValue - minValue < 1) {
            if (maxValue > 0) {
                minValue = maxValue - 1
            } else if (minValue < 24) {
                maxValue = minValue + 1
            }
            slider.setValues(minValue.toFloat(), maxValue.toFloat())
        }
        updateDepartureTimeLabel(minValue, maxValue)
        syncSegmentsWithSliders()
    }

    private fun onDepartureEveningClick(view: View) {
        setDepartureSegment(8)
        submitFilters()
    }

    private fun onReturnAfternoonPresetClick(view: View) {
        setReturnSegment(3)
        submitFilters()
    }

    private fun onDepartureMorningClick(view: View) {
        setDepartureSegment(2)
        submitFilters()
    }

    /**
     * Handles the footerHeader slider and writes its label to priceText.
     */
    private fun onReturnDepartureSliderChanged(
        slider: RangeSlider,
        value: Float,
        fromUser: Boolean
    ) {
        val values = slider.values
        var minValue = values[0].toInt()
        var maxValue = values[1].toInt()
        // keep the selected range at least one hour wide
        if (maxValue - minValue < 1) {
            if (maxValue > 0) {
                minValue = maxValue - 1
            } else if (minValue < 24) {
                maxValue = minValue + 1
            }
            slider.setValues(minValue.toFloat(), maxValue.toFloat())
        }
        updateReturnTimeLabel(minValue, maxValue)
        syncSegmentsWithSliders()
    }

    private fun onDepartureAfternoonClick(view: View) {
        setReturnSegment(4)
        submitFilters()
    }

    /**
     * Handles the summaryHeader slider and writes its label to detailText5.
     */
    private fun onReturnRouteSliderChanged(
        slider: RangeSlider,
        value: Float,
        fromUser: Boolean
    ) {
        val values = slider.values
        var minValue = values[0].toInt()
        var maxValue = values[1].toInt()
        // keep the selected range at least one hour wide
        if (maxValue - minValue < 1) {
            if (maxValue > 0) {
                minValue = maxValue - 1
            } else if (minValue < 24) {
                maxValue = minValue + 1
            }
            slider.setValues(minValue.toFloat(), maxValue.toFloat())
        }
        updateReturnDepartureLabel(minValue, maxValue)
        syncSegmentsWithSliders()
    }

    private fun onReturnMorningPresetClick(view: View) {
        setDepartureSegment(6)
        submitFilters()
    }

    private fun onDepartureMorningPresetClick(view: View) {
        setReturnSegment(2)
        submitFilters()
    }

    private fun onDepartureNightPresetClick(view: View) {
        setReturnSegment(1)
        submitFilters()
    }

    private fun onReturnNightPresetClick(view: View) {
        setDepartureSegment(5)
        submitFilters()
    }

    private fun onDepartureNightTitleClick(view: View) {
        setDepartureSegment(1)
        submitFilters()
    }

    private fun onDepartureEveningPresetClick(view: View) {
        setDepartureSegment(3)
        submitFilters()
    }

    private fun onDepartureAfternoonPresetClick(view: View) {
        setDepartureSegment(4)
        submitFilters()
    }

    /**
     * Public so the fragment's filter-changed callback can use it; it does not submit, so callers
     * call submitFilters when the listener must learn of the reset.
     */
    fun resetSliders() {
        // Both arrays hold the same 24 and 0; they are spread into setValues as its two thumb
        // values.
        val values: Array<Float>
        val values1 = arrayOf(24.0f, 0.0f)
        values = arrayOf(24.0f, 0.0f)
        // setValues sorts, so (24, 0) becomes 0-24 on all four sliders, matching the four labels
        // that read 0 - 24.
        binding.header.slider.setValues(*values1)
        binding.footerHeader.slider.setValues(*values)
        binding.summaryHeader.slider.setValues(*values1)
        binding.totalHeader.slider.setValues(*values)
        updateDepartureTimeLabel(0, 24)
        updateReturnTimeLabel(0, 24)
        updateReturnRouteLabel(0, 24)
        updateReturnDepartureLabel(0, 24)
        // Clearing runs after the sliders move, so the view model's reset replaces any selections
        // that the change listeners marked for the full range.
        clearSelection()
        binding.setItem(activity.viewModel)
        binding.executePendingBindings()
    }

    /**
     * Unlike syncSegmentsWithSliders, this matches departureTimeSlots only when isFilterEnabled
     * and returnTimeSlots only when isReturnEnabled; otherwise those lists keep their current
     * selections. The other two lists are always matched.
     */
    private fun initSelections() {
        if (activity.viewModel.isFilterEnabled) {
            activity.viewModel.departureTimeSlots.forEach {
                it.selected =
                    it.minValue == binding.header.slider.values[0].toInt() && it.maxValue == binding.header.slider.values[1].toInt()
            }
        }
        activity.viewModel.departureSlots.forEach {
            it.selected =
                it.minValue == binding.summaryHeader.slider.values[0].toInt() && it.maxValue == binding.summaryHeader.slider.values[1].toInt()
        }
        if (activity.viewModel.isReturnEnabled) {
            activity.viewModel.returnTimeSlots.forEach {
                it.selected =
                    it.minValue == binding.footerHeader.slider.values[0].toInt() && it.maxValue == binding.footerHeader.slider.values[1].toInt()
            }
        }
        activity.viewModel.returnSlots.forEach {
            it.selected =
                it.minValue == binding.totalHeader.slider.values[0].toInt() && it.maxValue == binding.totalHeader.slider.values[1].toInt()
        }
        binding.setItem(activity.viewModel)
        binding.executePendingBindings()
    }

    /**
     * Reads the four sliders directly, so it sends whatever they hold at call time, including
     * restored, reset or preset values.
     */
    fun submitFilters() {
        // If no callback is set, nothing is sent and nothing is tracked.
        val callback = filterCallback ?: return
        // The first FilterTimeParameter pairs the header slider's range with the footerHeader
        // range. Each part holds formatted hour labels and the integer hours of the lower and
        // upper thumbs, which setValues keeps sorted.
        val departureFilter = FilterTimeParameter(
            FilterTimeParameterValues(
                activity.selectTimeFilterDialogViewModel.formatHour(binding.header.slider.values[0].toInt()),
                activity.selectTimeFilterDialogViewModel.formatHour(binding.header.slider.values[1].toInt()),
                binding.header.slider.values[0].toInt(),
                binding.header.slider.values[1].toInt()
            ),
            FilterTimeParameterValues(
                activity.selectTimeFilterDialogViewModel.formatHour(binding.footerHeader.slider.values[0].toInt()),
                activity.selectTimeFilterDialogViewModel.formatHour(binding.footerHeader.slider.values[1].toInt()),
                binding.footerHeader.slider.values[0].toInt(),
                binding.footerHeader.slider.values[1].toInt()
            )
        )
        // The second FilterTimeParameter does the same for the summaryHeader and totalHeader
        // sliders, so its layout matches what init restores from the stored pair.
        val returnFilter = FilterTimeParameter(
            FilterTimeParameterValues(
                activity.selectTimeFilterDialogViewModel.formatHour(binding.summaryHeader.slider.values[0].toInt()),
                activity.selectTimeFilterDialogViewModel.formatHour(binding.summaryHeader.slider.values[1].toInt()),
                binding.summaryHeader.slider.values[0].toInt(),
                binding.summaryHeader.slider.values[1].toInt()
            ),
            FilterTimeParameterValues(
                activity.selectTimeFilterDialogViewModel.formatHour(binding.totalHeader.slider.values[0].toInt()),
                activity.selectTimeFilterDialogViewModel.formatHour(binding.totalHeader.slider.values[1].toInt()),
                binding.totalHeader.slider.values[0].toInt(),
                binding.totalHeader.slider.values[1].toInt()
            )
        )
        // The callback gets the segment code and the pair; tracking runs only after it has been
        // notified.
        val timeParams = departureFilter to returnFilter
        callback.onFilterSuccess(segmentType, timeParams)
        // find returns the first SearchFilter whose code matches; if none matches, no event is
        // tracked.
        val segment = SearchFilter.values().find { it.code == segmentType }
        segment?.let {
            EventTracker.trackFilterSelected(it, activity.selectTimeFilterDialogViewModel.selectedStartLabel)
        }
    }
}
