/*
 * Binds a titled icon row and passes the item to the listener when the row is tapped.
 */
package app.search

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextItemBinding2
import ui.item.TitledDrawable

class LocationActivateViewHolder(private val binding: ImageTextItemBinding2) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        locationActivateItem: TitledDrawable,
        listener: (TitledDrawable) -> Unit
    ) {

        val itemView = itemView
        binding.textView.text = locationActivateItem.title
        // The background is set only when icon is non-null, so a recycled row keeps its previous
        // background otherwise.
        locationActivateItem.icon?.also {
            binding.imageView.background = it
        }

        itemView.setOnClickListener { listener(locationActivateItem) }
    }
}
