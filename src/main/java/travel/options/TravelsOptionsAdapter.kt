/*
 * Shows bottom-sheet options as icon-and-title rows and reports a tapped option to a callback.
 * Each bind sets the icon, the title and a click listener capturing that row's item, which
 * onOptionClicked forwards to the listener without the view.
 */
package travel.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemImageTextBinding
import com.pelrilio.android.dornenex.features.common.travels.TravelsOptionsBottomSheetItem
import com.pelrilio.android.dornenex.util.ResourceUtils

class TravelsOptionsAdapter(
    private val items: List<TravelsOptionsBottomSheetItem>,
    private val listener: (TravelsOptionsBottomSheetItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private fun onOptionClicked(item: TravelsOptionsBottomSheetItem, view: View) {
        listener(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemImageTextBinding = ItemImageTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates OptionViewHolder.
        val item: TravelsOptionsBottomSheetItem = items[position]
        (holder as OptionViewHolder).bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class OptionViewHolder(private val binding: ItemImageTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TravelsOptionsBottomSheetItem) {
            binding.icon.setImageDrawable(ResourceUtils.resolveDrawable(item.icon))
            binding.titleText.text = item.title
            // Set on every bind so a recycled row reports the item it currently shows, not the one
            // it was first bound to.
            binding.root.setOnClickListener { view -> onOptionClicked(item, view) }
        }
    }
}
