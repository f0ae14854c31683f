/*
 * Shows a list of car locations as wrapping chips inside a single outer row. bind builds a fresh
 * CarLocationAdapter over the given items and a new FlexboxLayoutManager each time it is called.
 * The nested adapter fills each chip's text view with the item's display name and forwards taps to
 * the same listener.
 */
package carlocation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornenex.common.util.BindingAdapter
import com.dornenex.model.entity.car.CarLocationItem
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelrilio.android.dornenex.R
import app.databinding.RecyclerListBinding

class CarLocationListHolder(private val binding: RecyclerListBinding) :
    RecyclerView.ViewHolder(binding.root) {


    fun bind(locations: List<CarLocationItem>, term: String, listener: (CarLocationItem) -> Unit) {
        val adapter = CarLocationAdapter(locations,listener)
        binding.recyclerView.adapter = adapter

        val flexboxLayoutManager = FlexboxLayoutManager(binding.root.context)
        // 1 is FlexWrap.WRAP, so chips flow onto a new line when a row is full.
        flexboxLayoutManager.setFlexWrap(1)
        binding.recyclerView.layoutManager = flexboxLayoutManager
    }

    class CarLocationAdapter(
        items: List<CarLocationItem>,
        private val listener: (CarLocationItem) -> Unit
    ) :
        BindingAdapter<CarLocationItem>(items, R.layout.autocomplete_item_section) {

        /**
         * getOrNull leaves the row unchanged when the position is outside the item list instead of
         * throwing.
         */
        override fun onBindViewHolder(holder: BindingAdapter.BindingViewHolder, position: Int) {
            val binding = holder.binding
            getItems().getOrNull(position)?.let { carLocation ->
                binding.root.findViewById<TextView>(R.id.textView).text = carLocation.getDisplayName()
                // The listener is reset on each bind so a recycled chip reports its current item.
                binding.root.setOnClickListener { v ->
                    dispatchClick(listener, carLocation, v)
                }
            }
        }

        private fun dispatchClick(listener: (CarLocationItem) -> Unit, carLocation: CarLocationItem, v: View) {
            listener.invoke(carLocation)
        }
    }
}
