/*
 * Shows a list of Airlines as two-line rows, putting each airline's image value in the first text
 * and its name in the second. Rows are inflated with the inflater passed in at construction, and
 * setItems swaps the whole list.
 */
package app.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TwoLineItemBinding
import com.dornenex.common.util.CollectionUtils
import com.dornenex.model.entity.flights.Airlines

class AirlineDetailAdapter(
    private var inflator: LayoutInflater,
    private var items: List<Airlines>
) : RecyclerView.Adapter<AirlineDetailViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AirlineDetailViewHolder {
        TwoLineItemBinding.inflate(inflator, parent, false).also {
            return AirlineDetailViewHolder(it)
        }
    }

    override fun onBindViewHolder(holder: AirlineDetailViewHolder, position: Int) {
        holder.binding.setFirstText(items[position].image)
        holder.binding.setSecondText(items[position].name)
    }

    override fun getItemCount(): Int {
        return CollectionUtils.size(items)
    }

    fun setItems(items: List<Airlines>) {
        this.items = items
        // The full redraw rebinds every visible row, because no per-item change is reported.
        notifyDataSetChanged()
    }
}
