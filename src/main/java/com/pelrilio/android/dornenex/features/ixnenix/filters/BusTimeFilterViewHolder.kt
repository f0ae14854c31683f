/*
 * Binds the bus time filter card: two hour-range sliders, one for the outbound leg and one for the
 * return leg, plus four period buttons that jump the outbound slider to a preset range. The holder
 * reads its starting ranges from the activity's filter manager. After each change it sets the
 * selected flags on the view model's time items to match the slider positions, then rebinds the
 * view model into the layout. Dragging only updates labels and selections. The filter reaches the
 * activity's listener when a drag ends, when a period button is pressed or when the activity's
 * clear callback runs.
 */
package com.pelrilio.android.dornenex.features.ixnenix.filters

import app.analytics.EventTracker
import android.annotation.SuppressLint
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dornenex.common.util.SearchFilter
import com.dornenex.model.dto.bus.FilterTimeParameter
import com.dornenex.model.dto.bus.FilterTimeParameterValues
import com.google.android.material.slider.RangeSlider
import app.databinding.BusTripFiltersBinding

/**
 * isDeparture is read only in init, where false switches the accessibility descriptions to the
 * return-leg set.
 */
class BusTimeFilterViewHolder(val activity: AllFilterBusActivity, val binding: BusTripFiltersBinding, private val isDeparture: Boolean) :
    RecyclerView.ViewHolder(binding.root)  {

    var lifecycleOwner: LifecycleOwner? = binding.lifecycleOwner
    private var fromCity = ""
    private var toCity = ""
    val title: TextView = binding.txtRoute
    /**
     * The activity itself is the listener that receives every result from notifyFilterChanged.
     */
    private var listener: OnFilterFragmentInteractionListener? = activity
    private var filterDepartureEnabled = activity.allFilterBusViewModel.isDepartureFilterEnabled()
    private var filterReturnEnabled = activity.allFilterBusViewModel.isReturnFilterEnabled()
    /**
     * Always the BUS_TIME code; it is both the key sent with each result and the value looked up
     * for the analytics event.
     */
    private var filterType = SearchFilter.BUS_TIME.code
    /**
     * Snapshot of the saved time filter taken at construction; init uses it once to place the
     * sliders, and null means there is no saved filter, so both sliders are reset.
     */
    private var timeFilterParameter = activity.allFilterBusViewModel.filterBusManager.filter.timeParameter


init {
    fromCity = activity.allFilterBusViewModel.originName
    toCity = activity.allFilterBusViewModel.destinationName
    title.text = "$fromCity - $toCity"
    binding.maxPriceLabel.text = "$toCity - $fromCity"

    // Keeps at least one hour between the thumbs: with start 7 and end 7 the start drops to 6;
    // with both at 0 the end rises to 1. The corrected values are written back before the label is
    // updated.
    binding.departureFilter.slider.addOnChangeListener { slider: RangeSlider, value: Float, _: Boolean ->
        var start = slider.values[0].toInt()
        var end = slider.values[1].toInt()

        if (end - start < 1) {
            if (end > 0) {
                start = end - 1
            } else if (start < 24) {
                end = start + 1

            }
            // Writing the values back fires this listener again, now with a one-hour gap, so the
            // correction branch is not taken a second time.
            slider.setValues(start.toFloat(), end.toFloat())

        }
        updateDepartureTimeText(start, end)
        // Selection flags are recalculated on every move, but the filter itself is only sent from
        // onStopTrackingTouch below.
        refreshSelections()
    }

    binding.departureFilter.slider.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
        @SuppressLint("RestrictedApi")
        override fun onStartTrackingTouch(slider: RangeSlider) {    //not used
        }
        @SuppressLint("RestrictedApi")
        override fun onStopTrackingTouch(slider: RangeSlider) {
            // Sends the filter once per drag rather than for every intermediate value.
            notifyFilterChanged()
        }
    })

    // Same one-hour minimum as the outbound slider, applied to the return range and its label.
    binding.timeFilter.slider.addOnChangeListener { slider: RangeSlider, value: Float, _: Boolean ->
        var start = slider.values[0].toInt()
        var end = slider.values[1].toInt()

        if (end - start < 1) {
            if (end > 0) {
                start = end - 1
            } else if (start < 24) {
                end = start + 1

            }
            slider.setValues(start.toFloat(), end.toFloat())
        }
        updateReturnTimeText(start, end)
        refreshSelections()
    }

    binding.timeFilter.slider.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
        @SuppressLint("RestrictedApi")
        override fun onStartTrackingTouch(slider: RangeSlider) {    //not used
        }

        @SuppressLint("RestrictedApi")
        override fun onStopTrackingTouch(slider: RangeSlider) {
            notifyFilterChanged()
        }
    })

    val timeParameter = timeFilterParameter
    if (timeParameter != null) {
        timeParameter.departureValue?.let {
            // Values are passed high first; RangeSlider stores them sorted, so index 0 still reads
            // as the start hour everywhere else in this class.
            binding.departureFilter.slider.setValues(
                it.endValue.toFloat(),
                it.startValue.toFloat()
            )
            updateDepartureTimeText(it.startValue, it.endValue)
        }
        timeParameter.returnValue?.let {
            binding.timeFilter.slider.setValues(
                it.endValue.toFloat(),
                it.startValue.toFloat()
            )
            updateReturnTimeText(it.startValue, it.endValue)
        }
    } else {
        // With no saved filter, both sliders go to the full 0–24 range and the view model's time
        // filter is cleared.
        resetSliders()
    }

    // Replaces whatever clear callback the activity held, so clearing resets both ranges and then
    // reports the default filter through notifyFilterChanged.
    activity.onClearCallback = {
        resetSliders()
        notifyFilterChanged()
    }

    // Each period button moves the outbound slider to its preset range, or back to 0–24 if that
    // preset is already selected, then sends the filter at once.
    binding.stopsTwo.button.setOnClickListener {
        selectPeriod(1) // Night
        notifyFilterChanged()
    }

    binding.stopsOne.button.setOnClickListener {
        selectPeriod(2) // Morning
        notifyFilterChanged()
    }

    binding.stopsThreePlus.button.setOnClickListener {
        selectPeriod(3) // Evening
        notifyFilterChanged()
    }

    binding.stopsAny.button.setOnClickListener {
        selectPeriod(4) // Afternoon
        notifyFilterChanged()
    }

    // Only a return-leg holder gets these accessibility descriptions; a departure holder leaves
    // them unchanged.
    if(!isDeparture) {
        binding.stopsTwo.root.contentDescription = "filter_departure_night"
        binding.stopsOne.root.contentDescription = "filter_departure_morning"
        binding.stopsAny.root.contentDescription = "filter_departure_afternoon"
        binding.stopsThreePlus.root.contentDescription = "filter_departure_evening"

        binding.timeEvening.root.contentDescription = "filter_return_night"
        binding.timeAfternoon.root.contentDescription = "filter_return_morning"
        binding.timeMorning.root.contentDescription = "filter_return_afternoon"
        binding.timeNight.root.contentDescription = "filter_return_evening"

        binding.maxPriceLabel.contentDescription = "filter_return_route_title"
        binding.resultCountLabel.contentDescription = "filter_departure_time"
        binding.departureFilter.slider.contentDescription = "filter_departure_slider"
        binding.timeFilter.slider.contentDescription = "filter_return_slider"
        binding.minPriceLabel.contentDescription = "filter_return_time"
    }

    // Marks the time items that match the restored slider ranges before the first bind.
    updateSelectedItems()
}

    /**
     * Sets each item's selected flag to whether its min and max hours equal the slider's current
     * thumbs exactly. For example, an item for 6–12 is selected only while the slider shows 6 and
     * 12. Unlike refreshSelections, this does not toggle.
     */
    private fun updateSelectedItems() {
        if (activity.allFilterBusViewModel.isDepartureFilterEnabled()) {
            for (itm in activity.allFilterBusViewModel.departureTimeItems) {
                itm.selected =
                    itm.minValue == binding.departureFilter.slider.values.get(0).toInt()
                            && itm.maxValue == binding.departureFilter.slider.values.get(1).toInt()

            }
        }
        if (activity.allFilterBusViewModel.isReturnFilterEnabled()) {
            for (itm in activity.allFilterBusViewModel.arrivalTimeItems) {
                itm.selected =
                    itm.minValue == binding.timeFilter.slider.values.get(0).toInt()
                            && itm.maxValue == binding.timeFilter.slider.values.get(1).toInt()

            }
        }
        binding.filter = activity.allFilterBusViewModel
        binding.executePendingBindings()
    }

    /**
     * index is 1-based: values 1 to 4 address departureTimeItems[0..3], and values from 5 up
     * address arrivalTimeItems starting at 0. A preset that is already selected sends its slider
     * to the full 0–24 range instead of the preset.
     */
    private fun selectPeriod(index: Int) {
        if (index < 5) {
            // Departure
            if (activity.allFilterBusViewModel.departureTimeItems[index - 1].selected) {
                binding.departureFilter.slider.setValues(24f, 0f)
            } else {
                binding.departureFilter.slider.setValues(
                    activity.allFilterBusViewModel.departureTimeItems[index - 1].maxValue.toFloat(),
                    activity.allFilterBusViewModel.departureTimeItems[index - 1].minValue.toFloat()
                )
            }

        } else {
            // Return

            if (activity.allFilterBusViewModel.arrivalTimeItems[index - 5].selected) {
                binding.timeFilter.slider.setValues(24f, 0f)
            } else {
                binding.timeFilter.slider.setValues(
                    activity.allFilterBusViewModel.arrivalTimeItems[index - 5].maxValue.toFloat(),
                    activity.allFilterBusViewModel.arrivalTimeItems[index - 5].minValue.toFloat()
                )
            }
        }
        refreshSelections()
    }


    /**
     * Shows the outbound range in resultCountLabel, with both hours formatted by the view model's
     * formatHour.
     */
    private fun updateDepartureTimeText(start: Int, end: Int) {
        binding.resultCountLabel.text =
            "${activity.allFilterBusViewModel.formatHour(start)} - ${activity.allFilterBusViewModel.formatHour(end)}"
    }

    private fun updateReturnTimeText(start: Int, end: Int) {
        binding.minPriceLabel.text =
            "${activity.allFilterBusViewModel.formatHour(start)} - ${activity.allFilterBusViewModel.formatHour(end)}"
    }

    /**
     * Recomputes selection as a toggle: an item becomes selected only if it matches both thumbs
     * and was not already selected, so two runs with an unchanged range clear a match. A leg whose
     * filter is disabled keeps its flags. The view model is then rebound so the buttons redraw.
     */
    private fun refreshSelections() {

        if (activity.allFilterBusViewModel.isDepartureFilterEnabled()) {
            for (itm in activity.allFilterBusViewModel.departureTimeItems) {
                itm.selected =
                    itm.minValue == binding.departureFilter.slider.values.get(0).toInt()
                            && itm.maxValue == binding.departureFilter.slider.values.get(1).toInt()
                            && !itm.selected

            }
        }
        if (activity.allFilterBusViewModel.isReturnFilterEnabled()) {
            for (itm in activity.allFilterBusViewModel.arrivalTimeItems) {
                itm.selected =
                    itm.minValue == binding.timeFilter.slider.values.get(0).toInt()
                            && itm.maxValue == binding.timeFilter.slider.values.get(1).toInt()
                            && !itm.selected

            }
        }
        binding.filter = activity.allFilterBusViewModel
        binding.executePendingBindings()
    }

    /**
     * Puts both sliders and labels back to 0–24, clears the view model's time filter and rebinds.
     * It does not notify the listener; callers that need the result sent call notifyFilterChanged
     * afterwards.
     */
    fun resetSliders() {
        binding.departureFilter.slider.setValues(24f, 0f)
        binding.timeFilter.slider.setValues(24f, 0f)
        updateDepartureTimeText(0, 24)
        updateReturnTimeText(0, 24)
        refreshActivityFilters()
        binding.filter = activity.allFilterBusViewModel
        binding.executePendingBindings()
    }

    /**
     * When both sliders sit at 0–24, the listener gets FilterTimeParameter.default. Otherwise each
     * leg is packed as formatted labels plus raw hours. The dialog view model's start and end
     * flags decide which legs are sent: both flags send both legs, one flag sends that leg with
     * null for the other, and neither flag sends nothing. The analytics event is logged whenever a
     * listener is present, whether or not a result was sent.
     */
    fun notifyFilterChanged() {
        listener?.let {
            if (binding.departureFilter.slider.values.get(0).toInt() == 0 && binding.departureFilter.slider.values.get(1).toInt() == 24
                && binding.timeFilter.slider.values.get(0).toInt() == 0 && binding.timeFilter.slider.values.get(1).toInt() == 24
            ) {
                it.onFilterSuccess(filterType, FilterTimeParameter.default)
            } else {
                val departureValues = binding.departureFilter.slider.values
                val departureParam = FilterTimeParameterValues(activity.selectTimeFilterDialogViewModel.formatHour(departureValues[0].toInt()),
                    activity.selectTimeFilterDialogViewModel.formatHour(departureValues[1].toInt()),departureValues[0].toInt(), departureValues[1].toInt()
                )
                val returnValues = binding.timeFilter.slider.values
                val returnParam = FilterTimeParameterValues(activity.selectTimeFilterDialogViewModel.formatHour(returnValues[0].toInt()),
                    activity.selectTimeFilterDialogViewModel.formatHour(returnValues[1].toInt()),returnValues[0].toInt(), returnValues[1].toInt()
                )
                if (activity.selectTimeFilterDialogViewModel.isStartSelected && activity.selectTimeFilterDialogViewModel.isEndSelected) {
                    it.onFilterSuccess(
                        filterType,
                        FilterTimeParameter(departureParam, returnParam)
                    )
                } else if (activity.selectTimeFilterDialogViewModel.isStartSelected) {
                    it.onFilterSuccess(
                        filterType,
                        FilterTimeParameter(departureParam, null)
                    )
                } else if (activity.selectTimeFilterDialogViewModel.isEndSelected) {
                    it.onFilterSuccess(
                        filterType,
                        FilterTimeParameter(null, returnParam)
                    )
                }
            }

            // Finds the first SearchFilter whose code equals filterType; if none matches, no event
            // is logged.
            val code = SearchFilter.values().firstOrNull { filter -> filter.code == filterType }
            code?.let { filter ->
                EventTracker.trackFilterSelected(filter, activity.selectTimeFilterDialogViewModel.selectedStartLabel)
            }
        }

    }

    /**
     * Hands off to the view model to clear its stored time filter; resetSliders calls this before
     * rebinding.
     */
    fun refreshActivityFilters() {

        activity.allFilterBusViewModel.resetTimeFilter()

    }


}
