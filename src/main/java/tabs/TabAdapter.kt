/*
 * Lists tab titles as plain TextViews in a RecyclerView, diffing submitted lists by each item's
 * key. The selection lives in the adapter as a position, not in the items, and setSelectedIndex
 * rebinds only the old and new rows. A tap reports the row's current position to onTabClick; it is
 * up to the caller to change the selection.
 */
package tabs

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.home.model.PromotedTabItemUiModel

/**
 * The tab strip of the promoted flights card: one title per tab, the selected one in bold and in
 * its tab colour. A tap reports the tab's index.
 */
class TabAdapter(
    private val context: Context,
    private val onTabClick: (Int) -> Unit
) : ListAdapter<PromotedTabItemUiModel, TabAdapter.TabViewHolder>(DIFF) {

    /**
     * Held as a position, so it stays on the same index when a new list is submitted, even if the
     * tab at that index changes.
     */
    private var selectedIndex = 0

    /**
     * Rebinds only the two affected rows; selecting the index that is already selected returns
     * early and rebinds nothing.
     */
    fun setSelectedIndex(index: Int) {
        if (index == selectedIndex) return
        val previous = selectedIndex
        selectedIndex = index
        notifyItemChanged(previous)
        notifyItemChanged(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        // Converts 12 dp to pixels: at density 2.0 this gives 24 px on the sides and 12 px at the
        // top and bottom.
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        val view = TextView(context).apply {
            setPadding(padding, padding / 2, padding, padding / 2)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return TabViewHolder(view)
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val item = getItem(position)
        val selected = position == selectedIndex
        holder.title.text = item.metaData.title
        holder.title.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        // An unparsable or missing tab colour keeps the default text colour.
        val color = item.metaData.tabColor?.firstOrNull()?.let { runCatching { Color.parseColor(it) }.getOrNull() }
        // Only the selected tab takes the first listed colour; unselected tabs, and a selected tab
        // without a usable colour, are dark gray.
        if (selected && color != null) holder.title.setTextColor(color)
        else holder.title.setTextColor(Color.DKGRAY)
        // The position is read at tap time, not at bind time, so a moved row reports its current
        // index; a tap during removal (NO_POSITION) is ignored.
        holder.title.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) onTabClick(index)
        }
    }

    class TabViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<PromotedTabItemUiModel>() {
            // Same key means the same tab; the contents are compared with equals to decide whether
            // the row is rebound.
            override fun areItemsTheSame(old: PromotedTabItemUiModel, new: PromotedTabItemUiModel) = old.key == new.key
            override fun areContentsTheSame(old: PromotedTabItemUiModel, new: PromotedTabItemUiModel) = old == new
        }
    }
}
