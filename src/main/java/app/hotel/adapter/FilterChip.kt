package app.hotel.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * A room filter chip of the hotel detail screen (FilterChipAdapter): its key ("concept_<code>" or
 * "cancellation_<code>"), the text it shows, and whether it is selected.
 */
data class FilterChip(val key: String, val label: String, val isSelected: Boolean)

/** Chips are the same item when their keys match; their contents when every field is equal. */
class FilterChipDiffCallback : DiffUtil.ItemCallback<FilterChip>() {
    override fun areItemsTheSame(oldItem: FilterChip, newItem: FilterChip): Boolean = oldItem.key == newItem.key

    override fun areContentsTheSame(oldItem: FilterChip, newItem: FilterChip): Boolean = oldItem == newItem
}
