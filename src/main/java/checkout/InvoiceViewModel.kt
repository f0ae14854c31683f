/*
 * Holds the invoice chosen during checkout and derives from it a one-line address summary and a
 * customer-type event. setInvoice and fillInvoice post the invoice together with its summary.
 * loadInvoiceType, selectCorporate and selectPersonal post a one-shot ConsumableValue that tells
 * the observer which invoice type to edit. Every update goes through postValue, so observers
 * receive it asynchronously on the main thread.
 */
package checkout

import androidx.lifecycle.MutableLiveData
import com.dornenex.common.util.CustomerType
import com.dornenex.model.response.Invoice
import com.dornenex.model.response.InvoiceData
import com.pelrilio.android.dornenex.R
import app.deeplink2.ConsumableValue
import app.dialog.BaseViewModel
import invoice.InvoiceListRepository
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import app.support.SessionHelper
import javax.inject.Inject

class InvoiceViewModel @Inject constructor(
    private val sessionHelper: SessionHelper,
    private val scheduler: SchedulerProvider,
    private val resourceProvider: ResourceProvider,
    private val invoiceRepository: InvoiceListRepository
) :
    BaseViewModel() {

    private val invoiceTypeLiveData = MutableLiveData<ConsumableValue<CustomerType>>()
    private val invoiceLiveData = MutableLiveData<Invoice>()
    private val summaryLiveData = MutableLiveData<String>()

    val invoice: MutableLiveData<Invoice> = invoiceLiveData

    val summary: MutableLiveData<String> = summaryLiveData

    val invoiceType: MutableLiveData<ConsumableValue<CustomerType>> = invoiceTypeLiveData

    // The names the passenger screen uses: the chosen invoice, and the request to edit it as a type.
    val selectedInvoice: MutableLiveData<Invoice>
        get() = invoice
    val invoiceEditEvent: MutableLiveData<ConsumableValue<CustomerType>>
        get() = invoiceType

    fun loadInvoiceType() {
        // Because setInvoice posts its value, calling this right after it may still read the
        // previous invoice.
        val mInvoice = invoice.value
        invoiceTypeLiveData.postValue(
            ConsumableValue(
                mInvoice?.let {
                    // A null invoice, or an invoiceType that matches no CustomerType value, falls
                    // back to TYPE_PERSONAL.
                    CustomerType.values().find { cType -> cType.value == it.invoiceType }
                } ?: CustomerType.TYPE_PERSONAL
            )
        )
    }

    fun setInvoice(invoice: Invoice) {
        invoiceLiveData.postValue(invoice)
        updateSummary(invoice)
    }

    private fun updateSummary(invoice: Invoice) {
        // Empty parts are dropped: name A, an empty town, city B and country C give "A, B, C".
        summaryLiveData.postValue(
            listOf(
                invoice.name,
                invoice.town_title ?: "",
                invoice.getCityDisplayName() ?: "",
                invoice.country_name ?: ""
            )
                .filter { it.isNotEmpty() }
                .joinToString(separator = ", ")
        )
    }

    override fun onCleared() {
        super.onCleared()
        // The invoice is cleared synchronously before the subscriptions held in disposables are
        // released.
        invoiceLiveData.setValue(null)
        disposables.dispose()
    }

    fun fillInvoice(invoiceData: InvoiceData) {
        // Only the location fields and the personal type are copied; other fields keep what
        // Invoice() gives them. Going through setInvoice also refreshes the summary.
        val mInvoice = Invoice()
        mInvoice.foreignCityCode = invoiceData.foreignCityCode
        mInvoice.city = invoiceData.cityId
        mInvoice.cityTitle = invoiceData.cityName
        mInvoice.town = invoiceData.townId
        mInvoice.town_title = invoiceData.townName
        mInvoice.country_name = invoiceData.countryName
        mInvoice.countryCode = invoiceData.countryCode
        mInvoice.invoiceType = CustomerType.TYPE_PERSONAL.value
        setInvoice(mInvoice)
    }

    /**
     * Returns the invalid-address message when no invoice is set, and an empty string otherwise.
     */
    fun showMissingInvoiceError(): String {
        var retErrorMsg = ""
        val mInvoice = invoice.value
        if (mInvoice == null) {
            retErrorMsg = resourceProvider.getString(R.string.flight_invalid_invoice_address)
        }
        return retErrorMsg
    }

    val isNotCorporate: Boolean
        get() {
            // This is also true when no invoice is set, since null differs from the corporate
            // value.
            return invoice.value?.invoiceType != CustomerType.TYPE_CORPORATE.value
        }

    fun selectCorporate() {
        invoiceTypeLiveData.postValue(ConsumableValue(CustomerType.TYPE_CORPORATE))
    }

    fun selectPersonal() {
        invoiceTypeLiveData.postValue(ConsumableValue(CustomerType.TYPE_PERSONAL))
    }
}
