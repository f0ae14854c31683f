/*
 * Adapts a list of provider packages into RecyclerView rows whose layout is chosen by a
 * remote-config experiment group, which is read once per adapter instance. getItemViewType maps
 * the group to a view type, onCreateViewHolder turns that into either a compact price card or an
 * expanded card, and onBindViewHolder hands each holder the package at its position. The expanded
 * card nests its own vertical list of item descriptions, whose rows show a tick or a dot depending
 * on the same group. Both holders and the nested adapter are inner classes, so they share the
 * outer inflater, span count, detailed flag and action handler, and taps on nested rows report the
 * owning package's index to that handler.
 */
package provider.packages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ColorParser
import app.callbacks.FlightListener
import app.databinding.FlightPriceCardBinding2
import app.databinding.ListItemBinding
import app.databinding.ProviderPackageBinding
import app.support.SessionHelper
import com.dornenex.common.util.CollectionUtils
import com.dornenex.common.util.ExperimentGroupAlt
import com.dornenex.common.util.RemoteConfig
import com.dornenex.model.entity.flights.ProviderPackage
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2 as show

/**
 * spanCount may be null; both holders treat null as 1, which keeps the title hidden. detailed is
 * forwarded into the bindings and passed back with nested item clicks.
 */
class ProviderPackageAdapter(
    private var inflator: LayoutInflater,
    private var spanCount: Int?,
    private val actionHandler: FlightListener,
    private val providerPackagerList: List<ProviderPackage>,
    private val detailed: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder only separates the two
     * variant codes from everything else.
     */
    companion object {
        private const val VIEW_TYPE_DEFAULT = 1
        private const val VIEW_TYPE_VARIANT_1 = 2
        private const val VIEW_TYPE_VARIANT_2 = 3
    }

    // Remote-config experiment choosing how package items are laid out
    private val bulletVariant: ExperimentGroupAlt = ExperimentGroupAlt.fromCode(
        RemoteConfig.getInt("SHOW_BFF_WITH_LINE_BULLETS"))

    /**
     * getOrNull returns null for a position past the end of the list, and each bind then does
     * nothing, so such a position leaves the row as it was instead of throwing. Holders of any
     * other type are ignored.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PackageViewHolder) {
            holder.bind(providerPackagerList.getOrNull(position), position)
        } else if (holder is ExpandedPackageViewHolder) {
            holder.bind(providerPackagerList.getOrNull(position), position)
        }
    }

    /**
     * Compact card, used for the default group and for any view type other than the two variant
     * codes.
     */
    inner class PackageViewHolder(private val binding: FlightPriceCardBinding2) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Every visible property is set on each call, which matters because the holder is recycled
         * between packages.
         */
        fun bind(pp: ProviderPackage?, position: Int) {
            pp?.run {
                // Local copy shadows the nullable property; for example a null spanCount becomes
                // 1, so the title branch below always picks GONE.
                val spanCount = spanCount ?: 1
                binding.apply {
                    setSelected(SessionHelper.flags.isEnabled)
                    setProviderPackage(pp)
                    setExpanded(detailed)

                    // Title shows only in a multi-column layout with a non-zero average price:
                    // spanCount 2 with averagePrice 120.0 shows it, spanCount 2 with 0.0 hides it,
                    // spanCount 1 always hides it. Both branches set visibility so a recycled row
                    // is reset.
                    if (spanCount > 1 && pp.averagePrice != 0.0) {
                        titleText.visibility = View.VISIBLE
                    } else {
                        titleText.visibility = View.GONE
                    }

                    // Receives the adapter position, not a value taken from the package.
                    setPassengerCount(position)
                    setPriceInfo(actionHandler)

                }

                // Reads the color from the list entry at this position, which is the same package
                // as pp because pp is non-null only when the index is in range.
                val color = ColorParser.parseColor(providerPackagerList[position].color)
                binding.divider.setBackgroundColor(color)
            }
        }
    }

    /**
     * Expanded card, used for the two variant groups; it lists the package's item descriptions in
     * a nested RecyclerView.
     */
    inner class ExpandedPackageViewHolder(private val binding: ProviderPackageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(pp: ProviderPackage?, position: Int) {
            pp?.run {
                binding.apply {
                    // A new layout manager and nested adapter are created on every bind, replacing
                    // whatever a recycled holder showed for a previous package.
                    binding.itemRecycler.layoutManager =
                        LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
                    // The outer position is stored as packageIndex so taps on nested rows can
                    // report which package they belong to.
                    binding.itemRecycler.adapter =
                        ProviderItemAdapter(
                            position,
                            items.map { item ->
                                item.description
                            }
                        )

                    val spanCount = spanCount ?: 1
                    // The session flag and detailed feed this layout's baggage and discount
                    // variables, mirroring how the compact card uses them for selected and
                    // expanded.
                    binding.setShowBaggage(SessionHelper.flags.isEnabled)
                    binding.setProviderPackage(pp)
                    binding.setShowDiscount(detailed)

                    binding.apply {
                        // Same rule as the compact card's title, with a null spanCount counted as
                        // 1.
                        if (spanCount > 1 && pp.averagePrice != 0.0) {
                            titleText.visibility = View.VISIBLE
                        } else {
                            titleText.visibility = View.GONE
                        }

                        setChildCount(position)
                        setPaymentInfo(actionHandler)
                    }
                    val color = ColorParser.parseColor(providerPackagerList[position].color)
                    binding.dividerView.setBackgroundColor(color)
                }
            }
        }

        /**
         * Nested adapter for the expanded card's description rows; being inner, it uses the outer
         * inflater, bulletVariant, actionHandler and detailed.
         */
        inner class ProviderItemAdapter(
            private val packageIndex: Int,
            private val items: List<String>,
        ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val binding = ListItemBinding.inflate(inflator, parent, false)
                return ItemViewHolder(binding)
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                if (holder is ItemViewHolder) {
                    holder.bind(items[position])
                }
            }

            override fun getItemCount(): Int {
                return CollectionUtils.size(items)
            }

            inner class ItemViewHolder(private val binding: ListItemBinding) :
                RecyclerView.ViewHolder(binding.root) {
                fun bind(item: String) {
                    binding.apply {
                        root.setOnClickListener { v ->
                            onItemClicked(packageIndex, v)
                        }
                        // VARIANT_1 shows the tick icon; any other group, including VARIANT_2, the
                        // other group that reaches this layout, shows the dot. Both views are set
                        // on each bind so a recycled row never shows both.
                        if (bulletVariant == ExperimentGroupAlt.VARIANT_1) {
                            ivTick.show()
                            tvDot.hide()
                        } else {
                            ivTick.hide()
                            tvDot.show()
                        }
                        titleView.text = item
                    }
                }

                /**
                 * The clicked view is not used; every row in one nested list reports the same
                 * package index together with detailed.
                 */
                private fun onItemClicked(index: Int, view: View) {
                    actionHandler.onTabChanged(index, detailed)
                }
            }
        }
    }

    /**
     * Any view type other than the two variant codes, including VIEW_TYPE_DEFAULT, inflates the
     * compact card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != VIEW_TYPE_VARIANT_1 && viewType != VIEW_TYPE_VARIANT_2) {
            val binding = FlightPriceCardBinding2.inflate(inflator, parent, false)
            return PackageViewHolder(binding)
        }
        val binding = ProviderPackageBinding.inflate(inflator, parent, false)
        return ExpandedPackageViewHolder(binding)
    }

    /**
     * Depends only on bulletVariant, not on position, so all rows of one adapter share a single
     * view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (bulletVariant) {
            ExperimentGroupAlt.DEFAULT -> VIEW_TYPE_DEFAULT
            ExperimentGroupAlt.VARIANT_1 -> VIEW_TYPE_VARIANT_1
            ExperimentGroupAlt.VARIANT_2 -> VIEW_TYPE_VARIANT_2
        }
    }

    override fun getItemCount(): Int {
        return CollectionUtils.size(providerPackagerList)
    }
}
