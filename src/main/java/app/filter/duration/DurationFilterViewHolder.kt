/*
 * Binds one duration filter row to the fragment's shared flightDurationFilterViewModel. The
 * constructor restores the saved range and then sets up as many as two sliders: endView's slider
 * edits minDurationLiveData and startView's slider edits maxDurationLiveData. Each change updates
 * a label, and the range is reported through applyFilter only when a touch ends. It also registers
 * reset handlers on the fragment's apply and dismiss callbacks, and chooses which layouts are
 * visible from flightDirection and the fragment view model's isReturnEnabled. The fragment doubles
 * as the OnFilterFragmentInteractionListener, so results go back to it together with
 * selectedValue.
 */
package app.filter.duration

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dornenex.model.entity.common.DurationFilterRange
import com.google.android.material.slider.Slider
import com.pelrilio.android.dornenex.features.ixnenix.filters.OnFilterFragmentInteractionListener
import com.pelrilio.android.dornenex.features.common.flightfilters.AllFilterFlightFragment
import app.databinding.DetailRowBinding

@SuppressLint("SetTextI18n")
class DurationFilterViewHolder(
    val activity: AllFilterFlightFragment,
    val binding: DetailRowBinding,
    private var selectedValue: Int,
    startIndex: Int,
    endIndex: Int,
    itemRange: DurationFilterRange,
    private val isDeparture: Boolean,
    private val flightDirection: Int
) : RecyclerView.ViewHolder(binding.root) {

    private var rootView: View = itemView
    var lifecycleOwner: LifecycleOwner? = binding.lifecycleOwner
    var titleDepartureTv: TextView = binding.titleDepartureTv
        private set
    var titleReturnTv: TextView = binding.titleReturnTv
        private set
    /**
     * Points to the same object as activity, typed as the listener; every report from this row
     * goes through it.
     */
    private var filterCallback: OnFilterFragmentInteractionListener? = activity
    private var minSliderValue = 1f

    init {
        // restoreRange is called before the limits and live data are read below, so those reads
        // happen after the restore.
        activity.flightDurationFilterViewModel.restoreRange(startIndex, endIndex, itemRange)
        val maxReturn = activity.flightDurationFilterViewModel.maxLimit.toFloat()
        // This value comes from minLimit, not maxLimit; the apply callback resets the min slider
        // to it.
        val maxDepartureValue = activity.flightDurationFilterViewModel.minLimit.toFloat()
        binding.setItem(activity.flightDurationFilterViewModel)

        if (activity.flightDurationFilterViewModel.hasMinDuration()) {
            binding.endView.titleView.run {
                valueFrom = minSliderValue
                valueTo = activity.flightDurationFilterViewModel.minLimit.toFloat()
                // A null live data value becomes 0 before it is turned into a Float.
                value = activity.flightDurationFilterViewModel.minDurationLiveData.value.run {
                    this ?: 0
                }.toFloat()
                // Runs on every value change, including ones set from code. It writes the value
                // back truncated to Int, so 12.7f stores 12, and shows the formatted duration in
                // noteView.
                addOnChangeListener { slider, value, fromUser ->
                    activity.flightDurationFilterViewModel.minDurationLiveData.value = value.toInt()
                    binding.noteView.text =
                        activity.flightDurationFilterViewModel.formatDuration(value.toInt())
                }
                // The filter is reported only when the finger lifts, so a drag sends one callback
                // instead of one per step.
                addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                    @SuppressLint("RestrictedApi")
                    override fun onStartTrackingTouch(slider: Slider) {}

                    @SuppressLint("RestrictedApi")
                    override fun onStopTrackingTouch(slider: Slider) {
                        applyFilter()
                    }
                })
                // Resets the range, then moves the slider to the minLimit captured at
                // construction. Setting value fires the change listener above, which writes it
                // back to minDurationLiveData. The report then carries a null range.
                activity.setOnApplyCallback {
                    activity.flightDurationFilterViewModel.resetRange()
                    value = maxDepartureValue
                    filterCallback?.onFilterSuccess(selectedValue, null)
                }
            }
        }

        // The return title is hidden only when both a min and a max duration exist; if either is
        // missing it shows.
        if (activity.flightDurationFilterViewModel.hasMaxDuration() && activity.flightDurationFilterViewModel.hasMinDuration()) {
            binding.titleReturnTv.visibility = View.GONE
        } else {
            binding.titleReturnTv.visibility = View.VISIBLE
        }

        if (activity.flightDurationFilterViewModel.hasMaxDuration()) {
            binding.startView.titleView.run {
                valueFrom = minSliderValue
                valueTo = activity.flightDurationFilterViewModel.maxLimit.toFloat()
                value = activity.flightDurationFilterViewModel.maxDurationLiveData.value.run {
                    this ?: 0
                }.toFloat()
                addOnChangeListener { slider, value, fromUser ->
                    activity.flightDurationFilterViewModel.maxDurationLiveData.value = value.toInt()
                    binding.actionView.text =
                        activity.flightDurationFilterViewModel.formatDuration(value.toInt())
                }
                addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                    @SuppressLint("RestrictedApi")
                    override fun onStartTrackingTouch(slider: Slider) {}

                    @SuppressLint("RestrictedApi")
                    override fun onStopTrackingTouch(slider: Slider) {
                        applyFilter()
                    }
                })
                // Works like the apply handler for the max slider, but it hooks the fragment's
                // dismiss callback and restores the captured maxLimit.
                activity.setOnDismissCallback {
                    activity.flightDurationFilterViewModel.resetRange()
                    value = maxReturn
                    filterCallback?.onFilterSuccess(selectedValue, null)
                }
            }
        }
        // Directions 0 and 2 show exactly one of the two layouts depending on isReturnEnabled.
        // Direction 1 only forces rightLayout visible and leaves leftLayout as it is. Any other
        // value changes neither layout.
        when (flightDirection) {
            0, 2 -> {
                if (activity.viewModel.isReturnEnabled) {
                    binding.leftLayout.visibility= View.VISIBLE
                    binding.rightLayout.visibility = View.GONE
                } else {
                    binding.leftLayout.visibility = View.GONE
                    binding.rightLayout.visibility = View.VISIBLE
                }
            }
            1 -> {
                binding.rightLayout.visibility = View.VISIBLE
            }
        }

        // Content descriptions are set only on rows that are not departure rows; departure rows
        // keep whatever the layout supplies.
        if(!isDeparture){
            binding.subtitleView.contentDescription = "duration_return_title"
            binding.noteView.contentDescription = "departure_duration_value"
            binding.actionView.contentDescription = "return_duration_value"
            binding.startView.titleView.contentDescription = "return_duration_slider"
            binding.titleDepartureTv.contentDescription = "duration_filter_title"
            binding.titleView.contentDescription = "duration_departure_title"
        }
    }

    /**
     * Sends the view model's current range with the selectedValue given at construction. Nothing
     * happens while filterCallback is null.
     */
    fun applyFilter() {
        filterCallback?.onFilterSuccess(
            selectedValue,
            activity.flightDurationFilterViewModel.toFilterRange()
        )
    }


}
