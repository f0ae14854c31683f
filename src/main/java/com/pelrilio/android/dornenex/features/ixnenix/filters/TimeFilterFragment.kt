/*
 * Lets the user pick departure and return time ranges on two range sliders and reports them to the
 * parent screen as a FilterTimeParameter. onCreate reads the arguments. onCreateView wires the
 * view model, route labels, sliders and buttons, then either restores saved ranges or resets both
 * sliders to 0 to 24. Each slider change rewrites that slider's time label and calls
 * refreshSliderState, which marks the view-model slots whose bounds match the slider exactly;
 * setSlider moves a slider onto a slot. applyFilter, bound to both close and apply, sends null for
 * full ranges or else the selected halves, then tracks the event and dismisses.
 */
package com.pelrilio.android.dornenex.features.ixnenix.filters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.EventTracker
import app.evrarix.TimeFilterViewModel
import com.dornenex.common.util.SearchFilter
import com.dornenex.model.dto.bus.FilterTimeParameter
import com.dornenex.model.dto.bus.FilterTimeParameterValues
import com.pelrilio.android.dornenex.features.ixnenix.IxneNixSearchResultsFragment
import com.pelrilio.android.dornenex.features.flights.OneWaySearchResultsFragment
import com.pelrilio.android.dornenex.features.flights.TwoWaySearchResultsFragment
import app.databinding.IxneNixFilterBinding
import app.dialog.BaseSheetDialogFragment
import rangeseekbar.RangeChangeListener

class TimeFilterFragment : BaseSheetDialogFragment() {

    /**
     * Chosen in onAttach by the parent fragment's type among four known screens, and cleared in
     * onDetach. While it is null, applyFilter does nothing.
     */
    private var listener: OnFilterFragmentInteractionListener? = null
    /**
     * Filter code from the arguments. It is passed back unchanged with every result and used to
     * look up the SearchFilter for tracking.
     */
    private var type:Int = 0
    lateinit var binding: IxneNixFilterBinding
    /**
     * Previously applied ranges, where either half may be null. When the whole value is null, both
     * sliders are reset.
     */
    private var filterTimeParameter: FilterTimeParameter? = null
    private var origin: String = ""
    private var destination: String = ""
    /**
     * Starting selection state for the departure and return halves, copied into the view model in
     * onCreateView.
     */
    private var isDeparture: Boolean = false
    private var isReturn: Boolean = false
    /**
     * Must be assigned before onCreateView, which reads it first; reading it unassigned throws.
     */
    lateinit var viewModel: TimeFilterViewModel
    companion object {
        private const val ARG_TYPE = "type"
        private const val ARG_FILTER_TIME_PARAMETER = "filterTimeParameter"
        private const val ARG_ORIGIN = "origin"
        private const val ARG_DESTINATION = "destination"
        private const val ARG_IS_DEPARTURE = "isDeparture"
        private const val ARG_IS_RETURN = "isReturn"

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if(parentFragment != null){
            when(parentFragment){
                is OneWaySearchResultsFragment -> listener = parentFragment as OneWaySearchResultsFragment
                is TwoWaySearchResultsFragment -> listener = parentFragment as TwoWaySearchResultsFragment
                is IxneNixSearchResultsFragment -> listener = parentFragment as IxneNixSearchResultsFragment
                is AllFilterBusActivity -> listener = parentFragment as AllFilterBusActivity
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            filterTimeParameter = it.getParcelable(ARG_FILTER_TIME_PARAMETER)
            origin = it.getString(ARG_ORIGIN, "")
            destination = it.getString(ARG_DESTINATION, "")
            type = it.getInt(ARG_TYPE)
            isDeparture = it.getBoolean(ARG_IS_DEPARTURE)
            isReturn = it.getBoolean(ARG_IS_RETURN)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding  = IxneNixFilterBinding.inflate(inflater,container,false)
        // The selection flags are set before setSearchModel, so the first binding already reflects
        // them.
        viewModel.setStartSelected(isDeparture)
        viewModel.setEndSelected(isReturn)
        binding.setSearchModel(viewModel)

        // The return label shows the same route reversed, destination first.
        binding.departureRouteText.text = "$origin - $destination"
        binding.returnRouteText.text = "$destination - $origin"

        binding.closeButton.setOnClickListener { _ ->
            applyFilter()
        }

        binding.resetButton.setOnClickListener { _ ->
            resetSliders()
        }

        // The label is updated only when the slider reports both bounds, but slot highlighting is
        // refreshed on every change.
        binding.departureSeekbar.setOnRangeSeekbarChangeListener(object : RangeChangeListener {
            override fun onValuesChanged(minValue: Number?, maxValue: Number?) {

                val startValue = minValue?.toInt()
                val endValue = maxValue?.toInt()

                if(startValue != null && endValue != null){
                    updateOriginText(startValue, endValue)
                }

                refreshSliderState()
            }

        })

        binding.returnSeekbar.setOnRangeSeekbarChangeListener(object : RangeChangeListener {
            override fun onValuesChanged(minValue: Number?, maxValue: Number?) {
                val startValue = minValue?.toInt()
                val endValue = maxValue?.toInt()

                if(startValue != null && endValue != null){
                    updateDestinationText(startValue, endValue)
                }

                refreshSliderState()
            }
        })

        binding.applyButton.setOnClickListener { _ ->
            applyFilter()
        }

        val timeParameter = filterTimeParameter
        if (timeParameter != null) {
            // Each stored half is restored on its own. Its end value and then its start value are
            // passed to the slider's chained calls, and the label is set from the same numbers.
            timeParameter.departureValue?.let { departure ->
                binding.departureSeekbar.Q(departure.endValue.toFloat())
                    .S(departure.startValue.toFloat()).d()

                updateOriginText(departure.startValue, departure.endValue)
            }

            timeParameter.returnValue?.let {  returnValue ->
                binding.returnSeekbar.Q(returnValue.endValue.toFloat())
                    .S(returnValue.startValue.toFloat())
                    .d()

                updateDestinationText(returnValue.startValue, returnValue.endValue)
            }

        } else {
            resetSliders()
        }
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    fun updateOriginText(startValue: Int, endValue: Int) {
        binding.departureTimeText.text = "${viewModel.formatHour(startValue)} - ${viewModel.formatHour(endValue)}"
    }

    fun updateDestinationText(startValue: Int, endValue: Int) {
        binding.returnTimeText.text = "${viewModel.formatHour(startValue)} - ${viewModel.formatHour(endValue)}"
    }

    /**
     * Moves both sliders to 0 and 24, labels both through formatHour, clears the view-model
     * selections and rebinds at once so the views show the change.
     */
    fun resetSliders() {
        binding.departureSeekbar.Q(24f).S(0f).d()
        binding.returnSeekbar.Q(24f).S(0f).d()
        updateOriginText(0, 24)
        updateDestinationText(0, 24)
        resetViewModel()
        binding.setSearchModel(viewModel)
        binding.executePendingBindings()

    }

    fun resetViewModel() {
        viewModel.clearSelections()
    }

    /**
     * A slot is marked selected only when its bounds equal the slider's exactly. For example, a 6
     * to 12 slot is marked for a 6 to 12 slider but not for 6 to 13. Halves the view model has not
     * selected are left as they are. Executing the pending bindings pushes the result to the views
     * right away.
     */
    fun refreshSliderState() {
        if (viewModel.isStartSelected) {
            for (slot in viewModel.startSlots) {
                val isMatching = slot.minValue == binding.departureSeekbar.selectedMinValue.toInt() &&
                        slot.maxValue == binding.departureSeekbar.selectedMaxValue.toInt()
                slot.setSelected(isMatching)
            }
        }
        if (viewModel.isEndSelected) {
            for (slot in viewModel.endSlots) {
                val isMatching = slot.minValue == binding.returnSeekbar.selectedMinValue.toInt() &&
                        slot.maxValue == binding.returnSeekbar.selectedMaxValue.toInt()
                slot.setSelected(isMatching)
            }
        }

        binding.setSearchModel(viewModel)
        binding.executePendingBindings()

    }

    fun applyFilter() {
        listener?.let {
            val text = binding.departureTimeText.text
            val words = text.trim()
            val timesDep = words.split("-").get(0).replace(" ", "")
            val words1 = words.split("-").get(1).replace(" ", "")

            // Full range on both sliders clears the time filter
            if(binding.departureSeekbar.selectedMinValue.toInt() == 0
                && binding.departureSeekbar.selectedMaxValue.toInt() == 24
                && binding.returnSeekbar.selectedMinValue.toInt() == 0
                && binding.returnSeekbar.selectedMaxValue.toInt() == 24){
                listener?.onFilterSuccess(type, null)
            }else {

                // Each half carries the formatted hour strings plus the raw slider integers, for
                // example 6 and 18 together with formatHour of each.
                val departureValue = FilterTimeParameterValues(
                    viewModel.formatHour(binding.departureSeekbar.selectedMinValue.toInt()),
                    viewModel.formatHour(binding.departureSeekbar.selectedMaxValue.toInt()),
                    binding.departureSeekbar.selectedMinValue.toInt(),
                    binding.departureSeekbar.selectedMaxValue.toInt()
                )

                val returnValue = FilterTimeParameterValues(
                    viewModel.formatHour(binding.returnSeekbar.selectedMinValue.toInt()),
                    viewModel.formatHour(binding.returnSeekbar.selectedMaxValue.toInt()),
                    binding.returnSeekbar.selectedMinValue.toInt(),
                    binding.returnSeekbar.selectedMaxValue.toInt()
                )

                // Only halves selected in the view model are sent. When neither is selected, no
                // result reaches the listener, yet the tracking and dismissal below still run.
                when {
                    viewModel.isStartSelected && viewModel.isEndSelected -> {
                        listener?.onFilterSuccess(type, FilterTimeParameter(departureValue, returnValue))
                    }
                    viewModel.isStartSelected -> {
                        listener?.onFilterSuccess(type, FilterTimeParameter(departureValue, null))
                    }
                    viewModel.isEndSelected -> {
                        listener?.onFilterSuccess(type, FilterTimeParameter(null, returnValue))
                    }
                }
            }
            // Tracking runs only when type equals some SearchFilter code, and it records the view
            // model's selected label.
            val searchFilter = SearchFilter.values().find { it.code == type }
            searchFilter?.let {
                EventTracker.trackFilterSelected(
                    searchFilter,
                    viewModel.selectedLabel)
            }
            dismiss()
        }
    }

    /**
     * Positions 1 to 4 address startSlots on the departure slider, and 5 onward address endSlots
     * on the return slider. For example, 3 uses startSlots[2] and 6 uses endSlots[1]. The slot's
     * max and then its min are passed to the slider, and slot highlighting is then refreshed.
     */
    fun setSlider(position: Int) {
        if (position < 5) {
            binding.departureSeekbar.Q(viewModel.startSlots[position - 1].maxValue.toFloat())
                .S(viewModel.startSlots[position - 1].minValue.toFloat()).d()
        } else {
            binding.returnSeekbar.Q(viewModel.endSlots[position - 5].maxValue.toFloat())
                .S(viewModel.endSlots[position - 5].minValue.toFloat()).d()
        }

        refreshSliderState()
    }
}
