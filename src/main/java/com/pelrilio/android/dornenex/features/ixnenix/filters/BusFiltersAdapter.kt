/*
 * Builds the rows of the bus filter list. Each entry of filterItems becomes a price slider, a
 * departure-time range row or a chip group, chosen by its type code in getItemViewType and
 * onCreateViewHolder. onBindViewHolder takes bounds, options and current selections from the
 * activity's two view models and passes them to the row's widget, with filterListener as the
 * callback. Chip rows use the shared fields allFilterParameters and selectedValues: each chip
 * branch fills them just before calling bindChipGroup, so those steps must stay together in that
 * order. Once the price row's reset callback sets sliderTouched, later binds leave the slider as
 * it is.
 */
package com.pelrilio.android.dornenex.features.ixnenix.filters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornenex.common.util.SearchFilter
import com.dornenex.common.util.ServiceType
import com.dornenex.model.entity.common.PriceFilterDto
import com.pelrilio.android.dornenex.R
import app.databinding.BusTripFiltersBinding
import app.databinding.ChipTextBinding
import app.databinding.PriceSliderBinding
import com.pelrilio.android.dornenex.features.common.flightfilters.FilterListFragment
import app.hotel2.ChipGroupViewHolder
import app.hotel2.PriceSliderViewHolder
import com.pelrilio.android.dornenex.metarialcomponents.EnChipGroup
import com.pelrilio.android.dornenex.util.ResourceUtils

class BusFiltersAdapter(
    private val activity: AllFilterBusActivity,
    private val filterItems: List<AllFilterBusViewModel.Filter>,
    private val isInteractive: Boolean,
    private val filterListener: OnFilterFragmentInteractionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every chip group bound by bindChipGroup is appended here, one per bind, rebinds of a
     * recycled row included, and nothing in this class removes entries.
     */
    private val chipGroups = ArrayList<EnChipGroup>()
    /**
     * Working copy of allFilterParameters for the chip row being bound, rebuilt on every
     * bindChipGroup call.
     */
    lateinit var itemList: List<Any>
    lateinit var allFilterParameters: List<FilterListFragment.FilterListItem>
    /**
     * Values already chosen for the chip filter being bound; while null, bindChipGroup leaves
     * every chip with the selected flag it was built with, which is false.
     */
    var selectedValues: List<String>? = null
    /**
     * Set once the reset callback has run; after that the price branch of onBindViewHolder skips
     * bindFilter, so rebinding does not overwrite the reset slider with the stored filter.
     */
    var sliderTouched = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Price and time codes get their own layouts; every other view type, the chip filters
        // included, shares the chip_text layout and ChipGroupViewHolder.
        when (viewType) {
            SearchFilter.BUS_PRICE.code -> {
                val binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.price_slider,
                    parent,
                    false
                ) as PriceSliderBinding
                return PriceSliderViewHolder(binding)
            }
            SearchFilter.BUS_TIME.code -> {
                val binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.en_filter_daily_range_holder,
                    parent,
                    false
                ) as BusTripFiltersBinding
                return BusTimeFilterViewHolder(
                    activity,
                    binding,
                    isInteractive
                )
            }
            else -> {
                val binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chip_text,
                    parent,
                    false
                ) as ChipTextBinding
                return ChipGroupViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int = filterItems.size

    /**
     * Known bus filter codes pass through as their own view type, and any other code is mapped to
     * SearchFilter.DEFAULT.code; a view type with no branch in onBindViewHolder is left unbound.
     */
    override fun getItemViewType(position: Int): Int {
        val filterItem = filterItems[position]
        val itemType = filterItem.type

        return when (itemType) {
            SearchFilter.BUS_PRICE.code -> SearchFilter.BUS_PRICE.code
            SearchFilter.BUS_ORIGIN_LOCATIONS.code -> SearchFilter.BUS_ORIGIN_LOCATIONS.code
            SearchFilter.BUS_SEAT_TYPE.code -> SearchFilter.BUS_SEAT_TYPE.code
            SearchFilter.BUS_DESTINATION_LOCATIONS.code -> SearchFilter.BUS_DESTINATION_LOCATIONS.code
            SearchFilter.BUS_TIME.code -> SearchFilter.BUS_TIME.code
            SearchFilter.BUS_COMPANIES.code -> SearchFilter.BUS_COMPANIES.code
            else -> SearchFilter.DEFAULT.code
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val filterItem = filterItems[position]
        val viewType = holder.itemViewType
        when (viewType) {
            SearchFilter.BUS_PRICE.code -> {
                val priceHolder = holder as PriceSliderViewHolder
                priceHolder.lifecycleOwner = activity
                priceHolder.titleView.text = filterItem.title
                // Set min-max price bounds
                val min = activity.ixneNixSearchResultsViewModel.minPrice ?: 0.0
                // Missing bounds default to 0.0, and toInt truncates the fraction: a maxPrice of
                // 1234.9 gives maxPriceBound 1234, and a null minPrice gives 0.
                val minPriceBound = min.toInt()
                val maxPriceBound = (activity.ixneNixSearchResultsViewModel.maxPrice ?: 0.0).toInt()

                //set filtered min-max price
                var filteredMin =
                    activity.allFilterBusViewModel.filterBusManager.filter.price?.maxPrice?.toDouble()
                // The starting slider value comes from the stored filter's price.maxPrice; when no
                // price is stored it falls back to the lower bound min.
                if (filteredMin == null) filteredMin = min
                // selectedIndex is used only when the built PriceFilterDto has a null max. The
                // next step only ever raises selectedIndex, to filteredMax when it is below it,
                // and that raised value is what bindFilter receives.
                var filteredMax = PriceFilterDto(
                    maxPriceBound.toInt(),
                    minPriceBound.toInt()
                ).max ?: activity.selectedIndex
                if (activity.selectedIndex < filteredMax)
                    activity.selectedIndex = filteredMax

                if (!sliderTouched){
                    priceHolder.priceSlider.bindFilter(
                        ServiceType.Bus.label,
                        SearchFilter.BUS_PRICE.code,
                        PriceFilterDto(
                            maxPriceBound.toInt(),
                            minPriceBound.toInt()
                        ),
                        filteredMin,
                        activity.allFilterBusViewModel.routeLabel,
                        activity.selectedIndex,
                        filterItem.isActive,
                        listener = filterListener
                    )
                }
                // Replaced on every bind of the price row, so the activity's reset acts on the
                // slider of the most recently bound price holder.
                activity.onResetCallback = {
                    priceHolder.priceSlider.resetPrice()
                    sliderTouched = true
                }
            }
            SearchFilter.BUS_TIME.code -> {
                val busTimeFilterViewHolder = holder as BusTimeFilterViewHolder
                // The holder keeps its own activity reference, which serves both as lifecycle
                // owner and as the source of the view model bound to the layout.
                busTimeFilterViewHolder.lifecycleOwner = busTimeFilterViewHolder.activity
                busTimeFilterViewHolder.binding.setFilter(busTimeFilterViewHolder.activity.allFilterBusViewModel)
                busTimeFilterViewHolder.title.text = filterItem.title
            }
            SearchFilter.BUS_ORIGIN_LOCATIONS.code -> {
                // bindChipGroup reads allFilterParameters and selectedValues instead of taking
                // them as arguments, so each chip branch must assign both first. Origin names
                // serve as both label and value.
                allFilterParameters = activity.ixneNixSearchResultsViewModel.originLocations.map {
                    FilterListFragment.FilterListItem(
                        it,
                        it,
                        false
                    )
                }.toList()
                selectedValues =
                    activity.allFilterBusViewModel.filterBusManager.filter.originLocations
                bindChipGroup(holder, position)
            }
            SearchFilter.BUS_SEAT_TYPE.code -> {
                // The label is formatted from a string resource, while the raw seat type stays the
                // value that is matched against the stored selection.
                allFilterParameters = activity.ixneNixSearchResultsViewModel.getSeatTypes().map {
                    FilterListFragment.FilterListItem(
                        String.format(ResourceUtils.getString(R.string.bus_seat_type_number), it),
                        it,
                        false
                    )
                }.toList()
                selectedValues =
                    activity.allFilterBusViewModel.filterBusManager.filter.seatTypes
                bindChipGroup(holder, position)
            }
            SearchFilter.BUS_DESTINATION_LOCATIONS.code -> {
                allFilterParameters = activity.ixneNixSearchResultsViewModel.destinationLocations.map {
                    FilterListFragment.FilterListItem(
                        it,
                        it,
                        false
                    )
                }.toList()
                selectedValues =
                    activity.allFilterBusViewModel.filterBusManager.filter.destinationLocations
                bindChipGroup(holder, position)
            }
            SearchFilter.BUS_COMPANIES.code -> {
                // Companies are shown by name but matched and selected by slug.
                allFilterParameters = activity.ixneNixSearchResultsViewModel.companies.map {
                    FilterListFragment.FilterListItem(
                        it.name,
                        it.slug,
                        false
                    )
                }.toList()
                selectedValues =
                    activity.allFilterBusViewModel.filterBusManager.filter.companies
                bindChipGroup(holder, position)
            }
        }
    }

    private fun bindChipGroup(holder: RecyclerView.ViewHolder, position: Int) {
        val filterItem = filterItems[position]
        val viewHolder = holder as ChipGroupViewHolder
        // Accessibility descriptions are set only in non-interactive mode; any other filter type
        // gets the generic filter_title.
        if (!isInteractive) {
            when (filterItem.type) {
                SearchFilter.BUS_SEAT_TYPE.code ->
                    viewHolder.binding.root.contentDescription = "filter_hotel_cell_bus_seat_plan"
                SearchFilter.BUS_ORIGIN_LOCATIONS.code ->
                    viewHolder.binding.root.contentDescription = "filter_hotel_cell_bus_departure"
                SearchFilter.BUS_DESTINATION_LOCATIONS.code ->
                    viewHolder.binding.root.contentDescription = "filter_hotel_cell_bus_landing"
                SearchFilter.BUS_COMPANIES.code ->
                    viewHolder.binding.root.contentDescription = "filter_hotel_cell_bus_company"
                else ->
                    viewHolder.binding.root.contentDescription = "filter_title"
            }

        }
        itemList = allFilterParameters.toMutableList()
        // Selection is decided by value, not label: an item is marked when its value appears in
        // selectedValues. toMutableList copies only the list, so the flags are written onto the
        // shared FilterListItem objects.
        if (selectedValues != null) {
            itemList.forEach { item ->
                item as FilterListFragment.FilterListItem
                item.selected = selectedValues!!.contains(item.value)
            }
        }
        viewHolder.lifecycleOwner = activity
        viewHolder.titleView.text = filterItem.title
        chipGroups.add(viewHolder.chipGroup)
        viewHolder.chipGroup.apply {
            bindChips(ServiceType.Bus.label, itemList, filterListener)
            filterType = filterItem.type
        }
        // The show-more control is only hidden here, when the items fit within the group's
        // maxItem; a list of exactly maxItem items also hides it.
        if (itemList.size <= viewHolder.chipGroup.maxItem) {
            viewHolder.showMoreView.visibility = View.GONE
        }
        // Tapping show more rebinds the chips through onClearClicked.
        viewHolder.showMoreView.setOnClickListener {
            onClearClicked(
                viewHolder,
                this
            )
        }
    }

    /**
     * Rebinds the group with bindChipsInSingleRow and hides the show-more control; nothing in this
     * adapter switches the group back afterwards.
     */
    private fun onClearClicked(
        holder: ChipGroupViewHolder,
        adapter: BusFiltersAdapter
    ) {
        with(holder) {
            chipGroup.bindChipsInSingleRow(ServiceType.Bus.label, adapter.filterListener)
            showMoreView.visibility = View.GONE
        }
    }
}
