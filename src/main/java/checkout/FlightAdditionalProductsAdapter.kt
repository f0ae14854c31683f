/*
 * Shows one flight add-on product as a single form row and passes its checkbox, from, to and
 * more-info taps to the caller's lambdas. Form values and a price can arrive before or after the
 * row exists. They are cached in fields and pushed to the current holder if there is one, then
 * applied again when a holder is created or bound. Unchecking the product clears both caches and
 * the shown price.
 */
package checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornenex.model.response.FlightProductFormValue
import com.dornenex.model.response.FlightProductPrice
import com.dornenex.model.response.ProductsNew
import app.databinding.FormBinding3

class FlightAdditionalProductsAdapter(
    private val product: ProductsNew,
    private val fragment: FlightAdditionalProductsFragment,
    private val index: Int,
    private val onProductSelected: (Boolean) -> Unit,
    private val onFromSelected: () -> Unit,
    private val onToSelected: () -> Unit,
    private val onMoreInfoClicked: (ProductsNew) -> Unit
) : RecyclerView.Adapter<FlightProductViewHolder>() {
    /**
     * Latest holder created or bound; setFormValue and setPrice push to it.
     */
    private var viewHolder: FlightProductViewHolder? = null

    private var formValue: FlightProductFormValue? = null
    private var price: FlightProductPrice? = null
    override fun getItemCount(): Int {
        // Always a single row for the one product.
        return 1
    }

    override fun onBindViewHolder(holder: FlightProductViewHolder, position: Int) {
        holder.bind(product, index)

        viewHolder = holder
        formValue?.let { holder.showFormValues(it) }
        // showPrice also gets a null price here, unlike in onCreateViewHolder.
        holder.showPrice(price)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlightProductViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FormBinding3.inflate(inflater, parent, false)
        val holder = FlightProductViewHolder(binding,
            qrpOnProductChanged = { product, isChecked ->
                product.items?.firstOrNull()?.apply {
                    this.isChecked = isChecked
                    if (!isChecked) {
                        formValue = null
                        price = null
                    }

                    viewHolder?.showPrice(price)
                    onProductSelected(isChecked)
                }
            },
            fromViewTouched = onFromSelected,
            toViewTouched = onToSelected,
            moreInfoClicked = { onMoreInfoClicked(product) }
        )
        // Stored at once, so values set before binding still reach this holder.
        viewHolder = holder

        formValue?.let { holder.showFormValues(it) }
        price?.let { holder.showPrice(it) }

        return holder
    }

    fun setFormValue(data: FlightProductFormValue) {
        formValue = data
        viewHolder?.showFormValues(data)
    }

    fun setPrice(newPrice: FlightProductPrice) {
        price = newPrice
        viewHolder?.showPrice(newPrice)
    }
}
