/*
 * Shows one product group as a single row that inflates a search-filter layout, puts a nested list
 * adapter inside it and binds a ProductsNewDisplay for the header text. The same fragment is
 * passed to the nested adapter and is also read here through its passenger view model. A remote
 * config integer decides whether a suggestion banner appears for the product and how it is styled.
 * The banner shows only when that value is non-zero and the product id matches the id picked from
 * the view model.
 */
package checkout

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchFilterBinding
import com.dornenex.common.util.RemoteConfig
import com.dornenex.model.response.ProductsNew
import com.pelrilio.android.dornenex.features.checkout.FlightAdditionalProductsFragment
import com.pelrilio.android.dornenex.util.ResourceUtils

class AdditionalProductsAdapter(
    private val fragment: FlightAdditionalProductsFragment,
    private var products: ProductsNew,
    private val showTitle: Boolean
) : RecyclerView.Adapter<AdditionalProductsAdapter.AdditionalProductViewHolder>() {

    /**
     * The whole group is always one row, and its individual items are rendered by the nested list.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditionalProductViewHolder {
        val binding =
            SearchFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // This is a different adapter class with the same simple name, so it is fully qualified.
        // It is built once per view holder with the products held when the holder is created.
        val adapter = com.pelrilio.android.dornenex.features.checkout.AdditionalProductsAdapter(fragment, products)
        binding.recyclerView.apply {
            this.adapter = adapter
            // Clearing the item animator means changes in the nested list are applied without
            // animation.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
        }
        return AdditionalProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AdditionalProductViewHolder, position: Int) {
        holder.bind(this.products)
    }

    inner class AdditionalProductViewHolder(private val binding: SearchFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(productsNew: ProductsNew) {
            binding.filterType = ProductsNewDisplay(productsNew)

            // When the title is hidden, the label still gets a content description built from the
            // product id. For example, "assurance" gives
            // "flight_add_product_title_label_assurance". The pending bindings are executed at
            // once only in this branch.
            if (!showTitle) {
                binding.label.also {
                    it.contentDescription = "flight_add_product_title_label_${productsNew.productId}"
                }
                binding.executePendingBindings()
            }

            // A value of 0 turns the banner off, and 1 and 2 pick a style. Any other value shows
            // the banner but leaves its previous styling in place.
            val suggestedProductType = RemoteConfig.getInt("FLIGHT_SUGGESTED_PRODUCT")

            val container = binding.layoutSuggestion
            val counter = binding.suggestedLabel
            val clearIcon = binding.suggestedImage

            // The product to highlight is "refund_priority_guarantee" when the view model reports
            // refund priority as available, and "assurance" otherwise.
            val productIdToSearch =
                if (fragment.flightPassengersViewModel.isRefundPriorityAvailable()) "refund_priority_guarantee" else "assurance"

            // Hiding the container before returning also resets a banner that an earlier bind of
            // this holder may have shown.
            if (suggestedProductType == 0 || productsNew.productId != productIdToSearch) {
                container.isVisible = false
                return
            }
            container.isVisible = true
            counter.isVisible = true

            // 1: gradient highlight, 2: bordered highlight with an info icon
            when (suggestedProductType) {
                1 -> {
                    // Two colour resources are resolved and drawn as a top-to-bottom gradient.
                    val gradientColors = intArrayOf(2131099941, 2131099940).map {
                        ResourceUtils.getColor(it)
                    }.toIntArray()

                    val gradiantDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors).apply {
                        cornerRadius = scaleDp(12f, context = binding.root.context)
                    }
                    container.background = gradiantDrawable
                    counter.setTextColor(Color.WHITE)
                    // Style 1 clears and hides the icon, while style 2 sets and shows one, so each
                    // branch fully overrides the other's state.
                    clearIcon.setImageDrawable(null)
                    clearIcon.isVisible = false
                    container.elevation = scaleDp(2f, context = binding.root.context)
                }

                2 -> {
                    val strokeColor = ResourceUtils.getColor(2131099873)
                    val surfaceColor = ResourceUtils.getColor(2131099939)
                    val gradient = GradientDrawable().apply {
                        setColor(surfaceColor)
                        cornerRadius = scaleDp(4f, context = binding.root.context)
                        // The stroke width of 1 is given in raw pixels and is not scaled by
                        // density.
                        setStroke(1, strokeColor)
                    }
                    container.background = gradient
                    counter.setTextColor(strokeColor)
                    clearIcon.setImageResource(2131232493)
                    clearIcon.isVisible = true
                    // Elevation is reset to 0 so that a holder previously styled as 1 does not
                    // keep its shadow.
                    container.elevation = 0f
                }
                else -> {}
            }
        }

        /**
         * Converts dp to pixels by multiplying by the screen density. For example, 12dp at density
         * 2.0 becomes 24px.
         */
        private fun scaleDp(
            value: Float,
            context: Context
        ) = value * context.resources.displayMetrics.density
    }
}
