/*
 * Builds a mixed RecyclerView list for bus journey results, where each element of the untyped item
 * list is matched by runtime type to one of the ItemType view types. getItemViewType picks the
 * enum ordinal, onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder
 * casts the item back and binds it. Date groups and journey groups each get a nested RecyclerView
 * with its own child adapter, built afresh on every bind. The shared listener and the onNewSearch
 * callback are read at bind time and passed to buttons and child adapters, so the listener should
 * be set before rows are bound.
 */
package app.ixneNix.sister

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.bus.sisters.BusSisterJourneysFragment
import app.bus.ui.BusJourneyGroup
import app.bus.ui.BusOfferItem
import app.bus.ui.ButtonState
import app.bus.ui.ItemModel
import app.bus.ui.NearDatesGroup
import app.bus.ui.OrItem
import app.databinding.AbstractInfoBinding
import app.databinding.ActionButtonsBinding4 as ActionButtonsBinding
import app.databinding.FragmentFlightBinding
import app.databinding.RecyclerBinding5 as RecyclerBinding
import app.databinding.RecyclerBinding9 as RecyclerBinding_
import app.databinding.TextViewBinding
import com.dornenex.common.util.SpacingItemDecoration
import kotlin.math.max

class BusSisterAdapter(private val context: Context, val onNewSearch: () -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nullable; when null, retry, search-again and nested selection clicks do nothing. Child
     * adapters receive the value current at bind time, so a later change does not reach rows that
     * are already bound.
     */
    var listener: BusSisterJourneysFragment.SisterJourneysListener? = null

    /**
     * Holds items of several unrelated types, which is why it is typed as Any and cast in
     * onBindViewHolder.
     */
    private var items = arrayListOf<Any>()

    /**
     * Starts true and is set to false inside DateViewHolder.bind the first time a nested date list
     * receives its spacing decoration.
     */
    var firstLoad = true

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // The type checks run in order and the first match wins, so an item matching none of them
        // maps to DEFAULT.
        val item = items[position]
        return when (item) {
            is ItemModel -> ItemType.WARNING.ordinal
            is OrItem -> ItemType.OR.ordinal
            is ButtonState -> ItemType.NEAREST.ordinal
            is NearDatesGroup -> ItemType.DATE.ordinal
            is BusJourneyGroup -> ItemType.BUS_TRIPS.ordinal
            is BusOfferItem -> ItemType.FLIGHT.ordinal
            else -> ItemType.DEFAULT.ordinal
        }
    }

    /**
     * The ordinals serve as the integer view types, so getItemViewType, onCreateViewHolder and
     * onBindViewHolder all stay consistent because they compare against the same ordinals.
     */
    enum class ItemType {
        WARNING, OR, NEAREST, DATE, BUS_TRIPS, FLIGHT, DEFAULT
    }

    /**
     * Replaces the backing list without notifying the RecyclerView, so the displayed rows change
     * only after the adapter is notified elsewhere.
     */
    fun setItems(list: List<Any>) {
        this.items = list as ArrayList<Any>
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's view type rather than the item, relying on onCreateViewHolder
        // having built the holder class that matches the same ordinal.
        if (holder.itemViewType == ItemType.WARNING.ordinal) {
            items[position].let { item ->
                with (holder as WarningViewHolder) {
                    binding.setItem(item as ItemModel)
                }
            }
        } else if (holder.itemViewType == ItemType.OR.ordinal) {
            items[position].let { item ->
                with (holder as OrViewHolder) {
                    binding.setViewModel(item as OrItem)
                }
            }
        } else if (holder.itemViewType == ItemType.NEAREST.ordinal) {
            items[position].let { item ->
                with (holder as NearestViewHolder) {
                    binding.setViewModel(item as ButtonState)
                    // The left button starts a new search through the constructor callback, while
                    // the right button asks the listener to retry; both are reassigned on every
                    // bind, because a recycled holder may still carry handlers from its previous
                    // row.
                    bindClick()
                    binding.rightButton.setEnBtnClick { listener?.onRetry() }
                }
            }
        } else if (holder.itemViewType == ItemType.DATE.ordinal) {
            items[position].let { item ->
                with (holder as DateViewHolder) {
                    binding.setItem(item as NearDatesGroup)
                    // bind reads binding.item, so it must run after setItem on the line above.
                    bind()
                }
            }
        } else if (holder.itemViewType == ItemType.BUS_TRIPS.ordinal) {
            items[position].let { item ->
                with (holder as IxneNixViewHolder) {
                    binding.setAdapterModel(item as BusJourneyGroup)
                    // bind reads binding.adapterModel, so setAdapterModel must happen first.
                    bind()
                }
            }
        } else if (holder.itemViewType == ItemType.FLIGHT.ordinal) {
            items[position].let { item ->
                with (holder as FlightViewHolder) {
                    binding.setViewModel(item as BusOfferItem)
                    binding.submitButton.setEnBtnClick { listener?.onSearchAgain() }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the six non-DEFAULT view types assign a holder here; for any other viewType the
        // variable stays null when it reaches the non-null assertion.
        var viewHolder: RecyclerView.ViewHolder? = null
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == ItemType.WARNING.ordinal) viewHolder = WarningViewHolder(
            DataBindingUtil.inflate(
                inflater, R.layout.text_view, parent, false
            )
        )
        else if (viewType == ItemType.OR.ordinal) viewHolder = OrViewHolder(
            DataBindingUtil.inflate(
                inflater, R.layout.abstract_info, parent, false
            )
        )
        else if (viewType == ItemType.NEAREST.ordinal) viewHolder = NearestViewHolder(
            DataBindingUtil.inflate(
                inflater, R.layout.action_buttons, parent, false
            )
        )
        else if (viewType == ItemType.DATE.ordinal) viewHolder = DateViewHolder(
            DataBindingUtil.inflate(
                inflater, R.layout.recycler, parent, false
            )
        )
        else if (viewType == ItemType.BUS_TRIPS.ordinal) viewHolder = IxneNixViewHolder(
            DataBindingUtil.inflate(
                inflater, R.layout.recycler_, parent, false
            )
        )
        else if (viewType == ItemType.FLIGHT.ordinal) viewHolder = FlightViewHolder(
            DataBindingUtil.inflate(
                inflater, R.layout.fragment_flight, parent, false
            )
        )
        return viewHolder!!
    }

    inner class WarningViewHolder(val binding: TextViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class OrViewHolder(val binding: AbstractInfoBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class NearestViewHolder(val binding: ActionButtonsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var rootView: View = itemView

        fun bindClick() {
            binding.leftButton.setEnBtnClick { onNewSearch() }
        }
    }

    inner class DateViewHolder(val binding: RecyclerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var dateItemAdapter: DateItemAdapter

        fun bind() {
            with (binding.recyclerView) {
                // A new horizontal layout manager is assigned on each bind, replacing whatever a
                // recycled holder had.
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

                // addItemDecoration stacks on each call, so spacing is added only once per nested
                // list, when it has no decoration yet.
                if (itemDecorationCount == 0) {
                    val spacing = resources.getDimensionPixelSize(R.dimen.spacing_4)
                    addItemDecoration(SpacingItemDecoration(spacing))
                    firstLoad = false
                }

                // A fresh child adapter is created for each bind, so dates from a previously bound
                // group are not carried over when the holder is recycled.
                dateItemAdapter = DateItemAdapter()
                dateItemAdapter.setListener(listener)

                // A missing group yields an empty list, so the nested list shows no dates instead
                // of failing.
                binding.item?.toItems().orEmpty().let {
                    dateItemAdapter.setDates(it)
                }
                adapter = dateItemAdapter

                // Keep two dates visible before the first discounted one
                binding.item?.toItems()?.indexOfFirst { it.isDiscounted }.let {
                    // indexOfFirst gives -1 when no date is discounted and null when there is no
                    // group; both cases clamp to position 0. With the first discount at index 5,
                    // it scrolls to 5 - 2 = 3.
                    scrollToPosition(max((it ?: 0) - 2, 0))
                }
            }
        }
    }

    inner class IxneNixViewHolder(val binding: RecyclerBinding_) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var ixneNixAdapter: IxneNixAdapter

        fun bind() {
            with (binding.recyclerView) {
                // Journey options are stacked vertically, unlike the horizontal date strip.
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

                ixneNixAdapter = IxneNixAdapter()
                // The listener is copied in now, so this nested list keeps the reference it had at
                // bind time.
                ixneNixAdapter.listener = listener

                binding.adapterModel?.toItems().orEmpty().let {
                    ixneNixAdapter.setItems(it)
                }

                adapter = ixneNixAdapter
            }
        }
    }

    inner class FlightViewHolder(val binding: FragmentFlightBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
