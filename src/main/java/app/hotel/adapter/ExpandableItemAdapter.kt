/*
 * Shows HotelSuitabilityWrapper rows in a RecyclerView, each built from a shared data-bound
 * layout. A row with a non-empty description can be tapped to show or hide its subtitle, and the
 * indicator image rotates to match. Expanded rows are tracked by adapter position in a set that
 * the adapter and its inner view holder share. setItems resets that set and rebinds everything.
 * onBindViewHolder hands the item to the binding and then calls bind, which restores the row's
 * state at once; taps go to toggle, which changes the set and animates.
 */
package app.hotel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R as COMMON_R
import app.booking.HotelSuitabilityWrapper
import app.databinding.LayoutImageTextBinding

class ExpandableItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced wholesale by setItems and never mutated in place, so positions in expandedPositions
     * stay valid until the next setItems.
     */
    private var items: List<HotelSuitabilityWrapper> = ArrayList()
    /**
     * Holds adapter positions, not items, so an entry means "the row at this index is expanded".
     */
    private val expandedPositions = mutableSetOf<Int>()

    fun getItems(): List<HotelSuitabilityWrapper> = items

    fun setItems(list: List<HotelSuitabilityWrapper>?) {
        items = list ?: emptyList()
        // Positions from the old list mean nothing for the new one; without clearing, a new row
        // landing on a formerly expanded index would open already expanded.
        expandedPositions.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < 0 || position >= items.size) return

        val item = items.getOrNull(position)
        item?.let {
            (holder as? ExpandableViewHolder)?.apply {
                binding.setItem(it)
                // Expanded state comes from the set, not the view, because a recycled holder may
                // still show another row's subtitle.
                bind(position, position in expandedPositions)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<LayoutImageTextBinding>(
            inflater,
            COMMON_R.layout.layout_image_text,
            parent,
            false
        )
        return ExpandableViewHolder(binding)
    }

    inner class ExpandableViewHolder(val binding: LayoutImageTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, isExpanded: Boolean) {
            try {
                if (position >= 0 && position < getItems().size) {
                    val item = getItems().getOrNull(position)
                    item?.let {
                        if (!it.description.isNullOrEmpty()) {
                            binding.image.visibility = View.VISIBLE
                            if (isExpanded) {
                                binding.subtitle.visibility = View.VISIBLE
                                // A zero duration snaps the rotation into place, so rebinding a
                                // recycled row does not replay the animation.
                                binding.image.animate()?.rotation(180f)?.setDuration(0)?.start()
                            } else {
                                binding.subtitle.visibility = View.GONE
                                binding.image.animate()?.rotation(0f)?.setDuration(0)?.start()
                            }
                            // The lambda captures this bind's position and holder; it is
                            // reattached on every bind so it never points at a previous row.
                            binding.layout.setOnClickListener { toggle(position, this) }

                        } else {
                            binding.image.visibility = View.GONE
                            // The listener is removed so a recycled row without a description
                            // cannot toggle a state it never shows.
                            binding.layout.setOnClickListener(null)
                            binding.subtitle.visibility = View.GONE
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Flips membership in the shared set and updates only this holder's views with a 200 ms
         * rotation, without calling notify, so no other row rebinds. Example: tapping row 3 twice
         * adds 3, then removes it.
         */
        private fun toggle(position: Int, holder: ExpandableViewHolder) {
            if (position in expandedPositions) {
                expandedPositions.remove(position)
                holder.binding.subtitle.visibility = View.GONE
                holder.binding.image.animate()?.rotation(0f)?.setDuration(200)?.start()
            } else {
                expandedPositions.add(position)
                holder.binding.subtitle.visibility = View.VISIBLE
                holder.binding.image.animate()?.rotation(180f)?.setDuration(200)?.start()
            }
        }
    }
}
