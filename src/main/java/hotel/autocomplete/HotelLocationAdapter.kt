/*
 * Drives the hotel destination list from one mixed list whose element classes decide the view
 * type. getItemViewType, onCreateViewHolder and onBindViewHolder must agree on the same classes.
 * Location rows and the top drawable item share one holder and layout. updateItems swaps the list
 * and search term together, and the term reaches only the chip rows at bind time.
 */
package hotel.autocomplete

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bus.search.HeaderViewHolder
import app.databinding.ItemImageTextBinding3
import app.databinding.RecyclerListBinding6
import app.databinding.SingleTextItemBinding
import app.model2.RequestHeader
import com.dornenex.model.entity.hotel.location.HotelLocation
import ui.item.TitledDrawable

/**
 * List of the hotel destination search, fed by HotelAutoCompleteViewModel.results: the top item
 * ([TitledDrawable]), section headers ([RequestHeader]), location rows ([HotelLocationItemViewModel])
 * and rows of popular-location chips ([LocationSuggestions]). A tap on a row or chip hands its
 * location to [onItemClickListener].
 */
class HotelLocationAdapter(
    private val context: Context,
    private val onItemClickListener: (HotelLocation) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only the header and chip types get their own layouts; the location, drawable and unknown
     * types fall to the else branch in onCreateViewHolder.
     */
    private val headerViewType = 0
    private val locationViewType = 1
    private val chipsViewType = 2
    private val drawableViewType = 3

    /**
     * Readable from outside but replaced only through updateItems.
     */
    var items = arrayListOf<Any>()
        private set
    private var term = ""

    /** Replaces the whole list and the term the rows were searched with, then redraws. */
    fun updateItems(items: List<Any>, term: String) {
        // Copying keeps later changes to the caller's list from reaching the adapter without a
        // notify.
        this.items = ArrayList(items)
        this.term = term
        // Every update redraws the whole list; there is no diffing.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * An unknown class gets -1, which creates a location holder, but onBindViewHolder has no
     * branch for it.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is RequestHeader -> headerViewType
        is HotelLocationItemViewModel -> locationViewType
        is LocationSuggestions -> chipsViewType
        is TitledDrawable -> drawableViewType
        else -> -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            headerViewType -> HeaderViewHolder(SingleTextItemBinding.inflate(inflater, parent, false))
            // Chip rows hold their own inner list, bound with the locations, log type, term and
            // click listener.
            chipsViewType -> LocationChipsViewHolder(RecyclerListBinding6.inflate(inflater, parent, false))
            else -> LocationViewHolder(ItemImageTextBinding3.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because the item classes map to holders the same way in getItemViewType.
        when (val item = items[position]) {
            is RequestHeader -> (holder as HeaderViewHolder).bindHeader(item.header)
            is LocationSuggestions ->
                (holder as LocationChipsViewHolder).bind(item.locations, item.logType, term, onItemClickListener)
            is HotelLocationItemViewModel -> (holder as LocationViewHolder).bind(item)
            is TitledDrawable -> (holder as LocationViewHolder).bind(item)
        }
    }

    inner class LocationViewHolder(private val binding: ItemImageTextBinding3) :
        RecyclerView.ViewHolder(binding.root) {

        /** Name as title; the short name below it when the item asks for it. */
        fun bind(item: HotelLocationItemViewModel) {
            val location = item.location
            binding.titleText.text = location.name.orEmpty()
            // The text is cleared when hidden so a recycled view shows no short name from an
            // earlier row.
            binding.descriptionText.text = if (item.showShortName) location.shortName.orEmpty() else ""
            binding.descriptionText.visibility = if (item.showShortName) View.VISIBLE else View.GONE
            // Set visible again because a drawable row with no icon may have hidden it on this
            // recycled view.
            binding.icon.visibility = View.VISIBLE
            binding.root.setOnClickListener { onItemClickListener(location) }
        }

        fun bind(item: TitledDrawable) {
            binding.titleText.text = item.title
            // The text itself is left as is; the location bind resets it before showing it again.
            binding.descriptionText.visibility = View.GONE
            binding.icon.setImageDrawable(item.icon)
            binding.icon.visibility = if (item.icon != null) View.VISIBLE else View.GONE
            // Clears the listener so a recycled location view does not keep opening its old
            // location from the top item.
            binding.root.setOnClickListener(null)
        }
    }
}
