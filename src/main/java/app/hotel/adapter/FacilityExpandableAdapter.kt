/*
 * Shows hotel facility groups as a collapsible list in which each group has one title row, and
 * tapping a title inserts or removes a single grid row of that group's facilities directly below
 * it. The flat items list holds both row kinds, and expandedStates holds the open or closed flag
 * for each group. toggleGroup updates that flag, and TitleViewHolder.bind reads it to draw the
 * arrow and overlay. setFacilityGroups must run before anything is shown; it resets every group to
 * collapsed. View type 0 is a title row and 1 is a facility grid row.
 */
package app.hotel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.bumptech.glide.Glide
import com.dornenex.model.entity.hotel.search.HotelFacility
import com.dornenex.model.entity.hotel.search.HotelFacilityGroup

class FacilityExpandableAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * groupIndex ties an Items row to its Title and equals the group's position in the list given
     * to setFacilityGroups.
     */
    sealed class FacilityListItem {
        data class Title(
            val groupIndex: Int, val facilityGroup: HotelFacilityGroup
        ) : FacilityListItem()

        data class Items(
            val groupIndex: Int, val facilities: List<HotelFacility>
        ) : FacilityListItem()
    }

    /**
     * Rows in display order: each Title is followed by its Items row only while that group is
     * expanded.
     */
    private val items = mutableListOf<FacilityListItem>()
    /**
     * Keyed by groupIndex; a missing key is read as collapsed.
     */
    private val expandedStates = mutableMapOf<Int, Boolean>()

    companion object

    /**
     * Replaces all content with one Title per group, all collapsed, and drops any open grids; for
     * example, three groups give three rows at positions 0 to 2.
     */
    fun setFacilityGroups(facilityGroups: List<HotelFacilityGroup>) {
        items.clear()
        expandedStates.clear()
        facilityGroups.forEachIndexed { index, group ->
            items.add(FacilityListItem.Title(index, group))
            expandedStates[index] = false
        }
        notifyDataSetChanged()
    }

    /**
     * Flips the group's flag, then adds or removes the row right after its title and notifies the
     * title too. For example, with groups 0 and 1 collapsed, toggling 1 finds its title at
     * position 1 and inserts Items at 2.
     */
    private fun toggleGroup(groupIndex: Int) {
        // Holds the state before the flip, so true here means the group is being collapsed.
        val isExpanded = expandedStates[groupIndex] ?: false
        expandedStates[groupIndex] = !isExpanded

        // Positions shift as other groups open, so the title is searched for on each call instead
        // of being assumed to sit at groupIndex.
        val titlePosition = items.indexOfFirst { it is FacilityListItem.Title && it.groupIndex == groupIndex }
        // indexOfFirst returns -1 when nothing matches, which equals NO_POSITION.
        if (titlePosition == RecyclerView.NO_POSITION) return

        if (isExpanded) {
            val nextItemPosition = titlePosition + 1
            // Removes the next row only if it really is a grid, so a title followed by another
            // title stays unchanged.
            if (nextItemPosition < items.size && items[nextItemPosition] is FacilityListItem.Items) {
                items.removeAt(nextItemPosition)
                notifyItemRemoved(nextItemPosition)
            }
        } else {
            val titleItem = items[titlePosition] as FacilityListItem.Title
            items.add(
                titlePosition + 1, FacilityListItem.Items(
                    groupIndex = groupIndex, facilities = titleItem.facilityGroup.facilities
                )
            )
            notifyItemInserted(titlePosition + 1)
        }
        // Rebinds the title so its arrow and overlay follow the new state.
        notifyItemChanged(titlePosition)
    }

    /**
     * These numbers must match the cases in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is FacilityListItem.Title -> 0
        is FacilityListItem.Items -> 1
    }

    inner class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.title)
        private val arrowIcon: ImageView = itemView.findViewById(R.id.img_arrow_down123)
        private val logoView: ImageView = itemView.findViewById(R.id.logo)
        private val expandIndicator: View = itemView.findViewById(R.id.gradient_overlay)

        fun bind(item: FacilityListItem.Title) {
            titleView.text = item.facilityGroup.type
            // Changes "/0x0" in the icon URL to "/1x400" before loading; a URL without that
            // segment loads unchanged.
            val formattedLink = item.facilityGroup.iconLink.replace("/0x0", "/1x400")

            Glide.with(itemView.context)
                .load(formattedLink)
                .into(logoView)

            val isExpanded = expandedStates[item.groupIndex] ?: false

            arrowIcon.setImageResource(app.R.drawable.ic_arrow_down_hotel)
            // The arrow turns 180 degrees when open, and the overlay is hidden while the group is
            // open and shown while it is collapsed.
            arrowIcon.rotation = if (isExpanded) 180f else 0f
            expandIndicator.visibility = if (isExpanded) View.INVISIBLE else View.VISIBLE

            // The listener is set again on each bind, so a recycled view toggles the group it
            // currently shows.
            itemView.setOnClickListener {
                toggleGroup(item.groupIndex)
            }
        }
    }

    inner class ItemsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val facilityRecycler: RecyclerView = itemView.findViewById(R.id.rv_facilities_card)
        private val divider: View = itemView.findViewById(R.id.divider)
        /**
         * Each holder owns its own nested adapter, which is refilled on every bind.
         */
        private val adapter = HotelFacilityAdapter2()

        init {
            // Lays the facilities out in two columns.
            facilityRecycler.layoutManager = GridLayoutManager(itemView.context, 2)
            facilityRecycler.adapter = adapter
            divider.visibility = View.VISIBLE
        }

        fun bind(item: FacilityListItem.Items) {
            adapter.setFacilities(item.facilities)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> TitleViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_facility_title, parent, false
                )
            )
            1 -> ItemsViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_facility, parent, false
                )
            )
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    /**
     * Dispatches by holder class; the casts hold because getItemViewType chose the holder for this
     * row kind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleViewHolder -> holder.bind(items[position] as FacilityListItem.Title)
            is ItemsViewHolder -> holder.bind(items[position] as FacilityListItem.Items)
        }
    }

    override fun getItemCount(): Int = items.size
}
