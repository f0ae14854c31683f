/*
 * Holds one baggage option row and switches its background between the verified and plain seat
 * rectangles depending on whether the option is selected.
 */
package app.flight.baggage

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaggageOptionItemBinding
import com.dornenex.model.entity.flights.FlightDetailBaggageOption
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

class BaggageOptionViewHolder(val binding: BaggageOptionItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun updateBackground(option: FlightDetailBaggageOption) {
        binding.root.background = ResourceUtils.getDrawable(
            if (option.isSelected()) R.drawable.retangle_for_seat_verified
            else R.drawable.rectangle_for_seat
        )
    }
}
