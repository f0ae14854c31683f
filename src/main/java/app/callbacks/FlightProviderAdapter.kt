/*
 * Shows one row for each provider package of a single FlightInfo. A remote-config value, read once
 * at construction, picks the layout for every row. The default variant uses a simple layout. The
 * two other variants use a package layout with a nested list of the package's item descriptions,
 * marked by a tick or a dot. Both holders bind the package, a divider color from ColorParser, the
 * flight's price breakdowns, the listener and a fresh FlightInfoWrapper. Clicking a nested line
 * reports the package row's position to actionHandler.
 */
package app.callbacks

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FlightInfoBinding
import app.databinding.FlightPackageItemBinding
import app.databinding.ListItemBinding
import app.extensions.toLowerCaseLocalized
import app.support.SessionHelper
import com.dornenex.common.util.AccessibilityChecker
import com.dornenex.common.util.CollectionUtils
import com.dornenex.common.util.ExperimentGroupAlt
import com.dornenex.common.util.RemoteConfig
import com.dornenex.model.entity.flights.Airlines
import com.dornenex.model.entity.flights.FlightInfo
import com.dornenex.model.entity.flights.ProviderPackage
import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2 as show

@Suppress("unused")
class FlightProviderAdapter(
    private var inflator: LayoutInflater,
    private var flightInfo: FlightInfo,
    private var spanCount: Int?,
    private val actionHandler: FlightListener,
    val airlines: List<Airlines>,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val themeUtil: AccessibilityChecker = AccessibilityChecker(context)

    /**
     * Evaluated once when the adapter is created. When it is true, rows get no "flight_bff_"
     * content description.
     */
    val isCompact: Boolean = themeUtil.isAccessibilityServiceEnabled()

    /**
     * Fixed for the adapter's lifetime. A different config value only takes effect in a newly
     * created adapter.
     */
    private val variant = ExperimentGroupAlt.fromCode(RemoteConfig.getInt("SHOW_BFF_WITH_LINE_BULLETS"))

    companion object {
        const val ROW_LIMIT = 8
    }

    override fun getItemCount(): Int {
        return CollectionUtils.size(flightInfo.providerPackages)
    }

    /**
     * Every position gets the same type. 1 leads to SimpleViewHolder, and 2 or 3 lead to
     * PackageViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (variant) {
            ExperimentGroupAlt.DEFAULT -> 1
            ExperimentGroupAlt.VARIANT_1 -> 2
            ExperimentGroupAlt.VARIANT_2 -> 3
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SimpleViewHolder -> {
                // getOrNull yields null for a position past the list or for a null list. bind then
                // skips the package parts but still sets the flight-wide fields.
                holder.bind(flightInfo.providerPackages?.getOrNull(position), position)
            }

            is PackageViewHolder -> {
                holder.bind(flightInfo.providerPackages?.getOrNull(position), position)
            }

            else -> {
                /* Do nothing */
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // VARIANT_1 and VARIANT_2 share this layout. They differ only in the bullet each
            // nested line shows.
            2, 3 -> PackageViewHolder(
                FlightPackageItemBinding.inflate(inflator, parent, false)
            )

            else -> SimpleViewHolder(FlightInfoBinding.inflate(inflator, parent, false))
        }
    }

    inner class SimpleViewHolder(private val binding: FlightInfoBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(pp: ProviderPackage?, position: Int) {
            if (pp != null) {
                // The name is lowercased for the content description. For example, a package named
                // "Eco" gives "flight_bff_eco".
                val name = pp.name.toLowerCaseLocalized()
                binding.setProviderPackage(pp)

                if (!this@FlightProviderAdapter.isCompact) {
                    binding.root.contentDescription = "flight_bff_$name"
                }
                binding.setProviderPackage(pp)
                val bgColor = ColorParser.parseColor(pp.color)
                binding.dividerView.setBackgroundColor(bgColor)
            }
            binding.expanded = SessionHelper.isExpanded()
            binding.firstPriceBreakDown = flightInfo.averagePriceBreakdown
            binding.secondPriceBreakDown = flightInfo.priceBreakdown
            // A null spanCount falls back to 1. secondCount then carries the row position.
            binding.firstCount = spanCount ?: 1
            binding.secondCount = position
            binding.sisterItem = actionHandler
            binding.setFlightInfo(FlightInfoWrapper(flightInfo, airlines, ""))
        }
    }

    inner class PackageViewHolder(private val binding: FlightPackageItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(pp: ProviderPackage?, position: Int) {
            if (pp != null) {
                val name = pp.name.toLowerCaseLocalized()
                binding.setProviderPackage(pp)

                if (!this@FlightProviderAdapter.isCompact) {
                    binding.root.contentDescription = "flight_bff_$name"
                }
                binding.expanded = SessionHelper.isExpanded()
                binding.setProviderPackage(pp)
                val bgColor = ColorParser.parseColor(pp.color)
                binding.dividerView.setBackgroundColor(bgColor)
                // A new layout manager and nested adapter are created on every bind. The inner
                // list is rebuilt each time a row is recycled.
                binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
                val descriptions = pp.items.map { it.description }
                // Position of this package row, reported when one of its lines is clicked
                val packagePosition = position
                // The nested adapter's onBindViewHolder also has a parameter named position. That
                // is why the row position is captured under another name before this object is
                // declared.
                binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                    override fun getItemCount(): Int {
                        return CollectionUtils.size(descriptions)
                    }

                    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                        when (holder) {
                            is AirlineViewHolder -> {
                                holder.bind(descriptions[position])
                            }

                            else -> {
                                /* Do nothing */
                            }
                        }
                    }

                    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                        return AirlineViewHolder(ListItemBinding.inflate(inflator, parent, false))
                    }

                    inner class AirlineViewHolder(private val binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root) {
                        fun bind(item: String) {
                            // The listener is set again on every bind. It reports the outer
                            // package row's position, not the index of the clicked line.
                            binding.root.setOnClickListener {
                                this@FlightProviderAdapter.actionHandler.onFlightPositionChanged(
                                    FlightInfoWrapper(this@FlightProviderAdapter.flightInfo, this@FlightProviderAdapter.airlines, ""), packagePosition
                                )
                            }
                            // Only VARIANT_1 and VARIANT_2 reach this holder. So the else branch
                            // shows the dot for VARIANT_2.
                            if (variant == ExperimentGroupAlt.VARIANT_1) {
                                binding.ivTick.show()
                                binding.tvDot.hide()
                            } else {
                                binding.ivTick.hide()
                                binding.tvDot.show()
                            }
                            binding.titleView.text = item
                        }
                    }
                }
            }
            // These run even when pp is null, so such a row still shows the flight's price
            // breakdowns and listener.
            binding.expanded = SessionHelper.isExpanded()
            binding.setOutboundBreakdown(flightInfo.averagePriceBreakdown)
            binding.setReturnBreakdown(flightInfo.priceBreakdown)
            // setPosition receives spanCount (1 when null) and setCount the row position. This
            // matches firstCount and secondCount in SimpleViewHolder.
            binding.setPosition(spanCount ?: 1)
            binding.setCount(position)
            binding.setProviderInfo(actionHandler)
            binding.setFlightInfo(FlightInfoWrapper(flightInfo, airlines, ""))
        }
    }
}
