/*
 * Shows a mixed list of headers, transfer locations, history entries and popular routes in one
 * RecyclerView. submitList replaces the whole list and the search term, then redraws everything.
 * getItemViewType maps each item's class to a code, and onCreateViewHolder picks a holder for that
 * code. onBindViewHolder then casts the holder back according to the item's class, and clicks go
 * to the listener passed to the constructor.
 */
package app.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bus.search.HeaderViewHolder
import app.bus.search.ItemViewHolder
import app.databinding.ItemHeaderBinding
import app.databinding.RecyclerListBinding6
import app.databinding.SingleTextItemBinding
import app.transfer.model.PopularRoutesItem
import app.transfer.model.TransferHistoryItem
import app.transfer.model.TransferLocationItem
import app.transfer.viewholder.PopularRoutesViewHolder
import app.transfer.viewholder.TransferLocationViewHolder
import com.dornenex.model.entity.bus.busstationsearch.Header

class SearchResultAdapter(
    private val listener: (Any) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    private var searchTerm: String = ""
    private var items: List<Any> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> HeaderViewHolder(
                SingleTextItemBinding.inflate(layoutInflater, parent, false)
            )
            // Locations and history entries share one holder type, so the casts in
            // onBindViewHolder hold for both codes.
            1, 2 -> TransferLocationViewHolder(
                ItemHeaderBinding.inflate(layoutInflater, parent, false)
            )
            3 -> PopularRoutesViewHolder(
                RecyclerListBinding6.inflate(layoutInflater, parent, false)
            )
            4 -> ItemViewHolder(
                layoutInflater.inflate(R.layout.view_holder_section_header_item, parent, false)
            )
            else -> throw IllegalArgumentException("Invalid viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // items[position] throws if position is out of range, and each cast assumes the holder was
        // created for the code getItemViewType gave this item.
        when (val item = items[position]) {
            is Header -> (holder as HeaderViewHolder).bindHeader(item.header)
            is TransferLocationItem -> {
                (holder as TransferLocationViewHolder).bind(item.transferLocation, searchTerm, listener)
            }

            is TransferHistoryItem -> {
                // A history entry with no pickup location binds nothing.
                item.transferHistory.pickupLocation?.let {
                    (holder as TransferLocationViewHolder).bind(it, searchTerm, listener)
                }
            }

            is PopularRoutesItem -> {
                (holder as PopularRoutesViewHolder).bind(item.locations, "", listener)
            }

            else -> throw IllegalArgumentException("Unsupported item type: ${item::class.java.simpleName}")
        }
    }


    fun submitList(list: List<Any>, term: String) {
        items = list
        searchTerm = term
        // A full change notification redraws every row, because no diff between the old and new
        // lists is computed.
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Any other class maps to -1, which onCreateViewHolder rejects by throwing
        // IllegalArgumentException.
        return when (item) {
            is Header -> 0
            is TransferLocationItem -> 1
            is TransferHistoryItem -> 2
            is PopularRoutesItem -> 3
            else -> -1
        }
    }

}
