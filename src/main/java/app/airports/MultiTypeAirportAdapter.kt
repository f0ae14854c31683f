/*
 * Shows one list of mixed rows: headers, airport results, search history, popular airport chips,
 * an all-world entry, a location message and an empty footer. getItemViewType maps each item's
 * class to one of seven private int constants. onCreateViewHolder inflates the holder for that
 * constant, and onBindViewHolder casts the item back by the same constant, so all three must stay
 * in step. The list is replaced whole through setItems. Clicks from most row types go to one
 * listener that takes Any.
 */
package app.airports

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.airport.AllWorldWrapper
import app.airport.SearchHistoryItem
import app.airport.SearchedAirportList
import app.airport.SearchedAirportLog
import app.databinding.CardItemBinding
import app.databinding.IconTextBinding10
import app.databinding.ImageTextItemBinding2
import app.databinding.PriceItemBinding
import app.databinding.RecyclerListBinding6
import app.search.AirportChipsViewHolder
import app.search.AirportSelectionViewHolder
import app.search.AllWorldViewHolder
import app.search.EmptyViewHolder
import app.search.HeaderViewHolder
import app.search.LocationActivateViewHolder
import app.search.SearchHistoryViewHolder
import com.dornenex.common.util.FlightLegType
import com.dornenex.model.entity.SearchedAirport
import com.dornenex.model.entity.airportsearch.Header
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import ui.item.EmptyItem
import ui.item.TitledDrawable

class MultiTypeAirportAdapter(
    private val searchType:FlightLegType,
    private val listener: (item: Any) -> Unit,
    private val onFavoriteClick: (Boolean, SearchedAirport) -> Unit


) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Seven distinct values, 0 through 6. Adding a row type needs a new constant plus a branch in
     * getItemViewType, onCreateViewHolder and onBindViewHolder.
     */
    private val headerViewType=0;
    private val airportViewType=1;
    private val footerViewType=2;
    private val messageViewType=3;
    private val historyViewType=4;
    private val popularViewType=5;
    private val allWorldViewType=6;
    private var items=arrayListOf<Any>();

    /**
     * Returns the adapter's own list, not a copy, so edits by the caller change what is shown on
     * the next bind without any notify call.
     */
    fun getItems() = items


    override fun getItemCount(): Int {
        return items.size
    }


    override fun getItemViewType(position: Int): Int {
        // The branches are checked in order and the first match wins. An item of any other class
        // gets -1, and onCreateViewHolder then throws on the !! for it.
        return when (items[position]) {
            is Header -> headerViewType
            is AllWorldWrapper -> allWorldViewType
            is SearchedAirportLog -> airportViewType
            is SearchHistoryItem -> historyViewType
            is EmptyItem -> footerViewType
            is TitledDrawable -> messageViewType
            is SearchedAirportList -> popularViewType
            else -> -1

        }
    }
    fun setItems(list:ArrayList<Any>){
        // Keeps the passed list itself and redraws every row, since there is no per-item change
        // tracking.
        items=list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's itemViewType is the value that getItemViewType returned when the holder was
        // created, so each cast below matches the holder built for that constant.
        when (holder.itemViewType) {
            headerViewType -> {
                val model = items[position] as Header
                (holder as HeaderViewHolder).setHeader(model.header)
            }
            // Airport rows use the item's own logType as the tag and an empty search term. The
            // other adapter passes "search" and the typed term instead.
            airportViewType -> {
                val model = items[position] as SearchedAirportLog
                (holder as AirportSelectionViewHolder).bind(model,model.logType,searchType,"",listener,onFavoriteClick)
            }
            historyViewType -> {
                val model = items[position] as SearchHistoryItem
                (holder as SearchHistoryViewHolder).bind(model.searchHistory,"history",searchType,"",listener)
            }
            popularViewType -> {
                val model = items[position] as SearchedAirportList
                (holder as AirportChipsViewHolder).bind(model.airports,"popular",searchType,"",listener)
            }
            // The footer row shows only its inflated layout and binds no data.
            footerViewType -> {}
            // Ignores the list item and builds a new TitledDrawable from a string resource on
            // every bind.
            messageViewType -> (holder as LocationActivateViewHolder).bind(TitledDrawable(ResourceUtils.getString(
                R.string.touns)),listener)
            allWorldViewType ->{
                // Passes the holder a fresh wrapper that holds only the title and subtitle, not
                // the list's own object.
                val model = items[position] as AllWorldWrapper
                (holder as AllWorldViewHolder).bind(AllWorldWrapper(model.title,model.subtitle),listener)

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Rows are inflated with the parent for layout parameters but not attached to it, because
        // RecyclerView attaches them itself.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            headerViewType -> HeaderViewHolder(inflater.inflate(R.layout.header_item, parent, false))
            airportViewType -> AirportSelectionViewHolder(PriceItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            historyViewType -> SearchHistoryViewHolder(CardItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))

            popularViewType -> AirportChipsViewHolder(RecyclerListBinding6.inflate(LayoutInflater.from(parent.context),parent,false))
            footerViewType -> EmptyViewHolder(inflater.inflate(R.layout.empty_item, parent, false))
            messageViewType -> LocationActivateViewHolder(ImageTextItemBinding2.inflate(LayoutInflater.from(parent.context),parent,false))
            allWorldViewType -> AllWorldViewHolder(IconTextBinding10.inflate(LayoutInflater.from(parent.context),parent,false))
            else -> null
        }!!
    }


}
