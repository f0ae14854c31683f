/*
 * Shows a mixed list of headers, searched stations, history entries and popular station groups in
 * one RecyclerView. updateItems swaps in a new list and search term and redraws everything;
 * getItemViewType maps each item's class to a view type, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder casts the item back and hands it, the search type, the term and
 * the click listener to its holder.
 */
package bus.stations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bus.search.AirportListViewHolder
import app.bus.search.BusStationViewHolder
import app.bus.search.HeaderViewHolder
import app.bus.search.ItemViewHolder
import app.bus.search.SearchHistoryViewHolder
import app.databinding.CardItemBinding6
import app.databinding.ItemImageTextBinding3
import app.databinding.RecyclerListBinding6
import app.databinding.SingleTextItemBinding
import com.dornenex.common.util.FlightLegType
import app.airport.SearchBusHistoryItem as HistoryStationWrapper
import app.airport.SearchedBusStationList as PopularStationWrapper
import app.airport.SearchedBusStationItem as SearchedStationWrapper
import com.dornenex.model.entity.bus.busstationsearch.Header
import com.pelrilio.android.dornenex.R

class BusStationsAdapter(
    private val searchType: FlightLegType,
    private val listener: (station: Any) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val headerViewType = 0
    private val stationViewType = 1
    private val historyViewType = 2
    private val popularViewType = 3
    private val footerViewType = 4

    var items = arrayListOf<Any>()
        private set
    private var term = ""

    /**
     * Keeps the given list reference rather than copying it, then calls notifyDataSetChanged so
     * every visible row is rebound.
     */
    fun updateItems(items: ArrayList<Any>, term: String) {
        this.items = items
        this.term = term
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Classes are checked in this order; an item of any other class yields -1, which
        // onCreateViewHolder has no branch for, so its !! throws a NullPointerException.
        return when (val item = items[position]) {
            is Header -> headerViewType
            is SearchedStationWrapper -> stationViewType
            is HistoryStationWrapper -> historyViewType
            is PopularStationWrapper -> popularViewType
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's view type came from getItemViewType for this same position, so each cast
        // below matches the item's class.
        when (holder.itemViewType) {
            headerViewType -> {
                val searchItem = items[position] as Header
                (holder as HeaderViewHolder).bindHeader(searchItem.header)
            }

            // Each holder gets a fixed source tag: "search" here, "history" and "popular" in the
            // branches below.
            stationViewType -> {
                val searchItem = items[position] as SearchedStationWrapper
                (holder as BusStationViewHolder).bind(searchItem.searchedBusStation, "search", searchType, term, listener)
            }

            historyViewType -> {
                val searchItem = items[position] as HistoryStationWrapper
                (holder as SearchHistoryViewHolder).bind(searchItem.searchBusHistory, "history", searchType, term, listener)
            }

            popularViewType -> {
                val searchItem = items[position] as PopularStationWrapper
                val viewHolder = holder as AirportListViewHolder
                // Popular groups get an empty term instead of the current one, unlike search and
                // history rows.
                viewHolder.bindAirports(
                    searchItem.terminals,
                    "popular",
                    searchType,
                    "",
                    listener
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return (if (viewType == headerViewType) {
            HeaderViewHolder(
                SingleTextItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else if (viewType == stationViewType) {
            BusStationViewHolder(
                ItemImageTextBinding3.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else if (viewType == historyViewType) {
            SearchHistoryViewHolder(
                CardItemBinding6.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else if (viewType == popularViewType) {
            AirportListViewHolder(
                RecyclerListBinding6.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else if (viewType == footerViewType) {
            // The footer is inflated from a layout resource into a plain ItemViewHolder rather
            // than through a binding class.
            ItemViewHolder(inflater.inflate(R.layout.bus_station_item_footer, parent, false))
        } else null)!!
    }
}
