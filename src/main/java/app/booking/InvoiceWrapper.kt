/*
 * Presents an invoice as an identified list item: the title and icon follow whether the invoice is
 * corporate, and the subtitle is its name.
 */
package app.booking

import com.dornenex.model.response.Invoice
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import identity.IdentifiedItem

data class InvoiceWrapper(val invoice: Invoice) : IdentifiedItem {
    val title: String
        get() = if (invoice.isCorporate()) ResourceUtils.getString(R.string.title_company) else ResourceUtils.getString(
            R.string.title_individual
        )

    val iconResId: Int
        get() {
            if (invoice.isCorporate()) {
                return R.drawable.ic_company
            } else {
                return R.drawable.ic_individual
            }
        }

    val subtitle: String
        get() = invoice.name

    /**
     * Forwards the invoice's own id, which IdentifiedItem requires.
     */
    override val id: Int
        get() {
            return invoice.id
        }
}
