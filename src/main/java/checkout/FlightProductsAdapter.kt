/*
 * Shows one additional product as a single row that hosts a nested list driven by
 * FlightAddProductsAdapter, and optionally decorates that row as the suggested product.
 * onCreateViewHolder inflates the row and attaches the nested adapter and layout manager, with no
 * item animator. onBindViewHolder passes the same product and priority flag on every bind. The
 * holder's bind uses a remote config integer and the passenger view model's refundability to
 * decide whether the suggestion badge appears and in which of two styles.
 */
package checkout

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornenex.common.util.RemoteConfig
import com.dornenex.model.response.ProductsNew
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.checkout.FlightAddProductsAdapter
import com.pelrilio.android.dornenex.features.checkout.FlightAdditionalProductsFragment
import com.pelrilio.android.dornenex.util.ResourceUtils
import databinding.PriorityProductsBinding

class FlightProductsAdapter(
    private val context: Context,
    private val fragment: FlightAdditionalProductsFragment,
    private val productsNew: ProductsNew,
    private val priorityEnabled: Boolean
) : RecyclerView.Adapter<FlightProductsAdapter.PriorityProductViewHolder>() {

    override fun onBindViewHolder(holder: PriorityProductViewHolder, position: Int) {
        holder.bind(productsNew, priorityEnabled)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriorityProductViewHolder {
        val binding = PriorityProductsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The nested adapter is built when a holder is inflated, not on bind, so it always works
        // on the product given to this adapter's constructor.
        val flightProductAdapter = FlightAddProductsAdapter(fragment, productsNew)
        binding.recyclerView.adapter = flightProductAdapter
        // With no animator, the nested rows do not animate when their content changes.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        return PriorityProductViewHolder(binding)
    }

    /**
     * There is always exactly one row, bound to the single product passed in.
     */
    override fun getItemCount() = 1

    inner class PriorityProductViewHolder(private val binding: PriorityProductsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private fun dpToPx(dp: Float, context: Context): Float {
            // Example: 12dp at a density of 3.0 gives 36px.
            return dp * context.resources.displayMetrics.density
        }

        fun bind(productsNew: ProductsNew, priorityEnabled: Boolean) {
            binding.filterType = ProductItemViewModel(productsNew)

            // Only when priority is off does the label get a product-based content description and
            // the bindings flush at once; otherwise the model is applied on the next frame.
            if (priorityEnabled.not()) {
                binding.label.contentDescription = "flight_add_product_title_label_${productsNew.productId}"
                binding.executePendingBindings()
            }

            // remote config picks the suggestion style: 0 hidden, 1 gradient, 2 outlined
            val widgetNo = RemoteConfig.getInt("FLIGHT_SUGGESTED_PRODUCT")
            val container = binding.layoutSuggestion
            val counter = binding.suggestedLabel
            val clearIcon = binding.suggestedImage

            // The suggested product depends on the fare. Refundable bookings suggest
            // refund_priority_guarantee and others suggest assurance, so a refundable booking
            // whose productId is assurance hides the badge.
            val isSuggested = productsNew.productId == (if (fragment.flightPassengersViewModel.isRefundable())
                "refund_priority_guarantee"
            else
                "assurance")

            // Returning early skips all styling. Any widgetNo other than 0, 1 or 2 shows the
            // container with whatever background and colours it already has.
            if (widgetNo == 0 || !isSuggested) {
                container.visibility = View.GONE
                return
            } else {
                container.visibility = View.VISIBLE
                counter.visibility = View.VISIBLE
            }

            when (widgetNo) {
                1 -> {
                    val bgColors = intArrayOf(
                        ResourceUtils.accessor.getColorSafe(R.color.flight_product_bg_gradient_start),
                        ResourceUtils.accessor.getColorSafe(R.color.flight_product_bg_gradient_end)
                    )
                    val newGradient = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        bgColors
                    )
                    newGradient.cornerRadius = dpToPx(12f, binding.root.context)
                    container.background = newGradient

                    counter.setTextColor(Color.WHITE)
                    clearIcon.setImageDrawable(null)
                    clearIcon.visibility = View.GONE

                    container.elevation = dpToPx(2f, binding.root.context)
                }

                2 -> {
                    val strokeColor = ResourceUtils.accessor.getColorSafe(R.color.colorDarkBlue)
                    val newGradient = GradientDrawable().apply {
                        setColor(ResourceUtils.accessor.getColorSafe(R.color.bg_blue))
                        cornerRadius = dpToPx(4f, binding.root.context)
                        // The stroke width is 1 pixel; it is not converted from dp.
                        setStroke(1, strokeColor)
                    }

                    container.background = newGradient

                    counter.setTextColor(strokeColor)
                    clearIcon.setImageResource(R.drawable.other)
                    clearIcon.visibility = View.VISIBLE

                    // Elevation is reset so the outlined style casts no shadow.
                    container.elevation = 0f
                }
            }
        }
    }
}
