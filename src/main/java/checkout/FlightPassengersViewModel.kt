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
import com.dornenex.model.response.BannerUrlCollection
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.common.util.BaggageCategory
import com.dornenex.common.util.InsuranceSelection
import com.dornenex.model.entity.flights.Ancilliary
import com.dornenex.model.request.model.Contact
import com.dornenex.model.request.model.FlightOfferRequest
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lorlatro.LorlaTro
import mrz.scan.ParseResult
import resource.Resource
import javax.inject.Inject

/**
 * State of the flight passenger step (FlightPassengersFragment): the flight detail and search held
 * in the flight data store, the chosen insurance, cover and assurance, the MRZ scan results and the
 * one-shot events the screen observes.
 */
class FlightPassengersViewModel @Inject constructor(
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

    /** The masterpass flow (stored cards, request id) of this booking. */
    fun getMasterpassManager(): PaymentFlowRouter = paymentFlowRouter

    /** Masterpass stored cards need a member account; guests go on to the payment screen. */
    fun isMasterpassAvailable(): Boolean = isLoggedIn()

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

    /** Matches the nationality code of a scanned document (ISO three-letter in an MRZ) against the flight's passport countries. */
    fun findPassportCountry(nationality: String?): PassportCountry? =
        getFlightDetail()?.passportCountries?.firstOrNull { it.isoCode == nationality || it.countryCode == nationality }

    fun getSelectedInsurance(): Insurance? = selectedInsurance

    fun setSelectedInsurance(insurance: Insurance?) {
        selectedInsurance = insurance
    }

    fun getSelectedCover(): InsuranceAdditionalCover? = selectedCover

    fun setSelectedCover(cover: InsuranceAdditionalCover?) {
        selectedCover = cover
    }

    fun getAssuranceOption(): String? = assuranceOption

    fun setAssurance(option: String?) = setAssuranceOption(option)

    /** Drops the insurance and cover chosen for an earlier flight (a new search starts). */
    fun clearInsurance() {
        setSelectedInsurance(null)
        setSelectedCover(null)
    }

    /** Banner images of the loading screens, from the settings. */
    val bannerUrlCollection: BannerUrlCollection?
        get() = sessionHelper.bannerUrlCollection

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

    /** Rows of the passenger list: the contact form first, the baggage row when the flight offers extra baggage, the invoice form last. */
    private val listItems = mutableListOf<Any>()

    fun getListItems(): MutableList<Any> = listItems

    fun bindContactAndInvoice(contact: ContactInfoViewModel, invoice: InvoiceViewModel) {
        listItems.clear()
        listItems.add(contact)
        if (!getFlightDetail()?.detail?.offers?.baggageItems.isNullOrEmpty()) {
            // Its tap opens the offers of the leg the row shows (searchTypeEvent).
            listItems.add(FlightBaggageItemViewModel().apply {
                loadResponse(getFlightDetail())
                onBaggedTapped = { searchTypeEvent.value = direction }
            })
        }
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

    /** Puts the kept baggage choices (ancillaries) back on the passenger forms once they are built. */
    fun loadAncillaries() {
        extrasUpdated.value = true
    }

    /** Where the search was started, for the page view event; no screen records it yet. */
    fun getSearchSource(): String? = null

    fun isRefundable(): Boolean = getSearchParameters()?.isRefundable == true

    fun isRefundPriorityAvailable(): Boolean = isRefundable()

    fun onPriceDetailOpened() {
        updateTotalPrice()
    }

    /** The baggage direction whose offers the screen opens. */
    val searchTypeEvent = SingleLiveEvent<BaggageCategory>()

    /** The insurance picked in the list, with its cover; null or none clears it. */
    val insuranceSelection = MutableLiveData<InsuranceSelectionItem?>()

    /** A baggage choice for one passenger row; the screen applies it through updateBaggage. */
    val baggageUpdateEvent = SingleLiveEvent<BaggageUpdate>()

    /** Extra baggage chosen per passenger row index, for the outbound and the return flight. */
    private val baggageSelections = mutableMapOf<Int, Ancilliary?>()
    private val returnBaggageSelections = mutableMapOf<Int, Ancilliary?>()

    private var offerRequests: List<FlightOfferRequest>? = null
    private var contact: Contact? = null

    /**
     * Records the baggage of the passenger row and asks the screen to apply the extras. Returns the
     * list position of the passenger rows, -1 when the list has none.
     */
    fun updateBaggage(passengerId: Int, baggage: BaggageUpdate.Choice): Int {
        if (baggage.isReturn) returnBaggageSelections[passengerId] = baggage.ancillary
        else baggageSelections[passengerId] = baggage.ancillary
        extrasUpdated.value = true
        return listItems.indexOfFirst { it is app.passenger2.FlightPassengerInfoViewModel }
    }

    fun getBaggageSelections(): Map<Int, Ancilliary?> = baggageSelections

    fun getReturnBaggageSelections(): Map<Int, Ancilliary?> = returnBaggageSelections

    /** The offers recorded before submitting (the flight's baggage offers), sent with the booking. */
    fun setBaggageOffers(offers: List<FlightOfferRequest>?) {
        offerRequests = offers
    }

    fun getSeatSelections(): List<FlightOfferRequest>? = offerRequests

    /** The user's stored cards found before payment; empty when none were found. */
    private var storedCards: List<com.dornenex.model.response.CommonPaymentStoredCard> = emptyList()

    fun setStoredCards(cards: List<com.dornenex.model.response.CommonPaymentStoredCard>) {
        storedCards = cards
    }

    fun getStoredCards(): List<com.dornenex.model.response.CommonPaymentStoredCard> = storedCards

    fun setContactInfo(contact: Contact) {
        this.contact = contact
    }

    // The footer of the passenger list (PaymentBinding4): its action button continues (the screen observes
    // continueEvent); the skip button and its message belong to the additional-products step, not this list.
    fun enableUpperPackage() {
        continueEvent.value = Unit
    }

    /** Set to false by the footer's skip button. */
    var contactValid = true

    fun canSkipAdditionalProducts(): Boolean = true

    fun getAdditionalProductsMessage(): String? = null

    // The baggage packages offered for each leg, as the flight detail screen shows them: its
    // title is the option's description and its description the option's title.
    val departureBaggageTitle: String?
        get() = getFlightDetail()?.detail?.baggageAlternatives?.departure?.desc
    val departureBaggageDescription: String?
        get() = getFlightDetail()?.detail?.baggageAlternatives?.departure?.title
    val departureUpperPackages: MutableList<com.dornenex.model.response.FlightDetailsUpperPackage>
        get() = getFlightDetail()?.detail?.baggageAlternatives?.departure?.flights?.values?.toMutableList() ?: mutableListOf()
    val returnBaggageTitle: String?
        get() = getFlightDetail()?.detail?.baggageAlternatives?.returnFlight?.desc
    val returnBaggageDescription: String?
        get() = getFlightDetail()?.detail?.baggageAlternatives?.returnFlight?.title
    val returnUpperPackages: MutableList<com.dornenex.model.response.FlightDetailsUpperPackage>
        get() = getFlightDetail()?.detail?.baggageAlternatives?.returnFlight?.flights?.values?.toMutableList() ?: mutableListOf()

    /** A camera scan result, delivered through mrzScanResult. */
    val mrzScanResult = SingleLiveEvent<ParseResult>()

    fun onMrzScanned(result: ParseResult) {
        mrzScanResult.value = result
    }

    /** Reads the MRZ from a picked gallery image; a failure to open the image is shown as an error. */
    fun readMrzFromImage(context: Context, uri: Uri) {
        viewModelScope.launch {
            try {
                val bitmap = withContext(Dispatchers.IO) {
                    context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                }
                if (bitmap == null) {
                    errorMessage.value = resourceProvider.getString(com.pelrilio.android.dornenex.R.string.error_unexpected)
                    return@launch
                }
                mrzImageResult.value = withContext(Dispatchers.Default) { lorlaTro.processBitmapForMRZ(bitmap) }
            } catch (e: Exception) {
                errorMessage.value = e.message ?: resourceProvider.getString(com.pelrilio.android.dornenex.R.string.error_unexpected)
            }
        }
    }
}

/** One insurance choice of the passenger list. */
data class InsuranceSelectionItem(
    val selection: InsuranceSelection,
    val insurance: Insurance?,
    val cover: InsuranceAdditionalCover?
)

/** A baggage choice made for the passenger row [passengerId]. */
data class BaggageUpdate(val passengerId: Int, val baggage: Choice) {
    data class Choice(val ancillary: Ancilliary?, val isReturn: Boolean)
}
