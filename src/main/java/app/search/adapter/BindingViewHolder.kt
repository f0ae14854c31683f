/*
 * Wraps a TextItemBinding2, using its root view as the item view.
 */
package app.search.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextItemBinding2

class BindingViewHolder(val binding: TextItemBinding2) :
    RecyclerView.ViewHolder(
        binding.root
    )
