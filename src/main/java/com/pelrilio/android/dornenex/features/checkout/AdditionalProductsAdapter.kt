/*
 * Shows the options of one additional product as radio rows, keeps one row chosen and reports each
 * choice to the host fragment. `selectedIndex` starts at -1. While it is -1, binding checks the
 * first row when no item is checked, or adopts an already checked row other than the first. After
 * a tap, it holds the tapped row, and every rebind derives each row's `isChecked` from it. The
 * first row always maps to `addAdditionalProduct` and any other row to `applyAdditionalProduct`,
 * both with a "vip" request. Tapping a row's subtitle opens either a web page or the expandable
 * detail sheet.
 */
package com.pelrilio.android.dornenex.features.checkout

import app.analytics.EventTracker
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import checkout.ItemsNewDisplay
import com.dornenex.model.request.model.AdditionalProductRequest
import com.dornenex.model.response.Expandable
import com.dornenex.model.response.ProductsNew
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.ItemRadioBinding
import app.dialog.WebPageFragment
import strings.isValidUrl

class AdditionalProductsAdapter(
    private val fragment: FlightAdditionalProductsFragment,
    private val products: ProductsNew
) : RecyclerView.Adapter<AdditionalProductsAdapter.AdditionalProductViewHolder>() {

    /**
     * -1 means no tap has happened and no checked row other than the first has been found; once
     * set, it decides every row's check state on rebind.
     */
    private var selectedIndex = -1
    private val productType = "vip"

    override fun getItemCount(): Int {
        // `items` is asserted non-null here, so a null list throws; `onBindViewHolder` reads it
        // with safe calls instead.
        return products.items!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditionalProductViewHolder {
        return AdditionalProductViewHolder(ItemRadioBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: AdditionalProductViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val itemOld = products.items?.get(position)
        if (itemOld != null) {
            // Rescans the whole list on every bind, so it sees flags set by earlier binds; once
            // row 0 has been checked, later rows find this true.
            val hasCheckedItem = products.items?.any { it.isChecked == true } == true

            if (selectedIndex == -1) {
                // Example: three unchecked items and no tap. Binding row 0 checks it and calls
                // `addAdditionalProduct`. Rows 1 and 2 then see a checked item and are left as
                // they are, and rebinding row 0 repeats nothing.
                if (!hasCheckedItem && position == 0) {
                    itemOld.isChecked = true
                    fragment.addAdditionalProduct(AdditionalProductRequest(productType))
                } else if (itemOld.isChecked == true && position != 0) {
                    selectedIndex = position
                    fragment.applyAdditionalProduct(AdditionalProductRequest(productType))
                }
            } else {
                // Writes into the shared model item, so after a tap every row except the selected
                // one ends up unchecked.
                itemOld.isChecked = selectedIndex == position
            }

            holder.binding.item = ItemsNewDisplay(itemOld)
        }

        holder.binding.detailView.contentDescription =
            "flight_add_product_title_" + products.productId + "_" + position
        holder.binding.extraView.contentDescription =
            "flight_add_product_subtitle_" + products.productId + "_" + position
        holder.binding.priceView.contentDescription =
            "flight_add_product_description_" + products.productId + "_" + position
        holder.binding.subtitleView.contentDescription =
            "flight_add_product_sub_item_detail_button_" + products.productId + "_" + position
        holder.binding.footerView.contentDescription =
            "flight_add_product_price_label_" + products.productId + "_" + position
        holder.binding.actionButton.contentDescription =
            "flight_add_product_sub_item_button_" + products.productId + "_" + position
        holder.binding.executePendingBindings()

        // Does nothing when the expandable's info text is null; text that passes `isValidUrl`
        // opens a web page, and any other text opens the whole expandable in a sheet.
        holder.binding.subtitleView.setOnClickListener { view ->
            itemOld?.expandable?.info?.text?.let {
                if (it.isValidUrl()) {
                    showInfoDialog(it)
                } else {
                    itemOld?.expandable?.let { item -> showExpandableDialog(item) }
                }
            }
        }

        holder.binding.actionButton.setOnClickListener { view ->
            selectedIndex = position
            // Checks the radio at once; the rebind from `notifyDataSetChanged` below then syncs
            // every other row from `selectedIndex`.
            holder.binding.optionButton.isChecked = true
            if (position == 0) {
                fragment.addAdditionalProduct(AdditionalProductRequest(productType))
            } else {
                fragment.applyAdditionalProduct(AdditionalProductRequest(productType))
            }

            // `is_selected` is "true" for any row other than the first.
            EventTracker.sendEvent(
                ResourceUtils.accessor.getString(R.string.event_flight_additional_product_selection),
                mapOf(
                    "is_selected" to (position != 0).toString(),
                    "id" to products.productId.orEmpty()
                )
            )

            notifyDataSetChanged()
        }
    }

    private fun showExpandableDialog(expandable: Expandable) {
        // Both dialogs are shown through the host fragment's manager with an empty tag.
        val dialogFragment = ExpandableDetailFragment.newInstance(expandable)
        dialogFragment.show(fragment.requireFragmentManager(), "")
    }

    private fun showInfoDialog(url: String) {
        val dialogFragment = WebPageFragment.factory.create("", url, "")
        dialogFragment.show(fragment.requireFragmentManager(), "")
    }

    class AdditionalProductViewHolder(val binding: ItemRadioBinding) : RecyclerView.ViewHolder(binding.root)
}
