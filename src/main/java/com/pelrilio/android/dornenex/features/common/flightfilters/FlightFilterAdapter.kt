/*
 * Builds the rows of the flight filter screen from a list of BottomFilterItem entries. Each
 * entry's SearchFilter type picks a view type, the view type picks a holder and layout, and
 * onBindViewHolder fills that holder. Price, duration and departure-time rows bind their own
 * holders. Stops, baggage, airports and airlines each build a list of FilterListItem chips, store
 * it and the current selection in shared adapter fields, then call bindChipGroup. The side shown,
 * departure or return, is read from the fragment's flightDirection on each access, and the price
 * row keeps state across binds through maxVisiblePrice and sliderLocked.
 */
package com.pelrilio.android.dornenex.features.common.flightfilters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornenex.common.util.SearchFilter
import com.dornenex.common.util.ServiceType
import com.dornenex.model.entity.common.BottomFilterItem
import com.pelrilio.android.dornenex.model.entity.common.FilterTypeItems
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.ixnenix.filters.OnFilterFragmentInteractionListener
import com.pelrilio.android.dornenex.metarialcomponents.EnChipGroup
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.filter.duration.DurationFilterViewHolder
import app.filter.duration.FlightTimeFilterViewHolder
import app.hotel2.ChipGroupViewHolder
import app.hotel2.PriceSliderViewHolder
import com.dornenex.model.entity.common.DurationFilterRange
import com.dornenex.model.entity.common.PriceFilterDto

/**
 * Takes the hosting fragment, the rows to show in order, whether the screen is in checkout, the
 * listener given to every chip group and price slider, and the tDep and tRet values; tDep picks
 * the departure-time row label, and both values go to that row's holder.
 */
class FlightFilterAdapter(private val allFilterFlightActivity: AllFilterFlightFragment,private val list: List<BottomFilterItem>,private val isInCheckout:Boolean,private val listener: OnFilterFragmentInteractionListener,private val tDep:Int,private val tRet:Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds each bound chip group once, however often its holder is rebound.
     */
    private val chipGroups: ArrayList<EnChipGroup> = ArrayList()
    /**
     * Each chip branch of onBindViewHolder writes this right before calling bindChipGroup, which
     * reads it; being lateinit, reading it before any such write throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var allFilterParameters: List<FilterListFragment.FilterListItem>
    /**
     * Copy of the chip list last bound, replaced on every chip group bind; the list is new but
     * holds the same item objects, so selection flags set through it also show in
     * allFilterParameters.
     */
    lateinit var itemList:List<Any>
    /**
     * Raw values of the chips chosen in the current filter for the row being bound; null leaves
     * every chip's selected flag as it was built.
     */
    private var selectedIds: List<String>? = null
    // Once the price slider has been reset, it is no longer re-bound on later binds
    var sliderLocked:Boolean=false
    // Largest visible price of the price row, filled from the filter boundaries on the first bind.
    private var maxVisiblePrice = 0

    /**
     * Read through the fragment on each access rather than cached, so the adapter always uses the
     * search view model's current manager.
     */
    private val filterFlightManager get() = allFilterFlightActivity.searchViewModel.filterFlightManager
    /**
     * Any flightDirection other than 1, including 0, counts as the departure side.
     */
    private val isDepartureSide get() = allFilterFlightActivity.viewModel.flightDirection != 1

    /** The price range of the list being filtered: departures or returns. */
    private fun priceRange() = allFilterFlightActivity.searchViewModel.filterState?.filterBoundaries?.let {
        // Null when there is no filter state or no boundaries; callers turn that into 0 or a null
        // minimum.
        if (isDepartureSide) it.departurePrice else it.returnPrice
    }


    /**
     * True when the whole-number first argument differs from the selected price as a Double, e.g.
     * 1200 against 900.0 is true and 1200 against 1200.0 is false; the result goes to bindFilter
     * to mark whether the chosen maximum differs from maxVisiblePrice.
     */
    private fun isDifferent( tDep: Int, selectedValue: Double) : Boolean
    {
        return tDep.toDouble() != selectedValue
    }

    /**
     * Binds one chip-group row from allFilterParameters and selectedIds, which the caller must set
     * for this row first; the row's title and filter type come from list[position].
     */
    private fun bindChipGroup(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val filterItem = list[position]
        val chipGroupViewHolder = viewHolder as ChipGroupViewHolder
        // The content description is set only outside checkout; the four chip filter types get
        // their own string and any other type gets filter_title.
        if(!isInCheckout) {
            when (filterItem.type.code) {
                SearchFilter.FLIGHT_TRANSFER.code -> {
                    chipGroupViewHolder.binding.root.contentDescription =
                        "filter_hotel_cell_flight_stops"
                }
                SearchFilter.FLIGHT_AIRPORT.code -> {
                    chipGroupViewHolder.binding.root.contentDescription =
                        "filter_hotel_cell_flight_airtports"
                }
                SearchFilter.FLIGHT_AIRLINE.code -> {
                    chipGroupViewHolder.binding.root.contentDescription =
                        "filter_hotel_cell_flight_airline"
                }
                SearchFilter.FLIGHT_BAGGAGE.code -> {
                    chipGroupViewHolder.binding.root.contentDescription =
                        "filter_hotel_cell_flight_baggage"
                }
                else -> chipGroupViewHolder.binding.root.contentDescription = "filter_title"
            }
        }
        itemList=allFilterParameters.toMutableList()

        // Marks a chip selected exactly when its value is in selectedIds and clears it otherwise,
        // e.g. ids ["0", "99"] select the non-stop chip and the value-99 chip and clear the
        // one-stop chip.
        selectedIds?.let { ids ->
            itemList.forEach { filterItem ->
                (filterItem as FilterListFragment.FilterListItem).selected = ids.contains(filterItem.value)
            }
        }

        chipGroupViewHolder.lifecycleOwner = allFilterFlightActivity
        chipGroupViewHolder.titleView.text=filterItem.content
        if (!chipGroups.contains(chipGroupViewHolder.chipGroup)) chipGroups.add( chipGroupViewHolder.chipGroup)
        // bindChips gets the flight service label, the chips and the listener; filterType is set
        // only after that call.
        chipGroupViewHolder.chipGroup.bindChips(ServiceType.Flight.label, itemList,listener)
        chipGroupViewHolder.chipGroup.filterType = filterItem.type.code

        // The show-more control appears only when there are more chips than the group's maxItem,
        // e.g. with maxItem 6, six chips hide it and seven show it.
        if (itemList.size <= chipGroupViewHolder.chipGroup.maxItem) {
            chipGroupViewHolder.showMoreView.visibility = View.GONE
        } else {
            chipGroupViewHolder.showMoreView.visibility = View.VISIBLE
        }
        // A click rebinds the group through bindChipsInSingleRow with the same listener and hides
        // the control; a later rebind of the row runs the size check again.
        chipGroupViewHolder.showMoreView.setOnClickListener { v: View? ->
            chipGroupViewHolder.chipGroup.bindChipsInSingleRow(ServiceType.Flight.label,listener)
            chipGroupViewHolder.showMoreView.visibility = View.GONE
        }



    }
    override fun getItemCount() = list.size

    /**
     * Each of the seven flight filter types maps to its own code; any other type maps to DEFAULT,
     * which onCreateViewHolder gives a chip-group holder and which matches no branch in
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (list[position].type) {
            SearchFilter.FLIGHT_DURATION -> SearchFilter.FLIGHT_DURATION.code
            SearchFilter.FLIGHT_TICKET_PRICE -> SearchFilter.FLIGHT_TICKET_PRICE.code
            SearchFilter.FLIGHT_TIME_SEGMENT -> SearchFilter.FLIGHT_TIME_SEGMENT.code
            SearchFilter.FLIGHT_AIRLINE -> SearchFilter.FLIGHT_AIRLINE.code
            SearchFilter.FLIGHT_AIRPORT -> SearchFilter.FLIGHT_AIRPORT.code
            SearchFilter.FLIGHT_BAGGAGE -> SearchFilter.FLIGHT_BAGGAGE.code
            SearchFilter.FLIGHT_TRANSFER -> SearchFilter.FLIGHT_TRANSFER.code
            else -> SearchFilter.DEFAULT.code
        }
    }

    /**
     * Dispatches on the holder's view type; the four chip branches share one order: build
     * allFilterParameters, read selectedIds from the flight filter, then call bindChipGroup.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        when (holder.itemViewType) {
            SearchFilter.FLIGHT_TICKET_PRICE.code -> {

                val priceSliderViewHolder = holder as PriceSliderViewHolder


                    priceSliderViewHolder.lifecycleOwner = allFilterFlightActivity
                    priceSliderViewHolder.titleView.text=item.content
                    // Full-range maximum from the boundaries, or 0.0 when missing; the chosen
                    // maximum falls back to it, so with no ticket-price filter both are equal.
                    val totalMaxVisiblePrice=priceRange()?.maxPrice?.toDouble() ?:0.0
                    val selectedMaxVisiblePrice=filterFlightManager.filter.ticket_price?.max?.toDouble() ?:totalMaxVisiblePrice
                    // Route label for the slider: the departure side reads origin - destination
                    // and the return side destination - origin, with the same result inside and
                    // outside checkout.
                    val line=   if(!isInCheckout)
                    {
                        if (isDepartureSide) {
                            "${allFilterFlightActivity.searchViewModel.originCode} - ${allFilterFlightActivity.searchViewModel.destinationCode}"
                        } else {
                            "${allFilterFlightActivity.searchViewModel.destinationCode } - ${allFilterFlightActivity.searchViewModel.originCode}"
                        }
                    }else{
                        if (!isDepartureSide) {
                            "${allFilterFlightActivity.searchViewModel.destinationCode} - ${allFilterFlightActivity.searchViewModel.originCode }"
                        } else {
                            "${allFilterFlightActivity.searchViewModel.originCode} - ${allFilterFlightActivity.searchViewModel.destinationCode }"
                        }
                    }
                    // Filled once from the range maximum, e.g. a first bind with maximum 1500
                    // keeps 1500 even if a later range differs; a missing range or a maximum of 0
                    // leaves it at 0, so the next bind reads it again.
                    if (maxVisiblePrice==0) {
                        maxVisiblePrice = priceRange()?.maxPrice ?: 0
                    }
                    // After a reset the slider keeps its reset state and is no longer rebound from
                    // the filter; nothing in this adapter sets sliderLocked back to false.
                    if(!sliderLocked) {
                        // Passes the range minimum and the full maximum as a PriceFilterDto, the
                        // chosen maximum, the route label, maxVisiblePrice, whether the chosen
                        // maximum differs from it, and true for the return side.
                        priceSliderViewHolder.priceSlider.bindFilter(
                            ServiceType.Flight.label,
                            SearchFilter.FLIGHT_TICKET_PRICE.code,
                            PriceFilterDto(priceRange()?.minPrice, totalMaxVisiblePrice.toInt()),
                            selectedMaxVisiblePrice,
                            line,
                            maxVisiblePrice,
                            isDifferent(maxVisiblePrice, selectedMaxVisiblePrice),
                            !isDepartureSide,
                            listener
                        )
                    }

                // The reset callback is set again on every bind of the price row and refers to
                // this holder's slider; running it resets the price and sets sliderLocked.
                allFilterFlightActivity.setOnResetCallback {
                    priceSliderViewHolder.priceSlider.resetPrice()
                    sliderLocked=true
                }
            }
            // The duration row takes its view model and lifecycle owner from the holder's
            // activity; both title views get the same row text.
            SearchFilter.FLIGHT_DURATION.code -> {
                val durationFilterViewHolder = holder as DurationFilterViewHolder
                val item = list[position]

                durationFilterViewHolder.binding.item = durationFilterViewHolder.activity.flightDurationFilterViewModel
                durationFilterViewHolder.lifecycleOwner = durationFilterViewHolder.activity
                durationFilterViewHolder.binding.item = durationFilterViewHolder.activity.flightDurationFilterViewModel
                durationFilterViewHolder.titleDepartureTv.text=item.content
                durationFilterViewHolder.titleReturnTv.text=item.content

            }
            // Label chosen by tDep: 1 gives departure flights and 2 return flights; 0 gives all
            // for a round trip and otherwise the current side's flights; any other value gives
            // all.
            SearchFilter.FLIGHT_TIME_SEGMENT.code -> {
                val item = list[position]
                val flightTimeFilterViewHolder = holder as FlightTimeFilterViewHolder
                flightTimeFilterViewHolder.lifecycleOwner = flightTimeFilterViewHolder.activity
                flightTimeFilterViewHolder.binding.item = flightTimeFilterViewHolder.activity.viewModel
                flightTimeFilterViewHolder.routeText.text=when(tDep) {
                    0->if(flightTimeFilterViewHolder.isRoundTrip){
                        holder.itemView.context.getString(R.string.all)
                    }else if(isDepartureSide)
                    {
                        holder.itemView.context.getString(R.string.departure_flights)
                    }else{
                        holder.itemView.context.getString(R.string.return_flights)
                    }
                    1->{
                        holder.itemView.context.getString(R.string.departure_flights)

                    }
                    2->{
                        holder.itemView.context.getString(R.string.return_flights)

                    }
                    else-> {
                        holder.itemView.context.getString(R.string.all)

                    }
                }

            }
            SearchFilter.FLIGHT_TRANSFER.code -> {

                // Counts 0 to 2 get a text label with the count as value. Any larger count is
                // shown as the bare number, also with the count as value. No stop data gives an empty chip
                // list.
                val stopItems: MutableList<FilterListFragment.FilterListItem> = allFilterFlightActivity.searchViewModel.filterState?.stopCounts?.map { stopCount ->
                    when (stopCount) {
                        0 -> FilterListFragment.FilterListItem(ResourceUtils.getString(R.string.non_stop), stopCount.toString(), false)
                        1 -> FilterListFragment.FilterListItem(ResourceUtils.getString(R.string.one_stop), stopCount.toString(), false)
                        2 -> FilterListFragment.FilterListItem(ResourceUtils.getString(R.string.two_stops), stopCount.toString(), false)
                        else -> FilterListFragment.FilterListItem(stopCount.toString(), stopCount.toString(), false)
                    }
                }?.toMutableList() ?: mutableListOf()

                // A null or false hasViFlight adds nothing; true appends one more chip after the
                // stop counts, with value "99" and an icon, so it can be selected along with them.
                allFilterFlightActivity.searchViewModel.filterState?.hasViFlight?.let {
                    if (it) {
                        stopItems.add(
                            FilterListFragment.FilterListItem(
                                "Akıllı Aktarma ®", "99",
                                false, false, false, com.dornenex.resource.R.drawable.ic_vi
                            )
                        )
                    }
                }

                // Copied into a new list before bindChipGroup reads this field; selectedIds then
                // comes from the filter's transfer values.
                allFilterParameters = ArrayList(stopItems)
                selectedIds = filterFlightManager.filter.transfer
                bindChipGroup(holder, position)

            }
            SearchFilter.FLIGHT_BAGGAGE.code -> {
                // Baggage option 0 gets the no-baggage label and any other value is formatted into
                // the kilogram string; each chip's value is the number as text, matched against
                // the filter's baggage list.
                allFilterParameters = ArrayList(allFilterFlightActivity.searchViewModel.baggageOptions().map {
                    if (it == 0) {
                        FilterListFragment.FilterListItem(
                            ResourceUtils.getString(R.string.without_baggage), it.toString(), false
                        )
                    } else {
                        FilterListFragment.FilterListItem(
                            holder.itemView.context.getString(
                                R.string.baggage_kg,
                                it
                            ), it.toString(), false
                        )
                    }
                })
                selectedIds = filterFlightManager.filter.baggage

                bindChipGroup(holder, position)
            }
            SearchFilter.FLIGHT_AIRPORT.code -> {
                // Airport chips show city and name, use the airport code as value and follow the
                // map's iteration order.
                allFilterParameters = ArrayList(allFilterFlightActivity.searchViewModel.airportsMap.values.map {
                    FilterListFragment.FilterListItem("${it.cityName} - ${it.name}", it.code, false)
                })
                selectedIds = filterFlightManager.filter.airport
                bindChipGroup(holder, position)
            }

            SearchFilter.FLIGHT_AIRLINE.code -> {
                // Airline chips show the name and use the code as value.
                allFilterParameters = ArrayList(allFilterFlightActivity.searchViewModel.airlinesMap.values.map {
                    FilterListFragment.FilterListItem(it.name, it.code, false)
                })
                selectedIds = filterFlightManager.filter.airline

                bindChipGroup(holder, position)
            }
        }
    }
    /**
     * Picks holder and layout by view type; price, departure time and duration get their own
     * holders, and every other type, DEFAULT included, gets a chip-group holder on chip_text.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      return  when (viewType) {
            SearchFilter.FLIGHT_TICKET_PRICE.code -> PriceSliderViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.price_slider, parent, false
                )
            )
            // The time-segment holder receives isInCheckout, tDep and tRet directly.
            SearchFilter.FLIGHT_TIME_SEGMENT.code -> FlightTimeFilterViewHolder(
                allFilterFlightActivity,
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.content, parent, false
                ),isInCheckout,tDep,tRet
            )
            // startIndex and endIndex follow the side: departure passes departureMaxDuration as
            // startIndex and 0 as endIndex, and return passes 0 and returnMaxDuration; missing
            // boundaries give 0 and a missing saved range gives DurationFilterRange(0, 0).
            SearchFilter.FLIGHT_DURATION.code -> DurationFilterViewHolder(
                allFilterFlightActivity,
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.detail_row, parent, false
                ),
                selectedValue = SearchFilter.FLIGHT_DURATION.code,
                startIndex = if (isDepartureSide) allFilterFlightActivity.searchViewModel.filterState?.filterBoundaries?.departureMaxDuration ?: 0 else 0,
                endIndex = if (!isDepartureSide) allFilterFlightActivity.searchViewModel.filterState?.filterBoundaries?.returnMaxDuration ?: 0 else 0,
                itemRange = filterFlightManager.filter.durationFilterRange ?: DurationFilterRange(0, 0),
                isDeparture = isDepartureSide,
                flightDirection = allFilterFlightActivity.viewModel.flightDirection
            )
            else -> ChipGroupViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chip_text, parent, false
                )
            )
        }


    }


}
