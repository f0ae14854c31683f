/*
 * Shows quick-filter items in a RecyclerView as two kinds of card: single-selection chips and
 * multi-option chips with a count badge. Submitted lists are diffed by id. When only a chip's
 * selected flag or badge count changes, the diff emits a payload, so only the colors or the badge
 * are rebound instead of the whole card. A click reads the item at the holder's current adapter
 * position and sends a Select or ShowOptions action to onAction. Updating the list afterwards is
 * left to the caller.
 */
package app.callbacks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.CardTextBinding
import app.databinding.CardTextBinding2
import com.pelrilio.android.dornenex.features.flights.quickFilter.QuickOptionAction
import com.pelrilio.android.dornenex.features.flights.quickFilter.QuickOptionItem
import com.pelrilio.android.dornenex.features.flights.quickFilter.QuickOptionItem.Filter.MultiOptionSelection
import com.pelrilio.android.dornenex.features.flights.quickFilter.QuickOptionItem.Filter.SingleSelection
import com.pelrilio.android.dornenex.util.ResourceUtils

/**
 * Shows quick-filter chips; clicks are reported through onAction as QuickOptionAction events.
 */
internal class QuickOptionAdapter(
    private val onAction: (action: QuickOptionAction) -> Unit,
): ListAdapter<QuickOptionItem, QuickOptionAdapter.BaseViewHolder<out QuickOptionItem>>(
    diffCallback
) {
    companion object {
        /**
         * Items with equal ids count as the same chip. Contents are compared with ==, so
         * QuickOptionItem's equals decides whether a rebind happens at all.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<QuickOptionItem>() {
            override fun areItemsTheSame(
                oldItem: QuickOptionItem,
                newItem: QuickOptionItem
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: QuickOptionItem,
                newItem: QuickOptionItem
            ): Boolean {
                return oldItem == newItem
            }

            override fun getChangePayload(
                oldItem: QuickOptionItem,
                newItem: QuickOptionItem
            ): Any? {
                // This runs only for items with the same id but different contents. For example,
                // selected going from false to true gives PAYLOAD_SELECTED. A change to the title
                // alone gives the default null, so the card is rebound in full.
                when (oldItem) {
                    is QuickOptionItem.Filter.SingleSelection -> {
                        // Return payload if one of the selection has changed
                        return if((newItem as? QuickOptionItem.Filter.SingleSelection)?.selected != oldItem.selected) PAYLOAD_SELECTED
                        else super.getChangePayload(oldItem, newItem)
                    }
                    is QuickOptionItem.Filter.MultiOptionSelection -> {
                        // A badge going from 0 to 3 gives PAYLOAD_BADGE_UPDATE. Any other change
                        // with an unchanged badge falls back to the default null.
                        return if((newItem as? QuickOptionItem.Filter.MultiOptionSelection)?.badge != oldItem.badge) PAYLOAD_BADGE_UPDATE
                        else super.getChangePayload(oldItem, newItem)
                    }
                    else -> {
                        // Return null if any other model item
                        return super.getChangePayload(oldItem, newItem)
                    }
                }

            }
        }
        /**
         * getItemViewType and onCreateViewHolder must map these values to the same holder classes.
         */
        private const val ITEM_SELECTION = 1
        private const val ITEM_TEXT_BADGE = 2

        /**
         * These markers are matched by equality against the first payload in the partial bind.
         */
        private const val PAYLOAD_SELECTED = "PAYLOAD_SELECTED"
        private const val PAYLOAD_BADGE_UPDATE = "PAYLOAD_BADGE_UPDATE"
    }

    /**
     * Any item type other than the two filters throws, so submitted lists must hold only
     * SingleSelection and MultiOptionSelection items.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is QuickOptionItem.Filter.SingleSelection -> ITEM_SELECTION
            is QuickOptionItem.Filter.MultiOptionSelection -> ITEM_TEXT_BADGE
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out QuickOptionItem> {
        // Views are inflated with attachToRoot set to false because RecyclerView attaches them
        // itself.
        return when (viewType) {
            ITEM_SELECTION -> {
                val binding =
                    CardTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return SingleOptionViewHolder(binding)
            }
            ITEM_TEXT_BADGE -> {
                val binding =
                    CardTextBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
                return MultiOptionViewHolder(binding)
            }
            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<out QuickOptionItem>,
        position: Int
    ) {
        // The unchecked cast holds because each holder was created for the view type of the item
        // it is now given.
        @Suppress("UNCHECKED_CAST")
        (holder as BaseViewHolder<QuickOptionItem>).bind(getItem(position))
    }
    override fun onBindViewHolder(
        holder: BaseViewHolder<out QuickOptionItem>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // On this callback the viewHolder will be bound with payloads (if any).
        if (payloads.isNullOrEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        // Only the first payload is checked. If it does not match the item's marker, the view is
        // left as it is.
        when (val item = getItem(position)) {
            is QuickOptionItem.Filter.SingleSelection -> {
                if (payloads.first() == PAYLOAD_SELECTED) {
                    (holder as SingleOptionViewHolder).bindSelection(item)
                }
            }
            is QuickOptionItem.Filter.MultiOptionSelection -> {
                if (payloads.first() == PAYLOAD_BADGE_UPDATE) {
                    (holder as MultiOptionViewHolder).bindBadge(item)
                }
            }
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Common base that lets both holders be stored and bound through one adapter type, each typed
     * by the item it binds.
     */
    abstract class BaseViewHolder<T : QuickOptionItem> constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    inner class SingleOptionViewHolder(
        private val binding: CardTextBinding
    ) : BaseViewHolder<SingleSelection>(binding.root) {
        /**
         * The listener is set once per holder and looks the item up at click time through
         * bindingAdapterPosition, so a recycled holder reports the item it currently shows.
         */
        init {
            binding.root.setOnClickListener {
                val item = getItem(bindingAdapterPosition) as SingleSelection
                onAction(QuickOptionAction.Select(item))
            }
        }

        override fun bind(item: SingleSelection) {
            binding.contentText.text = item.title
            bindSelection(item)
        }

        /**
         * A selected chip gets a white card with a gray900 stroke, and an unselected chip gets
         * gray100 with gray400. A PAYLOAD_SELECTED update calls this method on its own.
         */
        fun bindSelection(item: SingleSelection) {
            // Update selection states
            if (item.selected) {
                binding.root.setCardBackgroundColor(
                    ResourceUtils.getColorSafe(R.color.white)
                )
                binding.root.strokeColor = ResourceUtils.getColorSafe(R.color.gray900)
            } else {
                binding.root.setCardBackgroundColor(
                    ResourceUtils.getColorSafe(R.color.gray100)
                )
                binding.root.strokeColor = ResourceUtils.getColorSafe(R.color.gray400)
            }
        }
    }

    inner class MultiOptionViewHolder(
        private val binding: CardTextBinding2
    ) : BaseViewHolder<MultiOptionSelection>(binding.root) {
        init {
            // Uses the same click-time lookup as the single chip, but sends ShowOptions instead of
            // Select.
            binding.root.setOnClickListener {
                val item = getItem(bindingAdapterPosition) as MultiOptionSelection
                onAction(QuickOptionAction.ShowOptions(item))
            }
        }

        override fun bind(item: MultiOptionSelection) {
            binding.subtitle.text = item.title
            bindBadge(item)
        }

        /**
         * For example, badge 2 shows the badge with the text 2 and the highlighted colors. Badge 0
         * hides the badge, still sets its text to 0, and uses the plain colors.
         */
        fun bindBadge(item: MultiOptionSelection) {
            binding.badge.visibility = if (item.badge > 0) View.VISIBLE else View.GONE
            binding.title.text = item.badge.toString()

            // Update selection states
            if (item.badge > 0) {
                binding.root.setCardBackgroundColor(
                    ResourceUtils.getColorSafe(R.color.white)
                )
                binding.root.strokeColor = ResourceUtils.getColorSafe(R.color.gray900)
            } else {
                binding.root.setCardBackgroundColor(
                    ResourceUtils.getColorSafe(R.color.gray100)
                )
                binding.root.strokeColor = ResourceUtils.getColorSafe(R.color.gray400)
            }
        }
    }
}
