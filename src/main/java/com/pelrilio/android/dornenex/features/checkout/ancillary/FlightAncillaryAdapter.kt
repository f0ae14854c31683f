/*
 * Lists per-passenger baggage offers for one travel direction. Each row holds an optional
 * cabin-bag toggle and a horizontal list of checked-bag options. `updateOffers` sets the offers,
 * direction and row mode, then rebinds everything. When `showAllItems` is false only the first
 * passenger is shown, and `setOptionSelected` copies each choice to every passenger with offers
 * for that direction. Every selection change ends with `onUpdate`.
 */
package com.pelrilio.android.dornenex.features.checkout.ancillary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.flight.baggage.BaggageDetailViewHolder
import app.flight.baggage.BaggageOptionAdapter
import com.dornenex.common.util.BaggageCategory
import com.dornenex.common.util.CollectionUtils
import com.dornenex.model.entity.flights.FlightDetailBaggageOffers
import com.dornenex.model.entity.flights.FlightDetailBaggageOption
import app.databinding.RecyclerTextBinding3

class FlightAncillaryAdapter(
    private val inflator: LayoutInflater,
    val onUpdate: () -> Unit
) : RecyclerView.Adapter<BaggageDetailViewHolder>() {
    /**
     * Null until `updateOffers`; the derived lists are then empty and no rows are bound.
     */
    private var offers: FlightDetailBaggageOffers? = null
    private var searchType = BaggageCategory.departure
    private var showAllItems = false

    /**
     * A getter, so it is recomputed on each access. It keeps passengers with at least one offer
     * whose type equals `searchType.key`, and drops those with null offers.
     */
    private val itemsForSearchType
        get() = offers?.baggageItems?.filter { item -> item.offers?.any { it.type == searchType.key } ?: false }.orEmpty()
    /**
     * Example: three matching passengers show one row when `showAllItems` is false and three rows
     * when it is true.
     */
    private val visibleItems
        get() = itemsForSearchType.let { items ->
            if (items.isNotEmpty() && !showAllItems) {
                listOf(items.first())
            } else {
                items
            }
        }

    override fun getItemCount(): Int = CollectionUtils.size(visibleItems)

    override fun onBindViewHolder(holder: BaggageDetailViewHolder, position: Int) {
        val offer = visibleItems[position].offers?.filter { it.type == searchType.key }.orEmpty()
        holder.binding.txtAncItemTitle.apply {
            // The passenger name is shown only when more than one row is visible.
            isVisible = visibleItems.size > 1
            text = visibleItems[position].passengerName
        }
        val linearLayoutManager = object : LinearLayoutManager(holder.binding.root.context) {
            override fun canScrollVertically(): Boolean = true
        }

        // Select number of attached bags
        val options = offer.firstOrNull()?.segments?.firstOrNull()?.options.orEmpty()
        // If several cabin options exist, the last one in the list wins.
        var cabinBaggageOption: FlightDetailBaggageOption? = null
        val attachedBagOptions = mutableListOf<FlightDetailBaggageOption>()
        for (option in options) {
            if (option.offer?.isCabinBaggage == true) {
                cabinBaggageOption = option
            } else {
                attachedBagOptions.add(option)
            }
        }
        // The scroll target is one past the selected option, except at the last index. Example:
        // with options [0, 1, 2 bags] and 1 bag selected, index 1 becomes 2. With none selected,
        // -1 becomes 0, and an empty list keeps -1.
        val selectedIndex = attachedBagOptions.indexOfFirst { it.isSelected() }.let {
            if (it < attachedBagOptions.size - 1) it + 1 else it
        }

        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        cabinBaggageOption?.let {
            // Sets this passenger's cabin flag, and in single-row mode copies it to every
            // passenger.
            holder.bind(cabinBaggage = it, directionType = searchType) { isChecked ->
                it.setSelected(isChecked)
                if (!showAllItems) {
                    setOptionSelected(cabinBaggageOption, isChecked)
                }
                onUpdate()
            }
        }

        holder.binding.recyclerView.layoutManager = linearLayoutManager
        // Receives the tapped attached-bag option; in single-row mode it is propagated to all
        // passengers before `onUpdate`.
        val adapter = BaggageOptionAdapter(inflator) {
            if (!showAllItems) {
                setOptionSelected(it)
            }
            onUpdate()
        }
        adapter.setOptions(attachedBagOptions)
        // A zero change duration stops the option list from animating when it rebinds.
        holder.binding.recyclerView.itemAnimator?.apply { changeDuration = 0L }
        holder.binding.recyclerView.adapter = adapter
        holder.scrollToPositionDelayed(selectedIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaggageDetailViewHolder {
        return BaggageDetailViewHolder(RecyclerTextBinding3.inflate(inflator, parent, false))
    }

    /**
     * Must be called before any row appears; it replaces all state and rebinds every row.
     */
    fun updateOffers(offers: FlightDetailBaggageOffers, searchType: BaggageCategory, showAllItems: Boolean) {
        this.offers = offers
        this.searchType = searchType
        this.showAllItems = showAllItems
        notifyDataSetChanged()
    }

    /**
     * For each passenger option, a cabin/cabin pair takes `isChecked`, and a non-cabin pair is
     * selected only when its label matches, which clears the others. Mixed pairs are left
     * unchanged. Example: choosing "1 bag" selects each passenger's "1 bag" option and deselects
     * their other bag options.
     */
    private fun setOptionSelected(selectedOption: FlightDetailBaggageOption?, isChecked: Boolean = false) {
        selectedOption?.let { optionToSelect ->
            itemsForSearchType.forEach { item ->
                item.optionsFor(searchType).forEach { item ->
                    val isCabinBaggage = optionToSelect.offer?.isCabinBaggage == true && item.offer?.isCabinBaggage == true
                    val isNotCabinBaggage = optionToSelect.offer?.isCabinBaggage != true && item.offer?.isCabinBaggage != true
                    if (isCabinBaggage) {
                        item.setSelected(isChecked)
                    } else if (isNotCabinBaggage) {
                        item.setSelected(item.getLabel() == optionToSelect.getLabel())
                    }
                }
            }
        }
    }
}
