/*
 * Renders the car location search list in a RecyclerView, choosing each row's kind from the class
 * of the object at that position. updateItems swaps in a new mixed list and search term.
 * getItemViewType maps each object to one of the integer type constants, and onCreateViewHolder
 * inflates the matching binding and holder. onBindViewHolder casts the item back to its class and
 * passes the location, the term and the shared listener to the holder. Every row reports clicks
 * through the one listener given to the constructor.
 */
package car.locationsearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bus.search.HeaderViewHolder
import app.bus.search.ItemViewHolder
import carlocation.CarLocationItemHolder
import carlocation.CarLocationListHolder
import com.dornenex.model.entity.bus.busstationsearch.Header
import com.dornenex.model.entity.car.HistoryCarLocationWrapper
import com.dornenex.model.entity.car.PopularCarLocationWrapper
import com.dornenex.model.entity.car.SearchedCarLocationWrapper
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.SingleTextItemBinding
import app.databinding.ItemHeaderBinding
import app.databinding.ImageTextItemBinding2 as LocationActivateItemBinding
import app.databinding.RecyclerListBinding
import ui.item.TitledDrawable
import app.search.LocationActivateViewHolder

/**
 * The casts in onBindViewHolder rely on getItemViewType and onCreateViewHolder pairing each class
 * with the same view type code.
 */
@Suppress("UNCHECKED_CAST")
class CarLocationAdapter(val listener: (Any) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes. Each must be distinct, because both holder creation and binding switch on
     * them.
     */
    private val headerViewType = 0
    private val currentLocationViewType = 1
    private val historyViewType = 2
    private val popularViewType = 3
    private val loadingViewType = 4
    private val searchedViewType = 5

    private var items: ArrayList<Any> = arrayListOf()
    private var searchTerm = ""

    /**
     * Keeps the given list reference rather than a copy and redraws every row, since no per-item
     * change information is computed.
     */
    fun updateItems(items: ArrayList<Any>, searchTerm: String) {
        this.items = items
        this.searchTerm = searchTerm
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Objects of any other class get -1. onCreateViewHolder has no branch for -1, so its trailing
     * !! throws, which means the list may hold only these five classes.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]

        return when {
            item is Header -> headerViewType
            item is SearchedCarLocationWrapper -> searchedViewType
            item is HistoryCarLocationWrapper -> historyViewType
            item is PopularCarLocationWrapper -> popularViewType
            item is TitledDrawable -> currentLocationViewType
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            headerViewType -> {
                (holder as HeaderViewHolder).bindHeader((items[position] as Header).header)
            }

            searchedViewType -> {
                val item = items[position] as SearchedCarLocationWrapper

                (holder as CarLocationItemHolder).bind(item.location, searchTerm, listener)
            }

            historyViewType -> {
                val item = items[position] as HistoryCarLocationWrapper

                (holder as CarLocationItemHolder).bind(
                    item.historyItem.pickupLocation,
                    searchTerm,
                    listener
                )
            }

            popularViewType -> {
                // The popular section is a single row holding the whole location list, and it is
                // bound with an empty term instead of searchTerm.
                val item = items[position] as PopularCarLocationWrapper

                (holder as CarLocationListHolder).bind(item.locations, "", listener)
            }

            // The item at this position is not read. The holder always receives a new
            // TitledDrawable built from the current-location string and icon, and its callback is
            // forwarded to listener.
            currentLocationViewType -> {
                (holder as LocationActivateViewHolder).bind(
                    TitledDrawable(
                        ResourceUtils.getString(R.string.current_location),
                        ResourceUtils.getDrawable(R.drawable.ic_my_location)
                    )
                ) {
                    listener.invoke(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            headerViewType -> return HeaderViewHolder(
                SingleTextItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            // Searched and history rows share the same holder and layout, and differ only in which
            // location onBindViewHolder extracts from the wrapper.
            searchedViewType -> return CarLocationItemHolder(
                ItemHeaderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            historyViewType -> return CarLocationItemHolder(
                ItemHeaderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            popularViewType -> return CarLocationListHolder(
                RecyclerListBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            // Builds a plain spinner row from a layout resource instead of a generated binding
            // class.
            loadingViewType -> {
                val view = inflater.inflate(R.layout.spinner_load_more, parent, false)
                return ItemViewHolder(view)
            }

            currentLocationViewType -> LocationActivateViewHolder(
                LocationActivateItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            else -> null
        }!!
    }
}
