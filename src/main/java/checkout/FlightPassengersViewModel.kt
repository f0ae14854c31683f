package checkout

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dialog.BaseViewModel
import app.flight.api.FlightApi
import app.flightdetail.FlightDetailViewModel
import app.insider.FlightInsiderTracker
import app.masterpass.FlightRepository
import app.masterpass.PassengerRepository
import app.masterpass.PaymentFlowRouter
import app.masterpass.ProfileRepository
import app.preferences.CachedPreferences
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import app.support.SessionHelper
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.Country
import app.date.DateParser
import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper
import java.util.Date
import com.dornenex.model.entity.flights.SearchParameters
import com.dornenex.model.entity.payment.Insurance
import com.dornenex.model.entity.payment.InsuranceAdditionalCover
import com.dornenex.model.request.FlightSearchRequest
import com.dornenex.model.request.model.InsurancePriceRequest
import com.dornenex.model.response.FlightDetailResponse
import com.dornenex.model.response.PassportCountry
import com.pelrilio.android.dornenex.features.checkout.passenger.model.FlightPassengerInfoStarter
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import datastore.FlightDataStore
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.launch
import lorlatro.LorlaTro
import mrz.scan.ParseResult
import resource.Resource

/**
 * State of the flight passenger step (FlightPassengersFragment): the flight detail and search held
 * in the flight data store, the chosen insurance, cover and assurance, the MRZ scan results and the
 * one-shot events the screen observes.
 */
class FlightPassengersViewModel(
    private val profileRepository: ProfileRepository,
    private val flightApi: FlightApi,
    private val searchViewModel: SearchViewModel,
    private val flightDetailViewModel: FlightDetailViewModel,
    private val resourceProvider: ResourceProvider,
    private val scheduler: SchedulerProvider,
    private val passengerRepository: PassengerRepository,
    private val paymentFlowRouter: PaymentFlowRouter,
    private val sessionHelper: SessionHelper,
    private val cachedPreferences: CachedPreferences,
    private val flightRepository: FlightRepository,
    private val dataStore: FlightDataStore,
    private val flightInsiderTracker: FlightInsiderTracker,
    private val lorlaTro: LorlaTro
) : BaseViewModel() {

    val countries: LiveData<Resource<List<Country>>> = profileRepository.getCountries()

    val loading = MutableLiveData<Boolean>()
    /** Set to true when baggage or other extras change; the screen applies them and resets it. */
    val extrasUpdated = MutableLiveData<Boolean>(false)
    val continueEvent = SingleLiveEvent<Any>()
    /** True asks for a reservation rather than a booking. */
    val reservationEvent = SingleLiveEvent<Boolean>()
    val openCountryEvent = SingleLiveEvent<Boolean>()
    val openExpiryDateEvent = SingleLiveEvent<Boolean>()
    val openValidityDateEvent = SingleLiveEvent<Boolean>()
    val mrzImageResult = MutableLiveData<ParseResult>()
    val totalPrice = MutableLiveData<Float>()
    val insurancePriceResult = MutableLiveData<Any?>()

    private var listener: Any? = null
    private var checkoutFlow = true
    private var priceChanged = false
    private var selectedInsurance: Insurance? = null
    private var selectedCover: InsuranceAdditionalCover? = null
    private var assuranceOption: String? = null
    private var contactPhone: String? = null
    private var contactPhoneCode: String? = null
    private var passengerUiModels: List<Any> = emptyList()

    fun initialize() {
        checkoutFlow = true
        priceChanged = false
        extrasUpdated.value = false
    }

    fun setListener(listener: Any?) {
        this.listener = listener
    }

    /** The detail the search screens stored; publishes the price without insurance. */
    fun loadFlightDetail() {
        updateTotalPrice()
    }

    fun isLoggedIn(): Boolean = sessionHelper.isLoggedIn

    fun getAccessToken(): String = cachedPreferences.getCachedValue()

    fun getFlightDetail(): FlightDetailResponse? = dataStore.flightDetail

    fun getSearchParameters(): SearchParameters? = dataStore.searchParameters

    fun getSearchRequest(): FlightSearchRequest? = dataStore.flightSearchRequest

    /** The detail request id identifies the chosen flight; "" before a detail is loaded. */
    fun getFlightKey(): String = getFlightDetail()?.detail?.requestId ?: ""

    /** The counts, flights and document rules the passenger forms are built from; null before a detail is loaded. */
    fun getSearchPassengers(): FlightPassengerInfoStarter? {
        val response = getFlightDetail() ?: return null
        val detail = response.detail
        val search = detail.searchParameters
        return FlightPassengerInfoStarter(
            search.adult,
            search.child,
            search.infant,
            "",
            detail.flights.departure,
            detail.flights.returnFlights,
            detail.airlines,
            detail.airports,
            detail.infos.passportRequired,
            detail.infos.passportRequiredForForeigners,
            detail.infos.citizenIdRequired,
            detail.infos.citizenDocumentExpireDate == true,
            response
        )
    }

    fun isInternationalFlight(): Boolean = getSearchParameters()?.isDomestic == false

    /** Whether the flight detail asks for passport data. */
    fun isPassportRequired(): Boolean = getFlightDetail()?.detail?.infos?.passportRequired == true

    fun isPassportDocument(): Boolean = isPassportRequired()

    fun isCheckoutFlow(): Boolean = checkoutFlow

    /** The chosen outbound flight with its airlines and the provider package picked in the search. */
    fun getDepartureFlight(): FlightInfoWrapper? = flightDetailViewModel.buildFlightInfoWrapper()

    fun getReturnFlight(): FlightInfoWrapper? = flightDetailViewModel.buildReturnFlightInfoWrapper()

    /** The searched departure date; null before a search or when it cannot be parsed. */
    fun getDepartureDate(): Date? = getSearchParameters()?.departureDate?.let { DateParser.parseDate(it) }

    fun isInsuranceEnabled(): Boolean = getFlightDetail()?.insurance?.insurances?.isNotEmpty() == true

    /** Matches the nationality code of a scanned document against the flight's passport countries. */
    fun findPassportCountry(nationality: String?): PassportCountry? =
        getFlightDetail()?.passportCountries?.firstOrNull { it.countryCode == nationality }

    fun getSelectedInsurance(): Insurance? = selectedInsurance

    fun setSelectedInsurance(insurance: Insurance?) {
        selectedInsurance = insurance
    }

    fun getSelectedCover(): InsuranceAdditionalCover? = selectedCover

    fun setSelectedCover(cover: InsuranceAdditionalCover?) {
        selectedCover = cover
    }

    fun getAssuranceOption(): String? = assuranceOption

    fun setAssuranceOption(option: String?) {
        assuranceOption = option
    }

    /** Publishes the flight's grand total. */
    fun updateTotalPrice() {
        totalPrice.postValue(getFlightDetail()?.detail?.prices?.grandTotal ?: 0f)
    }

    fun getInsurancePrice(request: InsurancePriceRequest) {
        flightApi.insurancePrice(request)
            .subscribeOn(scheduler.newThread2())
            .observeOn(scheduler.mainThread2())
            .doOnSubscribe { loading.value = true }
            .doAfterTerminate { loading.value = false }
            .subscribe({ response ->
                insurancePriceResult.value = response.data
                updateTotalPrice()
            }, ::handleRetrofitError)
            .addTo(disposables)
    }

    fun setContactPhone(phone: String?, phoneCode: String?) {
        contactPhone = phone
        contactPhoneCode = phoneCode
    }

    /** Rows of the passenger list: the contact form first and the invoice form last. */
    private val listItems = mutableListOf<Any>()

    fun getListItems(): MutableList<Any> = listItems

    fun bindContactAndInvoice(contact: ContactInfoViewModel, invoice: InvoiceViewModel) {
        listItems.clear()
        listItems.add(contact)
        listItems.add(invoice)
    }

    fun setPassengerUiModels(models: List<Any>) {
        passengerUiModels = models
    }

    fun setPriceChanged(changed: Boolean) {
        priceChanged = changed
    }

    /** Reports whether the detail said the price changed since the search. */
    fun checkPriceChange(callback: (Boolean) -> Unit) {
        callback(getFlightDetail()?.detail?.isPriceMismatchOccured == true)
    }

    fun clearAncillaries() {
        extrasUpdated.value = false
    }

    fun isRefundable(): Boolean = getSearchParameters()?.isRefundable == true

    fun isRefundPriorityAvailable(): Boolean = isRefundable()

    fun onPriceDetailOpened() {
        updateTotalPrice()
    }

    /** A camera scan result, delivered through mrzScanResult. */
    val mrzScanResult = SingleLiveEvent<ParseResult>()

    fun onMrzScanned(result: ParseResult) {
        mrzScanResult.value = result
    }

    /** Reads the MRZ from a picked gallery image; a failure to open the image is shown as an error. */
    fun readMrzFromImage(context: Context, uri: Uri) {
        viewModelScope.launch {
            try {
                val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                if (bitmap == null) {
                    errorMessage.value = resourceProvider.getString(com.pelrilio.android.dornenex.R.string.error_unexpected)
                    return@launch
                }
                mrzImageResult.value = lorlaTro.processBitmapForMRZ(bitmap)
            } catch (e: Exception) {
                errorMessage.value = e.message ?: resourceProvider.getString(com.pelrilio.android.dornenex.R.string.error_unexpected)
            }
        }
    }
}
