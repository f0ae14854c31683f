/*
 * Holds the invoice being edited on the invoice form, applies the user's choices to it, and
 * submits it to the invoice API. Screens must set invoiceLiveData first, because the apply methods
 * and submitInvoice read its value with !!. submitInvoice validates the invoice, then edits it
 * when its id is positive and adds it otherwise. Both requests run on the io scheduler, set
 * progressState while running, pass failures to handleRetrofitError and join the shared
 * disposables.
 */
package invoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dialog.BaseViewModel
import app.flight.api.FlightApi
import app.masterpass.CountryAirlineCacheRepository
import app.network.api.InvoiceApi
import io.reactivex.rxkotlin.addTo
import app.scheduler.SchedulerProvider
import app.support.SessionHelper
import com.dornenex.common.util.CustomerType
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.City
import com.dornenex.model.entity.Country
import com.dornenex.model.entity.ForeignCity
import com.dornenex.model.entity.Town
import com.dornenex.model.response.Invoice
import com.dornenex.model.response.InvoiceRequest
import resource.Resource
import timber.log.Timber
import javax.inject.Inject

class InvoiceViewModel @Inject constructor(
    private val invoiceServices: InvoiceApi,
    private val flightsService: FlightApi,
    private val scheduler: SchedulerProvider,
    private val sessionHelper: SessionHelper,
    private val lookupRepository: CountryAirlineCacheRepository
) : BaseViewModel() {

    companion object

    /**
     * When set, identity details are required even if the invoice id is not 0.
     */
    var isForced: Boolean = false

    var isAddressRequired: Boolean = false

    var countries: List<Country> = emptyList()

    val invoiceLiveData = SingleLiveEvent<Invoice>()
    val submitSignal = SingleLiveEvent<Boolean>()
    val loading = MutableLiveData(false)

    val foreignCity = MutableLiveData<ForeignCity>()

    /**
     * Holds 0 for the personal type and 1 for any other type, as written by updateTypeSelection.
     */
    private val typeSelection = MutableLiveData<Int>()

    fun addInvoice(invoice: Invoice) {
        invoiceServices.addInvoice(InvoiceRequest.fromInvoice(invoice))
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }
            .subscribe(
                {
                    errorMessage.value = it.message
                },
                {
                    Timber.e(it, "Error adding invoice")
                    handleRetrofitError(it)
                }).addTo(disposables)
    }

    /**
     * The type comes from the current invoice, or is personal if none is set; the location fields
     * get fixed domestic defaults.
     */
    fun createDefaultInvoice(): Invoice {
        val type = getInvoiceTypeCode()

        return Invoice(
            countryCode = "TR",
            invoiceType = type,
            country = "Türkiye",
            country_name = "Türkiye",
            city = 28,
            cityTitle = "İstanbul",
            town = 2588,
            town_title = "Ataşehir"
        )
    }

    fun getInvoiceTypeCode(): Int {
        return invoiceLiveData.value?.invoiceType ?: CustomerType.TYPE_PERSONAL.value
    }

    fun getCountriesLiveData(): LiveData<Resource<List<Country>>> {
        return lookupRepository.fetchCountries()
    }

    fun isForeignAddress(): Boolean {
        // A missing or empty country code counts as domestic, so "DE" gives true while "TR", "" or
        // null give false.
        return if (invoiceLiveData.value?.countryCode.isNullOrEmpty()) false else invoiceLiveData.value?.countryCode != "TR"
    }

    fun isIdentityRequired(): Boolean {
        // A null invoice gives false unless isForced is set, because null == 0 is false.
        return invoiceLiveData.value?.id == 0 || isForced
    }

    fun isCountryCodeValid(): Boolean {
        // The check passes when there is no country code, and also when the invoice is null,
        // because the null-safe call yields null and null != true.
        return if (invoiceLiveData.value?.hasCountryCode() != true) true else invoiceLiveData.value?.countryCode == "TR"
    }

    fun isLoggedIn(): Boolean {
        return sessionHelper.isLoggedIn()
    }

    fun isEligibleForSubmit(ent: Invoice): Boolean {
        return ent.isValid()
    }

    fun submitInvoice() {
        if (isEligibleForSubmit(invoiceLiveData.value!!)) {
            // A positive id means the invoice is edited by id; an id of 0 or below creates a new
            // invoice.
            if (invoiceLiveData.value!!.id > 0) {
                updateInvoice(invoiceLiveData.value!!)
            } else {
                addInvoice(invoiceLiveData.value!!)
            }
        }
    }

    fun signalSubmit() {
        submitSignal.value = true
    }

    /**
     * The town is cleared because it belongs to the previous city. The fields change in place
     * without setValue, so observers of invoiceLiveData are not notified.
     */
    fun applyCity(city: City) {
        invoiceLiveData.value!!.foreignCityCode = city.foreignCity
        invoiceLiveData.value!!.city = city.id
        invoiceLiveData.value!!.cityTitle = city.name
        invoiceLiveData.value!!.town = 0
        invoiceLiveData.value!!.townTitle = ""
    }

    /**
     * The foreign city, city and town all depend on the country, so they are reset; country and
     * countryCode both take the country's code.
     */
    fun applyCountry(country: Country) {
        invoiceLiveData.value!!.country = country.code
        invoiceLiveData.value!!.countryCode = country.code
        invoiceLiveData.value!!.countryName = country.name
        invoiceLiveData.value!!.foreignCityCode = ""
        invoiceLiveData.value!!.foreign_city_name = ""
        invoiceLiveData.value!!.city = 0
        invoiceLiveData.value!!.cityTitle = ""
        invoiceLiveData.value!!.town = 0
        invoiceLiveData.value!!.townTitle = ""
    }

    fun updateTypeSelection(index: Int) {
        // The argument is compared with the personal type value rather than used as a position, so
        // personal gives 0 and every other value gives 1.
        if (index == CustomerType.TYPE_PERSONAL.value) {
            typeSelection.value = 0
        } else {
            typeSelection.value = 1
        }
    }

    fun applyInvoiceType(type: CustomerType) {
        invoiceLiveData.value!!.invoiceType = type.value
    }

    fun applyTown(town: Town) {
        invoiceLiveData.value!!.town = town.id
        invoiceLiveData.value!!.townTitle = town.title
    }

    /**
     * Runs the same pipeline as addInvoice, but sends the request to the edit endpoint keyed by
     * the invoice id and does not log errors.
     */
    fun updateInvoice(invoice: Invoice) {
        invoiceServices.editInvoice(invoice.id, InvoiceRequest.fromInvoice(invoice))
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }
            .subscribe(
                {
                    errorMessage.value = it.message
                },
                {
                    handleRetrofitError(it)
                }).addTo(disposables)
    }

    /**
     * Any unknown type code falls back to index 0.
     */
    fun mapTypeToIndex(type: Int): Int = if (type == CustomerType.TYPE_CORPORATE.value) {
        1        //Kurumsal
    } else {
        0        //Bireysel
    }
}
