/*
 * Shows a bottom sheet with two seek bars, each tied to one hour value in DurationFilterViewModel,
 * and reports the chosen range to a parent fragment. onAttach takes the listener from the parent.
 * onCreate seeds the view model from the arguments bundle, and onCreateView wires the sliders,
 * observers and buttons. Moving a slider writes to the view model's LiveData, and the observers
 * push the value back to the slider and relabel it. Applying sends the view model's range, or
 * null, with the stored filter type and then dismisses the sheet.
 */
package app.filter.duration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.Observer
import app.databinding.SliderBinding
import app.dialog.BaseSheetDialogFragment
import com.dornenex.model.entity.common.DurationFilterRange
import com.pelrilio.android.dornenex.features.ixnenix.IxneNixSearchResultsFragment
import com.pelrilio.android.dornenex.features.ixnenix.filters.AllFilterBusActivity
import com.pelrilio.android.dornenex.features.ixnenix.filters.OnFilterFragmentInteractionListener
import com.pelrilio.android.dornenex.features.ixnenix.filters.PriceFilterFragment
import com.pelrilio.android.dornenex.features.flights.OneWaySearchResultsFragment
import com.pelrilio.android.dornenex.features.flights.TwoWaySearchResultsFragment

class DurationFilterFragment : BaseSheetDialogFragment() {
    lateinit var binding: SliderBinding
    lateinit var viewModel: DurationFilterViewModel

    /**
     * Set only when the parent fragment is one of the four listed screens; otherwise it stays null
     * and applying just dismisses. It is cleared again in onDetach.
     */
    private var filterListener: OnFilterFragmentInteractionListener? = null
    /**
     * Read from the arguments under PriceFilterFragment's key and passed back unchanged in
     * onFilterApplied, so the receiver can tell which filter produced the range.
     */
    private var filterType = 0
    /**
     * Hours per seek bar step. Progress p maps to the value p * hourStep + 1, and the bar max is
     * (limit - 1) / hourStep. With 1 and a limit of 12, the bar runs 0..11 for values 1..12.
     */
    private var hourStep: Int = 1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        if (parentFragment != null) {
            if (parent is OneWaySearchResultsFragment) {
                filterListener = parent
            } else if (parent is TwoWaySearchResultsFragment) {
                filterListener = parent
            } else if (parent is IxneNixSearchResultsFragment) {
                filterListener = parent
            } else if (parent is AllFilterBusActivity) {
                filterListener = parent
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // viewModel is lateinit and must already be assigned before onCreate runs. A missing
            // int argument reads as 0 from the Bundle.
            viewModel!!.restoreRange(
                arguments.getInt(DEPARTURE_MAX_DURATION_ARG),
                arguments.getInt(RETURN_MAX_DURATION_ARG),
                arguments.getParcelable<DurationFilterRange>(DURATION_RANGE_ARG)
            )
            filterType = arguments.getInt(PriceFilterFragment.filterTypeKey)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SliderBinding.inflate(inflater, container, false)
        binding.setModel(viewModel)
        // The observers use the fragment itself as lifecycle owner. They fire on every LiveData
        // set, including the sets made by the seek bar listeners below.
        viewModel!!.minDurationLiveData.observe(this, Observer { value: Int? -> onDepartureChanged(value) })
        viewModel!!.maxDurationLiveData.observe(this, Observer { value: Int? -> onReturnChanged(value) })

        binding.minSeekBar.setMax((viewModel!!.minLimit - 1) / hourStep)
        // Initial progress is the value minus one, the inverse of the listener mapping while
        // hourStep is 1. A null value becomes progress -1.
        binding.minSeekBar.setProgress(((viewModel!!.minDurationLiveData.value ?: 0) - 1))
        // These " TL" texts are replaced by formatDuration text once an observer delivers a value.
        binding.maxLabel.setText(viewModel!!.minDurationLiveData.value.toString() + " TL")

        binding.maxSeekBar.setMax((viewModel!!.maxLimit - 1) / hourStep)
        val maxProgress: Int =
            if (viewModel!!.maxDurationLiveData.value != null) viewModel!!.maxDurationLiveData.value!! else 0
        binding.maxSeekBar.setProgress(maxProgress - 1)
        binding.valueLabel.setText(viewModel!!.maxDurationLiveData.value.toString() + " TL")
        binding.minSeekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Sets the value on every progress change, whether from the user or from code.
                    // The observer then writes the matching progress back to this bar.
                    viewModel!!.minDurationLiveData.setValue(progress * hourStep + 1)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        binding.maxSeekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    viewModel!!.maxDurationLiveData.setValue(progress * hourStep + 1)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        // closeImage and submitButton both apply and dismiss. Tapping minLabel only resets both
        // values to their limits and leaves the sheet open.
        binding.closeImage.setOnClickListener { onApplyClick(it) }
        binding.minLabel.setOnClickListener { onResetClick(it) }
        binding.submitButton.setOnClickListener { onDoneClick(it) }
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        filterListener = null
    }

    private fun onDepartureChanged(value: Int?) {
        // The value parameter is ignored, and the current LiveData value is read instead.
        // minSeekBar feeds maxLabel, while the max bar feeds valueLabel in onReturnChanged.
        binding!!.minSeekBar.progress = (viewModel!!.minDurationLiveData.value ?: 0) - 1
        binding!!.maxLabel.text = viewModel!!.minLabel
    }

    private fun onReturnChanged(value: Int?) {
        binding!!.maxSeekBar.progress = (viewModel!!.maxDurationLiveData.value ?: 0) - 1
        binding!!.valueLabel.text = viewModel!!.maxLabel
    }

    private fun onApplyClick(view: View) {
        applyFilter()
    }

    private fun onResetClick(view: View) {
        viewModel.resetRange()
    }

    private fun onDoneClick(view: View) {
        applyFilter()
    }

    /**
     * The listener receives null from toFilterRange when both values sit at their limits. dismiss
     * runs even when there is no listener.
     */
    fun applyFilter() {
        if (filterListener != null) {
            filterListener!!.onFilterApplied(filterType, viewModel!!.toFilterRange())
        }
        dismiss()
    }

    companion object {
        private const val DURATION_RANGE_ARG = "durationRange"
        private const val DEPARTURE_MAX_DURATION_ARG = "departureMaxDuration"
        private const val RETURN_MAX_DURATION_ARG = "returnMaxDuration"
        private const val TYPE_ARG = "type"
    }
}
