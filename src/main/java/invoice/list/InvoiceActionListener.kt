/*
 * Callbacks through which invoice rows report selection and removal.
 */
package invoice.list

import app.booking.InvoiceWrapper
import identity.IdentifiedItem

interface InvoiceActionListener {
    fun onSelect(invoice: IdentifiedItem)

    fun onRemove(invoice: InvoiceWrapper)
}
