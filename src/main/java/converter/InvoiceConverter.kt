package converter

import app.booking.InvoiceWrapper
import com.dornenex.model.response.Invoice

/** Wraps each invoice of a list page for the invoice list adapter, in the same order. */
class InvoiceConverter : Converter<Invoice, InvoiceWrapper> {
    override fun convert(items: List<Invoice>): List<InvoiceWrapper> = items.map { InvoiceWrapper(it) }
}
