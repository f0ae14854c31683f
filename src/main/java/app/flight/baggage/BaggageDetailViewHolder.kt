/*
 * Binds one baggage option into a header row with display text, a dimensions title, a price and a
 * checkbox, and reports checkbox changes to the caller. Each bind logs a departure or return
 * option-view event. Each check, but not an uncheck, logs a matching selection event after the
 * callback runs. scrollToPositionDelayed scrolls the holder's inner list after a short delay.
 */
package app.flight.baggage

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.databinding.RecyclerTextBinding3 as RecyclerTextBinding
import com.dornenex.common.util.BaggageCategory
import com.dornenex.model.entity.flights.FlightDetailBaggageOption
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.show2 as show

class BaggageDetailViewHolder(val binding: RecyclerTextBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun scrollToPositionDelayed(selectedCategoryPosition: Int) {
        // Posts the scroll to run 100 ms later on the list's message queue instead of scrolling
        // during the current call.
        binding.recyclerView.postDelayed({ this.scrollTo(selectedCategoryPosition) }, 100L)
    }

    private fun scrollTo(selectedCategoryPosition: Int) {
        binding.recyclerView.scrollToPosition(selectedCategoryPosition)
    }

    private fun notifyCheckedChanged(
        onItemChecked: Function1<Boolean, Unit>,
        isDepartureBaggage: Boolean,
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        // The callback fires on both check and uncheck, but only a check sends an analytics event.
        onItemChecked(isChecked)
        if (isChecked) {
            if (isDepartureBaggage) {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.activity_baggage_departure))
            } else {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.activity_baggage_return))
            }
        }
    }

    fun bind(
        cabinBaggage: FlightDetailBaggageOption,
        directionType: BaggageCategory,
        onChecked: (Boolean) -> Unit
    ) {
        val baggagePair =
            cabinBaggage.offer
        val baggageDescription =
            baggagePair?.dimensions

        // Any direction other than departure is treated as return for the analytics events.
        val isDepartureBaggage = directionType == BaggageCategory.departure

        binding.headerBinding.root.show()
        binding.headerBinding.displayText.text = baggagePair?.display
        binding.headerBinding.titleText.text = ResourceUtils.getStringWithArg(
            R.string.baggage_title_format,
            "($baggageDescription)"
        )
        binding.headerBinding.priceText.text = cabinBaggage.formatPrice()
        // Clearing the listener before setting isChecked stops the restored selection state from
        // firing the callback and analytics as if the user had tapped the box.
        binding.headerBinding.checkBox.setOnCheckedChangeListener(null)
        binding.headerBinding.checkBox.isChecked = cabinBaggage.isSelected()
        binding.headerBinding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            notifyCheckedChanged(
                onChecked,
                isDepartureBaggage,
                buttonView,
                isChecked
            )
        }

        if (isDepartureBaggage) {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.activity_baggage_option_departure))
        } else {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.activity_baggage_option_return))
        }
    }
}
