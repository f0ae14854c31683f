/*
 * Shows a single-choice list of baggage options, keeping the selection inside the option objects
 * themselves. setOptions stores the list, and when nothing is selected it marks the options that
 * have no offer id. A row click reselects so that only options sharing the clicked offer id stay
 * selected. It then passes the first selected option to the callback, logs an analytics event and
 * redraws the whole list.
 */
package app.flight.baggage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.databinding.BaggageOptionItemBinding
import com.dornenex.common.util.CollectionUtils
import com.dornenex.model.entity.flights.FlightDetailBaggageOption
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

class BaggageOptionAdapter(
    private var inflator: LayoutInflater,
    private val onItemChecked: (FlightDetailBaggageOption?) -> Unit,
) : RecyclerView.Adapter<BaggageOptionViewHolder>() {

    private var options: List<FlightDetailBaggageOption> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaggageOptionViewHolder {
        val binding = BaggageOptionItemBinding.inflate(inflator, parent, false)
        return BaggageOptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaggageOptionViewHolder, position: Int) {
        // A position past the end of the list binds nothing.
        val option = options.getOrNull(position) ?: return
        holder.binding.setBaggage(option)
        holder.binding.root.contentDescription = "ancillary_kg_label_$position"
        holder.updateBackground(option)

        holder.binding.root.setOnClickListener {
            handleOptionClick(option, holder, it)
        }
    }

    private fun handleOptionClick(
        clickedOption: FlightDetailBaggageOption,
        holder: BaggageOptionViewHolder,
        v: View
    ) {
        // Options whose state already matches are left alone. Every option with the clicked offer
        // id is selected, so duplicate ids leave several selected.
        options.forEach { option ->
            val isSelected = option.offerId == clickedOption.offerId
            if (option.isSelected() != isSelected) {
                option.setSelected(isSelected)
                holder.updateBackground(clickedOption)
            }
        }

        val selectedOption = options.firstOrNull { it.isSelected() }
        onItemChecked(selectedOption)

        // Analytics failures are swallowed, so the click still completes and the list still
        // redraws.
        try {
            val params = hashMapOf("baggage" to (selectedOption?.getLabel() ?: ""))
            EventTracker.sendEvent(
                ResourceUtils.getString(R.string.activity_ancillary_kg), params
            )
        } catch (e: Exception) {}

        notifyDataSetChanged()
    }


    override fun getItemCount(): Int = CollectionUtils.size(options)

    fun setOptions(options: List<FlightDetailBaggageOption>) {
        // A list that already has a selection is kept unchanged.
        if (options.any { it.isSelected() }) {
            this.options = options
            notifyDataSetChanged()
            return
        }
        // Nothing selected yet: preselect the option that carries no offer
        options.forEach { option ->
            option.setSelected(option.offerId == null)
        }
        this.options = options
        notifyDataSetChanged()
    }
}
