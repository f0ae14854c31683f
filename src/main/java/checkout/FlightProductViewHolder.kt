/*
 * Binds one additional flight product into a form with two opposing radio buttons, from/to
 * pickers, a more-info link and a price line, reading everything from the first entry of the
 * product's items. bind fills the views and wires the listeners. The toggle handlers keep the two
 * radios exclusive, show or hide the extra form section and report the choice through
 * onProductSelected; the pickers and the link only forward to the constructor lambdas. The host
 * later pushes chosen stations through showFormValues and updated prices through showPrice, and
 * both write into the same views that bind filled.
 */
package checkout

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.response.FlightProductFormValue
import com.dornenex.model.response.FlightProductPrice
import com.dornenex.model.response.ProductsNew
import app.databinding.FormBinding3 as FlightProductFormBinding

class FlightProductViewHolder(
    private val binding: FlightProductFormBinding,
    private val onProductSelected: (ProductsNew, Boolean) -> Unit,
    private val onFromSelected: () -> Unit,
    private val onToSelected: () -> Unit,
    private val onMoreInfoClicked: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(additionalProduct: ProductsNew, position: Int) {
        binding.paymentModel = ProductsNewDisplay(additionalProduct)

        // Only the first item is used; a null or empty list leaves every item-derived text on its
        // fallback value or empty.
        val item = additionalProduct.items?.firstOrNull()

        binding.titleText.text = Html.fromHtml(item?.title.orEmpty()).trim()
        binding.body.text = Html.fromHtml(item?.description.orEmpty()).trim()

        // The built-in labels are used whenever the item gives no text for that radio.
        binding.secondRadio.text = item?.wantText ?: "Havalimanı transferi istiyorum"
        binding.firstRadio.text = item?.dontWantText ?: "Havalimanı transferi istemiyorum"

        // Inside these lambdas this is the view holder, so the handlers reach the callbacks passed
        // to this holder's constructor.
        binding.secondRadio.setOnCheckedChangeListener { buttonView, isChecked ->
            onYesToggled(binding, this, additionalProduct, buttonView, isChecked)
        }
        binding.firstRadio.setOnCheckedChangeListener { buttonView, isChecked ->
            onNoToggled(binding, this, additionalProduct, buttonView, isChecked)
        }
        binding.inputField.setOnClickListener { onFromClicked(this, it) }
        binding.secondInputField.setOnClickListener { onToClicked(this, it) }

        binding.secondBody.text =
            Html.fromHtml(item?.expandable?.text ?: "Daha fazla bilgi al").trim()

        binding.secondBody.setOnClickListener { onMoreInfoTextClicked(this, it) }
        binding.price.text = item?.personText

        formatPrice(item?.price ?: 0.0, item?.currency ?: "").let {
            binding.hintText.text = it
        }

        // Applies the data-binding model now instead of on the next frame, so a recycled row does
        // not briefly show the previous product.
        binding.executePendingBindings()
    }

    private fun onFromClicked(viewHolder: FlightProductViewHolder, view: View) {
        viewHolder.onFromSelected()
    }

    private fun onToClicked(viewHolder: FlightProductViewHolder, view: View) {
        viewHolder.onToSelected()
    }

    private fun onYesToggled(
        binding: FlightProductFormBinding,
        holder: FlightProductViewHolder,
        product: ProductsNew,
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        binding.secondPageElements.visibility = if (isChecked) View.VISIBLE else View.GONE
        // Unchecking the other radio fires its listener with false, which onNoToggled ignores, so
        // the two listeners do not keep re-triggering each other.
        if (isChecked) binding.firstRadio.isChecked = false
        holder.onProductSelected(product, isChecked)
    }

    private fun onNoToggled(
        binding: FlightProductFormBinding,
        holder: FlightProductViewHolder,
        product: ProductsNew,
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        // Only the checked event acts; unchecking secondRadio here also runs onYesToggled with
        // false, so onProductSelected can receive false twice for one tap.
        if (isChecked) {
            binding.secondRadio.isChecked = false
            binding.secondPageElements.visibility = View.GONE
            holder.onProductSelected(product, false)
        }
    }

    private fun onMoreInfoTextClicked(holder: FlightProductViewHolder, view: View) {
        holder.onMoreInfoClicked()
    }

    /**
     * Example: if the formatter yields 1.234,50 and currency is TRY, the text becomes 1.234,50 TL
     * and the span starting at index 5 shrinks ",50 TL" to 80%; the TRY replacement is
     * case-sensitive.
     */
    fun formatPrice(price: Double, currency: String): Spannable {
        val formatText = String.format(
            "%s %s",
            PriceFormatter.formatter.decimalFormat.format(price),
            currency.replace("TRY", "TL", ignoreCase = false)
        )
        val spannable = SpannableString(
            formatText
        )
        // shrink everything from the decimal comma to the end
        spannable.setSpan(
            RelativeSizeSpan(0.8f),
            formatText.indexOf(','),
            formatText.length,
            0
        )

        return spannable
    }

    fun showFormValues(formData: FlightProductFormValue) {
        binding.inputField.text = formData.fromStationOption?.label
        binding.secondInputField.text = formData.toStationOption?.label
    }

    /**
     * A null price leaves the text that bind set unchanged.
     */
    fun showPrice(price: FlightProductPrice?) {
        price?.let {
            formatPrice(it.price ?: 0.0, it.currency ?: "").let {
                binding.hintText.text = it
            }
        }
    }
}
