/*
 * Wraps the invoice API for list screens: a delete passes straight through, while a fetch requests
 * one page and maps the response to InvoiceWrapper items. A failed response throws inside the map
 * step, so subscribers get it on their error path instead of an empty list.
 */
package invoice

import app.booking.InvoiceWrapper
import app.network.api.InvoiceApi
import app.response.ApiResponse
import app.scheduler.SchedulerProvider
import com.dornenex.model.response.Invoice
import io.reactivex.Observable
import converter.Converter
import converter.InvoiceConverter
import javax.inject.Inject

class InvoiceListRepository @Inject constructor(
    private val invoiceServices: InvoiceApi,
    private val scheduler: SchedulerProvider,
) {
    private var items: List<InvoiceWrapper> = mutableListOf()

    fun deleteInvoice(id: Int): Observable<ApiResponse<Unit>> {
        return invoiceServices.deleteInvoice(id)
    }

    fun fetchInvoices(page: Int, pageSize: Int, screenId: Int?): Observable<List<InvoiceWrapper>> {
        return invoiceServices.getInvoiceList(page,pageSize, screenId)
            .map {
                convertInvoices(it)
            }
    }

    private fun convertInvoices(response: ApiResponse<List<Invoice>>): List<InvoiceWrapper>  {
        val converter: Converter<Invoice, InvoiceWrapper> = InvoiceConverter()
        // Each fetch overwrites the stored items with the latest converted page.
        items = converter
            .convert(if (response.isSuccess) response.data!! else throw IllegalStateException("Invoice list request failed"))
        return items
    }
}
