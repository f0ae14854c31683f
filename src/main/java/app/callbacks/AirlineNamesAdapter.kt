/*
 * Lays out airline names as a run of text cells separated by commas, where every name except the
 * last gets a trailing comma. When showLabel is false, each cell also gets a fixed content
 * description string. setItems swaps the list and redraws all cells.
 */
package app.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SimpleTextBinding
import com.dornenex.common.util.CollectionUtils
import com.dornenex.model.entity.flights.Airlines

class AirlineNamesAdapter(
    private var inflator: LayoutInflater,
    private var items: List<Airlines>,
    private val showLabel: Boolean
) : RecyclerView.Adapter<AirlineNamesViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AirlineNamesViewHolder {
        SimpleTextBinding.inflate(inflator, parent, false).also {
            return AirlineNamesViewHolder(it)
        }
    }

    override fun onBindViewHolder(holder: AirlineNamesViewHolder, position: Int) {
        if (!showLabel) {
            holder.binding.textView.contentDescription = "flight_airline_names_label"
        }
        // With three items, positions 0 and 1 pass 1 < 3 and 2 < 3 and get a comma, while position
        // 2 fails 3 < 3 and shows the bare name.
        if (position + 1 < items.size) {
            holder.binding.textView.text = items[position].name + ","
        } else {
            holder.binding.textView.text = items[position].name
        }
    }

    override fun getItemCount(): Int {
        return CollectionUtils.size(items)
    }

    fun setItems(items: List<Airlines>) {
        this.items = items
        notifyDataSetChanged()
    }


}
