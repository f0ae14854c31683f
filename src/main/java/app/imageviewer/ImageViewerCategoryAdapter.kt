/*
 * Shows image categories as selectable text rows in a ListAdapter, diffed by id and by content. A
 * change limited to selection produces a payload that the partial bind turns into a full rebind.
 * Every path ends in bind, which sets the title, the background for the selected state and a click
 * listener that reports the item.
 */
package app.imageviewer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleTextBinding
import androidx.core.content.ContextCompat
import com.dornenex.model.entity.ImageViewerCategoryItem
import com.pelrilio.android.dornenex.R

class ImageViewerCategoryAdapter(
    val showActions: Boolean,
    val onItemClicked: (ImageViewerCategoryItem) -> Unit
) : ListAdapter<ImageViewerCategoryItem, ImageViewerCategoryAdapter.CategoryViewHolder>(DIFF_CALLBACK) {

    companion object {
        const val MAX_VISIBLE_ITEMS = 8
        /**
         * Rows match by id and count as unchanged when equals holds. For example, an item with id
         * 4 going from unselected to selected is the same row with changed contents, so
         * getChangePayload is asked.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ImageViewerCategoryItem>() {
            override fun areItemsTheSame(oldItem: ImageViewerCategoryItem, newItem: ImageViewerCategoryItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ImageViewerCategoryItem, newItem: ImageViewerCategoryItem): Boolean {
                return oldItem == newItem
            }

            override fun getChangePayload(oldItem: ImageViewerCategoryItem, newItem: ImageViewerCategoryItem): Any? {
                // A selection change returns a payload, which the row handles by binding the new
                // item; other changes use the default payload.
                if (oldItem.isSelected != newItem.isSelected) return "PAYLOAD_SELECTED"
                return super.getChangePayload(oldItem, newItem)
            }
        }
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = currentList[position]
        holder.bind(item)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int, payloads: MutableList<Any>) {
        // With an empty payload list the base class calls the two-argument onBindViewHolder, which
        // is a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val item = currentList[position]
            // The row is bound to the new item, so the background, title, content description and
            // click listener all follow it.
            if (payloads.contains("PAYLOAD_SELECTED")) {
                holder.bind(item)
            } else {
                // Payloads other than the selection marker also fall back to the full bind.
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = SingleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding);
    }

    /**
     * Inner so that bind can read the adapter's showActions and onItemClicked.
     */
    inner class CategoryViewHolder(private val binding: SingleTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ImageViewerCategoryItem) {
            binding.passengerNameSurname.text = item.title;

            if(!showActions) {
                // Only when showActions is false does the title get a description built from the
                // item's toString(); otherwise the description is left untouched.
                binding.passengerNameSurname.contentDescription = "${"action_button_"}${item.toString()}"
            }

            val backgroundRes = if (item.isSelected)
                R.drawable.bg_rounded_rect_black
            else
                R.drawable.bg_rounded_rect_white

            binding.passengerNameSurname.background = ContextCompat.getDrawable(binding.root.context, backgroundRes)

            // The listener captures this item, so a row reports the item it was last bound to.
            binding.passengerNameSurname.setOnClickListener {
                onItemClicked.invoke(item)
            }
        }

        /**
         * Changes only the background; the title, description and click listener keep the item
         * from the last bind.
         */
        fun updateSelection(item: ImageViewerCategoryItem){
            val backgroundRes = if (item.isSelected)
                R.drawable.bg_rounded_rect_black
            else
                R.drawable.bg_rounded_rect_white

            binding.passengerNameSurname.background = ContextCompat.getDrawable(binding.root.context, backgroundRes)
        }
    }

}
