/*
 * Shows the items of one `ProductsNew` in a RecyclerView. Each row is bound through
 * `ResultFormBinding` with an `ItemsNewDisplay` view model and an HTML description in a WebView.
 * Toggling a row reports the product id to the owning `FlightAdditionalProductsFragment` and sends
 * an analytics event. Tapping a row's time or date text opens either a web page dialog or an
 * expandable detail dialog on the fragment's fragment manager.
 */
package com.pelrilio.android.dornenex.features.checkout

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import checkout.ItemsNewDisplay
import com.dornenex.model.request.model.AdditionalProductRequest
import com.dornenex.model.response.Expandable
import com.dornenex.model.response.ItemsNew
import com.dornenex.model.response.ProductsNew
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.ResultFormBinding
import app.dialog.WebPageFragment
import strings.isValidUrl

class FlightAddProductsAdapter(
        private var flightAdditionalProductsFragment: FlightAdditionalProductsFragment,
        private var productsData: ProductsNew
) : RecyclerView.Adapter<FlightAddProductsAdapter.FlightAddProductViewHolder>() {

    class FlightAddProductViewHolder(val binding: ResultFormBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The `!!` throws a NullPointerException if `items` is null.
     */
    override fun getItemCount(): Int = productsData.items?.size!!
    override fun onBindViewHolder(holder: FlightAddProductViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = productsData.items?.get(position)
        with(holder.binding) {
            item?.let {
                viewModel = ItemsNewDisplay(it)
                // A pre-checked item calls `applyAdditionalProduct` each time its row is bound, so
                // scrolling or rebinding can repeat the call for the same product.
                if (item.isChecked == true) flightAdditionalProductsFragment.applyAdditionalProduct(AdditionalProductRequest(productsData.productId!!))
                webView.settings.javaScriptEnabled = true
                // A null base URL is passed, and a missing description loads an empty page;
                // JavaScript is enabled for this HTML.
                webView.loadDataWithBaseURL(null, item.description ?: "", "text/html", "UTF-8", null)
            }
            submitButton.setOnClickListener {
                // The box is flipped first, and then the new state is read: for example,
                // checked→unchecked calls `addAdditionalProduct`, and unchecked→checked calls
                // `applyAdditionalProduct`. Every row sends the same `productsData.productId`,
                // never an item-level id.
                checkBox.isChecked = !checkBox.isChecked
                if (!checkBox.isChecked)
                    flightAdditionalProductsFragment.addAdditionalProduct(AdditionalProductRequest(productsData.productId!!))
                else
                    flightAdditionalProductsFragment.applyAdditionalProduct(AdditionalProductRequest(productsData.productId!!))
                // The event records the new checked state as "true" or "false" and uses an empty
                // id when `productId` is null.
                EventTracker.sendEvent(ResourceUtils.getString(R.string.eventSelectAdditionalProduct), mapOf("is_selected" to checkBox.isChecked.toString(), "id" to (productsData.productId ?: "")))
            }
            timeText.setOnClickListener {
                handleItemClick(item)
            }
            dateText.setOnClickListener {
                handleItemClick(item)
            }

            // Test ids combine the product id and position; for example, product "P1" at position
            // 2 gives "flight_add_product_title_P1_2".
            noteText.contentDescription = "flight_add_product_title_${productsData.productId}_$position"
            webView.contentDescription = "flight_add_product_description_${productsData.productId}_$position"
            timeText.contentDescription = "flight_add_product_sub_item_detail_button_${productsData.productId}_$position"
            codeText.contentDescription = "flight_add_product_price_label_${productsData.productId}_$position"
            submitButton.contentDescription = "flight_add_product_sub_item_button_${productsData.productId}_$position"
            statusText.contentDescription = "flight_add_product_price_info_label_${productsData.productId}_$position"

            // Applies the new view model at once, so a recycled row shows the new item's data
            // before it is drawn.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlightAddProductViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ResultFormBinding.inflate(inflater, parent, false)
        binding.executePendingBindings()
        return FlightAddProductViewHolder(binding)
    }

    /**
     * Does nothing unless the item has expandable info text. Text that passes `isValidUrl` opens
     * in a web page dialog; any other text opens the expandable dialog, but only when the item has
     * a summary title.
     */
    fun handleItemClick(item: ItemsNew?) {
        val title = item?.summaryDisplayTitle
        val text = item?.expandable?.info?.text

        text?.let {
            if (it.isValidUrl())
                showInfoDialog(it)
            else {
                if (title != null && item != null) {
                    item.expandable?.let { expandable -> showExpandableDialog(expandable, title) }
                }
            }

        }

    }

    private fun showExpandableDialog(expandable: Expandable, title: String) {
        // The dialog is shown with an empty tag, so it cannot be looked up by tag later.
        ExpandableDetailFragment.getInstance(expandable, title).show(flightAdditionalProductsFragment.requireFragmentManager(), "")

    }

    private fun showInfoDialog(url: String) {
        // The web page dialog gets empty strings for its first and third arguments and the URL as
        // its second.
        WebPageFragment.newInstance("", url, "").show(flightAdditionalProductsFragment.requireFragmentManager(), "")

    }
}
