/*
 * Wraps a price_filter binding as a RecyclerView row, exposing its EnHotelFilterPrice and a
 * lifecycle owner field seeded from the binding.
 */
package app.hotel2

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PriceFilterBinding
import com.pelrilio.android.dornenex.metarialcomponents.EnHotelFilterPrice

class PriceFilterViewHolder(val binding: PriceFilterBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private var view: View = itemView
    val priceComponent : EnHotelFilterPrice = binding.priceFilter
    /**
     * Assigning this field later does not change binding.lifecycleOwner.
     */
    var lifecycleOwner: LifecycleOwner? = binding.lifecycleOwner
}
