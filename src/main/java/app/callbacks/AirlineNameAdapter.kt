/*
 * Binds each Airlines object whole into an airline row layout, so the layout's own bindings decide
 * which fields appear. Unlike the two-line adapter, it takes no inflater and builds one from the
 * parent's context. setItems replaces the list and redraws every row.
 */
package app.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AirlineBinding
import com.dornenex.common.util.CollectionUtils
import com.dornenex.model.entity.flights.Airlines

class AirlineNameAdapter(
    private var items: List<Airlines>
) : RecyclerView.Adapter<AirlineNameViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AirlineNameViewHolder {
        AirlineBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
            return AirlineNameViewHolder(it)
        }
    }

    override fun onBindViewHolder(holder: AirlineNameViewHolder, position: Int) {
        holder.binding.setAirline(items[position])
    }

    override fun getItemCount(): Int {
        return CollectionUtils.size(items)
    }

    fun setItems(items: List<Airlines>) {
        this.items = items
        notifyDataSetChanged()
    }
}
