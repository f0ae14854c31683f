/*
 * Holds the chosen invoice and turns type choices into CustomerType callbacks through
 * onSelectInvoice. applyInvoice stores the invoice and publishes its name and presence, and
 * resetSelectionType then re-reports that invoice's type.
 */
package app.hotel.reservation

import androidx.lifecycle.MutableLiveData
import com.dornenex.common.util.CustomerType
import com.dornenex.model.response.Invoice

class InvoiceTypeSelector(
    private val needUpdateItem: () -> Unit,
    private val onSelectInvoice: (customerType: CustomerType) -> Unit
) {
    private var currentInvoice: Invoice? = null

    val hasInvoice = MutableLiveData<Boolean>()
    val invoiceTitle = MutableLiveData<String>()

    fun getInvoice() = currentInvoice

    /**
     * With no invoice stored, the null type differs from the corporate value, so this returns
     * true.
     */
    fun isNotCorporate() = getInvoice()?.invoiceType != CustomerType.TYPE_CORPORATE.value

    fun selectCorporate() {
        onSelectInvoice(CustomerType.TYPE_CORPORATE)
    }

    fun selectPersonal() {
        onSelectInvoice(CustomerType.TYPE_PERSONAL)
    }

    /**
     * An absent invoice, or a type value matching no CustomerType entry, falls back to
     * TYPE_PERSONAL.
     */
    fun resetSelectionType() {
        val invoiceType =
            getInvoice()
                ?.invoiceType
                ?.let { invoiceType ->
                    CustomerType.entries.find { it.value == invoiceType }
                }
                ?: CustomerType.TYPE_PERSONAL

        onSelectInvoice(invoiceType)
    }

    fun applyInvoice(invoice: Invoice) {
        currentInvoice = invoice

        invoiceTitle.postValue(invoice.name)
        hasInvoice.postValue(true)
        hasInvoice.value = true
        invoiceTitle.value = invoice.name
    }
}
