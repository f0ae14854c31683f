/*
 * Binds the hotel filter rows to a RecyclerView. getItemViewType turns each row name into a
 * HotelFilterType ordinal. onCreateViewHolder inflates the price layout for PRICE and the chip
 * layout for every other type. onBindViewHolder fills the rows and passes the adapter position to
 * each component as its filter type, so listener callbacks identify rows by their order. A bound
 * price row's EnHotelFilterPrice is kept in a field that the activity's clear and apply-enabled
 * callbacks read; these callbacks are reassigned on every bind.
 */
package app.hotel2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pelrilio.android.dornenex.R
import app.databinding.ChipTextBinding
import app.databinding.PriceFilterBinding
import com.dornenex.common.util.ServiceType
import com.dornenex.model.entity.common.HotelBottomFilterItem
import com.pelrilio.android.dornenex.features.ixnenix.filters.OnFilterFragmentInteractionListener
import com.pelrilio.android.dornenex.features.hotel.filters.all.AllFilterHotelActivity
import com.pelrilio.android.dornenex.metarialcomponents.EnChipGroup
import com.pelrilio.android.dornenex.metarialcomponents.EnHotelFilterPrice
import selection.SelectionType

class HotelFilterAdapter(
    private val activity: AllFilterHotelActivity,
    private val isCompact: Boolean,
    private val listener: OnFilterFragmentInteractionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set only when a price row is bound. The clear and apply callbacks read it only after a
     * price row was bound.
     */
    private lateinit var enHotelFilterPrice: EnHotelFilterPrice
    /**
     * A chip group is appended on every chip-row bind and never removed, so a holder bound twice
     * appears twice.
     */
    private val chipGroups = ArrayList<EnChipGroup>()
    private var filterItems = emptyList<HotelBottomFilterItem>()

    override fun getItemCount() = filterItems.size

    /**
     * The enum ordinal doubles as the view type, and names with no match fall to DEFAULT. For
     * example, "stay_safe" gives STAY_SAFE's ordinal 8 and a chip layout.
     */
    override fun getItemViewType(position: Int): Int {
        val name = filterItems[position].name
        return when {
            name == HotelFilterType.PRICE.key -> HotelFilterType.PRICE.ordinal
            name == HotelFilterType.CENTER_POINT_DISTANCE.key -> HotelFilterType.CENTER_POINT_DISTANCE.ordinal
            name == HotelFilterType.CONCEPT.key -> HotelFilterType.CONCEPT.ordinal
            name == HotelFilterType.FACILITY.key -> HotelFilterType.FACILITY.ordinal
            name == HotelFilterType.REGION.key -> HotelFilterType.REGION.ordinal
            name == HotelFilterType.RESERVATION.key -> HotelFilterType.RESERVATION.ordinal
            name == HotelFilterType.SCORE.key -> HotelFilterType.SCORE.ordinal
            name == HotelFilterType.STAY_SAFE.key -> HotelFilterType.STAY_SAFE.ordinal
            name == HotelFilterType.SUITABILITY.key -> HotelFilterType.SUITABILITY.ordinal
            else -> HotelFilterType.DEFAULT.ordinal
        }
    }

    /**
     * The whole list is replaced and every row is redrawn, with no diffing.
     */
    fun setFilterItems(filterItems: List<HotelBottomFilterItem>) {
        this.filterItems = filterItems
        notifyDataSetChanged()
    }

    private fun refresh() {
        redrawPriceFilter()
    }

    /**
     * Clears the price inputs. It is reached only through onClearListener, which first checks that
     * a price row has been bound.
     */
    private fun redrawPriceFilter() {
        enHotelFilterPrice.clearInputs()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = filterItems[position]
        // The view type is read from the holder, so the cast below matches what onCreateViewHolder
        // created for it.
        if (holder.itemViewType == HotelFilterType.PRICE.ordinal) {
            val holder = holder as PriceFilterViewHolder
            holder.priceComponent.setFilterTittleText(item.title)
            holder.lifecycleOwner = activity
            // If several price rows were bound, the field holds the last one bound, and the clear
            // and apply callbacks act on that one.
            this.enHotelFilterPrice = holder.priceComponent
            this.enHotelFilterPrice.setFilterType(position)
            this.enHotelFilterPrice.setFilterListener(listener)

            // The test contentDescription is set only when the adapter is not compact.
            if (!isCompact) {
                holder.binding.root.contentDescription = "filter_hotel_price_tableview"
            }
        } else {
            val holder = holder as ChipGroupViewHolder
            holder.lifecycleOwner = activity
            holder.titleView.text = item.title
            chipGroups.add(holder.chipGroup)
            val chipGroup = holder.chipGroup
            // Region rows get single selection and no "all" chip. These settings come before
            // bindChips so the chips are built with them, and because REGION has its own view
            // type, a recycled holder carrying them only ever rebinds a region row.
            if (item.name == HotelFilterType.REGION.key) {
                chipGroup.addAllSelectionChip = false
                chipGroup.selectionType = SelectionType.SINGLE
            }
            chipGroup.bindChips(ServiceType.Hotel.label,
                item.items,
                listener)
            chipGroup.filterType = position
            // Show more is visible only when the items outnumber maxItem. For example, with a
            // maxItem of 6, nine items show the link and six hide it.
            if (item.items.size <= chipGroup.maxItem) {
                holder.showMoreView.visibility = View.GONE
            } else {
                holder.showMoreView.visibility = View.VISIBLE
            }
            // Tapping rebinds the chips with bindChipsInSingleRow and then hides the link.
            holder.showMoreView.setOnClickListener {
                holder.chipGroup.bindChipsInSingleRow(ServiceType.Hotel.label, listener)
                holder.showMoreView.visibility = View.GONE
            }
            // Holders made in onCreateViewHolder are never expandable, so this branch always runs
            // for them. STAY_SAFE and DEFAULT rows get no contentDescription.
            if (!holder.isExpandable()) {
                when (holder.itemViewType) {
                    HotelFilterType.CONCEPT.ordinal -> holder.binding.root.contentDescription = "filter_hotel_cell_concept"
                    HotelFilterType.REGION.ordinal -> holder.binding.root.contentDescription = "filter_hotel_cell_region"
                    HotelFilterType.SCORE.ordinal -> holder.binding.root.contentDescription = "filter_hotel_cell_score"
                    HotelFilterType.RESERVATION.ordinal -> holder.binding.root.contentDescription = "filter_hotel_cell_reservation_policy"
                    HotelFilterType.SUITABILITY.ordinal -> holder.binding.root.contentDescription = "filter_hotel_cell_suitability"
                    HotelFilterType.FACILITY.ordinal -> holder.binding.root.contentDescription = "filter_hotel_cell_facility"
                    HotelFilterType.CENTER_POINT_DISTANCE.ordinal -> holder.binding.root.contentDescription = "filter_hotel_cell_center_point_distance"
                }
            }
        }
        // This runs for every bound row, so the activity always holds the latest callback. It
        // clears price inputs only when a price row exists.
        activity.onClearListener = {
            if (::enHotelFilterPrice.isInitialized) this.refresh()
        }

        // Apply is enabled when no price row has been bound, and otherwise only while the price
        // range is valid.
        activity.applyEnabledProvider = {
            !::enHotelFilterPrice.isInitialized || enHotelFilterPrice.isPriceRangeValid()
        }
    }

    /**
     * Each layout is inflated with attachToRoot false, so the RecyclerView attaches the row view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == HotelFilterType.PRICE.ordinal) {
            val binding = DataBindingUtil.inflate<PriceFilterBinding>(
                LayoutInflater.from(parent.context),
                R.layout.price_filter,
                parent,
                false
            )
            return PriceFilterViewHolder(binding)
        }

        val binding = DataBindingUtil.inflate<ChipTextBinding>(
            LayoutInflater.from(parent.context),
            R.layout.chip_text,
            parent,
            false
        )
        return ChipGroupViewHolder(binding)
    }
}
