/*
 * Holds the state of a bus reservation step and drives it, reading the pending booking response
 * from the shared BusDataStore and sending the confirm request. The list items and passenger rows
 * are built from that response, and passenger rows take names from saved passengers with a
 * matching gender. It also tracks the chosen add-on products, totals their price with the fare and
 * submits everything through BusApi.confirmBus. The returned response is written back to the data
 * store, and the payment router's version and phone are set from it. Many values are cached in
 * lazy properties on first access, so dataStore.bookResponse must be set before any of them is
 * read.
 */
package app.bus.ui2

import androidx.lifecycle.LiveData
import app.analytics.EventTracker
import bus.BusApi
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.dto.bus.payment.RalnoNex
import com.dornenex.model.dto.bus.payment.Contact
import com.dornenex.model.entity.Country
import com.dornenex.model.entity.MobilePhoneNumber
import com.dornenex.model.entity.PassengerEntity
import com.dornenex.model.entity.PaymentType
import com.dornenex.model.entity.bus.search.BusAdditionalProduct
import com.dornenex.model.entity.bus.search.BusBookResponse
import com.dornenex.model.entity.bus.search.RalnoNexSeatRequestInfo
import com.dornenex.model.response.CommonPaymentStoredCard
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.payment.PaymentHeaderOverview
import com.pelrilio.android.dornenex.util.ResourceUtils
import datastore.BusDataStore
import app.date.DateParser
import app.bus.dto.BookingRequestDto
import app.insider.BusInsiderTracker
import io.reactivex.rxkotlin.addTo
import items.AdditionalProductsHeader
import app.preferences.CachedPreferences
import app.masterpass.ApiVersion
import app.masterpass.CountryAirlineCacheRepository
import app.masterpass.PassengerRepository
import app.masterpass.PaymentFlowRouter
import app.masterpass.ProfileRepository
import request.BusPassengerRequest
import resource.Resource
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import app.support.SessionHelper
import strings.truncate
import timber.log.Timber
import app.dialog.BaseViewModel
import javax.inject.Inject

class BusReservationViewModel @Inject constructor(
    private val lookupRepository: CountryAirlineCacheRepository,
    private val busRepository: BusApi,
    private val resourceProvider: ResourceProvider,
    private val scheduler: SchedulerProvider,
    private val sessionHelper: SessionHelper,
    private val passengerRepository: PassengerRepository,
    private val profileRepository: ProfileRepository,
    private val masterpassRepository: PaymentFlowRouter,
    private val preferences: CachedPreferences,
    private val dataStore: BusDataStore,
    private val insiderLogManager:BusInsiderTracker
) : BaseViewModel() {

    /**
     * Set from each successful confirm call and read back through getCurrentBookResponse.
     */
    private var currentBookResponse: BusBookResponse? = null
    /**
     * Holds its own ArrayList copy, so later changes to the caller's list do not reach it.
     */
    private var storedCards: ArrayList<CommonPaymentStoredCard>? = null
    private var summary: PaymentHeaderOverview? = null
    private var paymentMethodFound = false
    private var campaignApplied = false
    private var validationResult = SingleLiveEvent<Boolean>()

    /**
     * Requested once, when the view model is created, rather than on each call to
     * getCountriesState.
     */
    private val countriesState: LiveData<Resource<List<Country>>> = profileRepository.getCountries()

    var countryList: List<Country> = emptyList()
    private var contactRequired: Boolean = false
    /**
     * Indexes into dataStore.savedPassengers that have already been handed out. Nothing here
     * clears them, so they stay taken for the life of this object.
     */
    private var selectedPassengerIndexes = arrayListOf<Int>()
    private var passengerCount = 1
    private var listItems: MutableList<Any> = mutableListOf()
    private var selectedPassenger = SingleLiveEvent<RalnoNex>()
    private var fullPhone = ""

    /**
     * Each of these lazies keeps the value it first read from the data store. A later
     * saveBookingData or setBookResponse does not change what passengers, contact or bookResponse
     * return. Reading bookingCode or bookResponse throws if dataStore.bookResponse is still null.
     */
    val passengers by lazy { dataStore.passengers }
    val contact by lazy { dataStore.contact }
    val bookingCode by lazy { dataStore.bookResponse!!.requestId  }
    val bookResponse by lazy { dataStore.bookResponse!! }
    /**
     * Turns a yyyy-MM-dd HH:mm:ss departure into HH:mm, and the next line turns it into a day,
     * short month and weekday.
     */
    val departureTime by lazy { DateParser.format(firstSegment.departureDate, "yyyy-MM-dd HH:mm:ss", "HH:mm") }
    val departureDate by lazy { DateParser.format(firstSegment.departureDate, "yyyy-MM-dd HH:mm:ss", "dd MMM EEE") }
    /**
     * first() throws if the response has no journeys or the first journey has no segments.
     */
    val firstSegment by lazy { bookResponse.journeys.first().segments.first() }

    private val selectedProducts = mutableSetOf<BusAdditionalProduct>()

    /**
     * False when any link in the extra, hesInfo or requirement chain is null.
     */
    fun isHealthCodeValid(): Boolean = bookResponse.extra?.hesInfo?.healthCodeRequirement?.isRequire ?: false

    fun isCampaignApplied() = campaignApplied

    fun getPassengerCount() = passengerCount

    // Hands out each stored passenger of the given gender only once
    fun findPassengerByGender(gender: String): RalnoNex? {
        // Returns the first saved passenger of that gender whose index is not taken yet, and marks
        // it taken. For example, with saved genders [F, M] and a request for M, index 1 is
        // returned, and a second request for M returns null.
        dataStore.savedPassengers.forEachIndexed { index, passenger ->
            if (passenger.gender == gender && !selectedPassengerIndexes.contains(index)) {
                selectedPassengerIndexes.add(index)
                return passenger
            }
        }
        return null
    }

    fun getListItems() = listItems

    /**
     * Appends to the existing list without clearing it, so each call adds another contact, header
     * and product run. A shown event is logged for every product.
     */
    fun buildListItems(): List<Any> {
        listItems.add(Contact())
        listItems.add(AdditionalProductsHeader)
        bookResponse.additionalProducts?.let {
            listItems.addAll(it)
            for (i in it) {
                logAddProductEvent("bt_reservation_add_product_shown", i)
            }
        }
        return listItems
    }

    fun buildPassengers(): List<RalnoNex> {
        val passengers = mutableListOf<RalnoNex>()

        // One row per seat of the first segment. A seat gender of exactly "male" maps to M, and
        // any other value, null included, maps to F. Ids start at 1, so seats [male, female]
        // become ids 1 and 2.
        bookResponse.journeys.firstOrNull()?.segments?.firstOrNull()?.seatsInfo?.onEachIndexed { index, seatInfo ->
            val gender = if (seatInfo.gender == "male") "M" else "F"
            // When no saved passenger is free, the row is still added, with null names and pnr.
            findPassengerByGender(gender).let {
                passengers.add(
                    RalnoNex(
                        id = index + 1,
                        gender = gender,
                        details = listOf(seatInfo),
                        firstName = it?.firstName,
                        lastName = it?.lastName,
                        pnr = it?.pnr
                    )
                )
            }
        }

        // Counts every seat row, including rows left without a name.
        passengerCount = passengers.size
        return passengers
    }

    fun hasOutboundShuttle() = bookResponse.journeys.firstOrNull()?.boardingShuttles?.any { !it.code.isNullOrEmpty() }
        ?: false

    fun hasReturnShuttle() = bookResponse.journeys.firstOrNull()?.dropOffShuttles?.any { !it.code.isNullOrEmpty() }
        ?: false

    fun isPaymentMethodFound() = paymentMethodFound

    fun isLoggedIn(): Boolean {
        return sessionHelper.isLoggedIn()
    }

    fun getLookupCountries(): LiveData<Resource<List<Country>>> {
        return lookupRepository.fetchCountries()
    }

    /**
     * Only additions are logged, and removing a product that was never added does nothing.
     */
    fun toggleProduct(product: BusAdditionalProduct, shouldAdd: Boolean) {
        if (shouldAdd) {
            selectedProducts.add(product)
            logAddProductEvent("bt_reservation_add_product_added", product)
        } else {
            selectedProducts.remove(product)
        }
    }

    fun signalValidation() {
        validationResult.value = true
    }

    fun getValidationResult() = validationResult

    fun prepareSummary() {
        // Falls back to 1 passenger when the first segment or its seat list is missing.
        val paxCount = bookResponse.journeys.firstOrNull()?.segments?.firstOrNull()?.seatsInfo?.size ?: 1

        val depLocation = firstSegment.origin
        val destLocation = firstSegment.destination

        summary = PaymentHeaderOverview(
            dateTitle = departureDate ?: "",
            departureCity = depLocation.truncate(10),
            isOneWay =true ,
            landingCity = destLocation.truncate(10),
            timeTitle = departureTime,
            passengerCountTitle = paxCount.toString(),
            iconResource = ResourceUtils.getDrawable(R.drawable.ic_bus_pass_step_dark)
        )
    }

    fun submitBooking(
        contactRequired: Boolean,
        selectedPassengers: List<RalnoNex>,
        onResult: (response: BusBookResponse?) -> Unit
    ) {
        // Returns without calling onResult when there is no pending booking.
        if (dataStore.bookResponse == null) return

        // Passengers lacking details or names are dropped by buildPassengerRequests, so the
        // request can hold fewer passengers than there are seats.
        val request = BookingRequestDto(
            requestId = bookingCode,
            passengerList = buildPassengerRequests(selectedPassengers),
            contact = contact,
            isContactRequired = contactRequired,
            additionalProducts = selectedProducts.map { it.id.toString() }
        )
        progressState.value = true

        // The call runs on a new thread and results are delivered on the main thread, where
        // progressState and onResult are touched.
        busRepository.confirmBus(request).subscribeOn(scheduler.newThread()).observeOn(scheduler.mainThread()).subscribe(
            {
                // The pay methods offered by the confirm response, and the payment-found flag is
                // true only when one has type PaymentType.masterpassType.
                val journeyList = it.data?.extra?.initialData?.data?.payMethods
                setPaymentMethodFound(
                    journeyList?.find { item -> item.payMethod == PaymentType.masterpassType }.run { this != null }
                )

                val version = journeyList?.find { item -> item.payMethod == PaymentType.masterpassType }
                    .run { this?.data}?.run { this.version }

                if(version == ApiVersion.V3.value)
                    masterpassRepository.setVersion(ApiVersion.V2)
                else
                    masterpassRepository.setVersion(ApiVersion.V2)

                // The chosen products and the new response are stored for later steps before the
                // callback runs.
                dataStore.setSelectedProducts(selectedProducts)
                dataStore.setBookResponse(it.data)

                setCurrentBookResponse(it.data)
                // bookResponse is the lazily cached earlier response, not it.data. So when that
                // cached response has extra but no stored card, the card from the new response is
                // copied onto it.
                if (bookResponse.extra?.storedCard == null && bookResponse.extra != null) {
                    bookResponse.extra!!.storedCard = it.data?.extra?.storedCard
                }

                onResult(it.data)
            },
            {
                // The callback gets null before the error is handled and the progress flag is
                // cleared.
                onResult(null)
                handleRetrofitError(it)
                progressState.value = false
            }
        ).addTo(disposables)
    }

    private fun buildPassengerRequests(passengers: List<RalnoNex>): List<BusPassengerRequest> {
        val passengerRequests = mutableListOf<BusPassengerRequest>()

        for (i in 0 until passengers.size) {
            val passenger = passengers[i]
            var ralnoNexRequest: BusPassengerRequest? = null

            // Skips the passenger entirely instead of sending a partial entry.
            if (passenger.details == null || passenger.firstName == null || passenger.lastName == null) {
                continue
            }

            // The two branches differ only in passportNo: foreign citizens send their own, and
            // everyone else sends an empty string.
            if (passenger.foreignCitizen) {

                ralnoNexRequest = BusPassengerRequest(

                    id = passenger.id,
                    firstname = passenger.firstName!!,
                    lastname = passenger.lastName!!,
                    citizenNumber = passenger.citizenNo,
                    gender = passenger.gender,

                    ralnoNexSeatRequestInfo = passenger.details!!.map { seatInfo ->
                        RalnoNexSeatRequestInfo(seatInfo.seatNumber, "departure", bookResponse.journeys.first().id, seatInfo.shuttleId)
                    },

                    details = passenger.details,
                    passportNo = passenger.passportNo,
                    pnr = passenger.pnr,
                    isAddToUserBundle = passenger.addToUserBundle,
                    passengerId = passenger.passengerId.toString(),
                    hesCode = passenger.hesCode ?: "",

                    dropOffService = passenger.dropOffService,
                    dropOffShuttleCode = passenger.dropOffShuttleCode
                )

            } else {

                ralnoNexRequest = BusPassengerRequest(

                    id = passenger.id,
                    firstname = passenger.firstName!!,
                    lastname = passenger.lastName!!,
                    citizenNumber = passenger.citizenNo,
                    gender = passenger.gender,
                    ralnoNexSeatRequestInfo = passenger.details!!.map { seatInfo ->
                        RalnoNexSeatRequestInfo(seatInfo.seatNumber, "departure", bookResponse.journeys.first().id, seatInfo.shuttleId)
                    },

                    details = passenger.details,
                    passportNo = "",
                    pnr = passenger.pnr,
                    isAddToUserBundle = passenger.addToUserBundle,
                    passengerId = passenger.passengerId.toString(),
                    hesCode = passenger.hesCode ?: "",

                    dropOffService = passenger.dropOffService,
                    dropOffShuttleCode = passenger.dropOffShuttleCode
                )
            }

            if(ralnoNexRequest != null)
                passengerRequests.add(ralnoNexRequest)
        }

        return passengerRequests
    }

    fun getSummary() = summary

    /**
     * The inner return leaves the whole function, so the outer orEmpty only applies when no slug
     * is selected. The result is empty as well when the list is missing, nothing matches or the
     * title is null.
     */
    fun getCampaignTitle(): String {
            return bookResponse.extra?.selectedCampaignSlug?.let { slug ->
                return bookResponse.extra?.campaignList?.find {
                    slug == it.slug
                }?.title.orEmpty()
            }.orEmpty()
    }

    /**
     * Any exception from the tracker is swallowed, so tracking cannot interrupt the screen.
     */
    fun logInsiderEvent() {
        try {
            insiderLogManager.trackCartPage()
        } catch (exception: Exception) {
        }
    }

    fun logAddProductEvent(log: String, product: BusAdditionalProduct) {
        try {
            // Sends the product id as text and its title under the given event name, and failures
            // are ignored.
            val params = HashMap<String, String>()
            params["id"] = product.id.toString()
            params["title"] = product.title

            EventTracker.sendEvent(log, params)
        } catch (ex: java.lang.Exception) {
            // Can ignore here
        }
    }

    fun isContactRequired() = contactRequired
    fun setContactRequired(state: Boolean) {
        contactRequired = state
    }

    /**
     * Adds each selected product's breakdown total to the first journey's fare, and a null
     * breakdown counts as 0. For example, a 250.0 fare with products totalling 20.0 and null gives
     * 270.0.
     */
    fun getTotalPrice(): Double {
        val priceTotal =  bookResponse.journeys.first().price.total
        var productsTotal = 0.0

        for (i in selectedProducts) {
            productsTotal += i.additionalBreakdown?.total ?: 0.0;
        }

        return priceTotal + productsTotal
    }



    fun getMobilePhoneNumber(): MobilePhoneNumber? {
        val user = sessionHelper.userLiveData.value
        // Needs both the country and the number to be non-empty, and otherwise returns null.
        return if (user?.phoneNumber.isNullOrEmpty() || user?.phoneCountry.isNullOrEmpty()) {
            null
        } else {
            MobilePhoneNumber(countryCode = user!!.phoneCountry!!, phone = user.phoneNumber!!)
        }
    }

    /**
     * The logged-in user's stored phone wins. The given country code and part are used only when
     * the user has no complete phone, and in that case they are joined without a separator.
     */
    fun updateContactPhone(countryCode: String, phonePart: String) {
        fullPhone = buildFullPhone()
        var mobilePhone = getMobilePhoneNumber()
        if(fullPhone.isEmpty()){
            fullPhone = countryCode + phonePart
            mobilePhone = MobilePhoneNumber(countryCode, phonePart)
        }
        masterpassRepository.setPhoneNumber(mobilePhone)
    }

    fun buildFullPhone(): String {
        val user  = sessionHelper.userLiveData.value
        // Joins country and number with no separator, or gives an empty string when either is
        // missing.
        return if (user?.phoneNumber.isNullOrEmpty() || user?.phoneCountry.isNullOrEmpty()) {
            ""
        } else {
             user!!.phoneCountry + user.phoneNumber
        }
    }

    fun getFullPhone() = fullPhone
    fun getCountriesState() = countriesState
    fun getSelectedPassenger() = selectedPassenger
    fun setStoredCards(cards: List<CommonPaymentStoredCard>){

        storedCards = ArrayList(cards)
    }
    fun getStoredCards() = storedCards
    fun getCurrentBookResponse() = currentBookResponse
    fun setCurrentBookResponse(bookResponse: BusBookResponse?) {
        currentBookResponse = bookResponse
    }

    fun getMasterpassRepository() = masterpassRepository


    fun setPaymentMethodFound(state: Boolean) {
        paymentMethodFound = state
    }

    fun setCampaignApplied(state: Boolean) {
        campaignApplied = state
    }

    /**
     * retry(2) resubscribes up to two more times, so there are at most three attempts. A missing
     * terms or privacy value is stored as an empty string.
     */
    fun loadLegalInfo() {
        busRepository.getLegalInfo()
            .retry(2)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe({
                dataStore.setTerms(it.data?.terms.orEmpty())
                dataStore.setPrivacy(it.data?.privacy.orEmpty())
            }, {
                progressState.value = false
            }).addTo(disposables)
    }


    /**
     * Replaces the contents of the shared list in place, so every holder of
     * dataStore.savedPassengers sees the new entries.
     */
    fun replacePassengers(list: List<RalnoNex>) {
        dataStore.savedPassengers.clear()
        dataStore.savedPassengers.addAll(list)
    }

    fun saveBookingData(contact: Contact, country: Country?, passengerList: List<RalnoNex>) {
        dataStore.contact = contact
        dataStore.passengers = passengerList
        dataStore.country = country
    }

    /**
     * Empty when there are no search parameters. Otherwise the route is the two city codes joined
     * by a dash, for example AAA-BBB.
     */
    fun buildRouteParams() = dataStore.searchParameters.let {

        if(it == null)
            listOf<Pair<String, String>>()
        else
            listOf(
                "route" to "${it.from.cityCode}-${it.to.cityCode}",
                "departure_date" to it.departureDate
            )
    }

    /**
     * Insert failures are only logged, and the caller is not told.
     */
    fun savePassenger(passenger: PassengerEntity) {
        passengerRepository.savePassenger(passenger)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread()).subscribe({
                print(it)
            }, {
                Timber.e(it, "error inserting passenger into db")
            }).addTo(disposables)
    }
}
