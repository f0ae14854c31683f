/*
 * Holds checkout state for an additional product that depends on a pair of chosen stations in a
 * flight booking. loadProductData fetches the form data and selectStations picks the preselected
 * from and to stations, publishes a station form and then asks for a price. Each later station
 * choice repeats the price request. A successful price adds the product to a shared list that is
 * copied into whichever booking or reservation request is set. A failed price rolls the stations
 * back to the last priced pair.
 */
package checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.flight.api.FlightApi
import app.masterpass.FlightRepository
import app.masterpass.PaymentFlowRouter
import app.masterpass.ProfileRepository
import app.scheduler.SchedulerProvider
import com.dornenex.common.util.PassengerType
import com.dornenex.model.entity.flights.SearchParameters
import com.dornenex.model.request.model.AdditionalProductRequest
import com.dornenex.model.request.model.FlightBookRequest
import com.dornenex.model.request.model.FlightReservationRequest
import com.dornenex.model.request.model.InsuranceData
import com.dornenex.model.response.FlightProductData
import com.dornenex.model.response.FlightProductFormValue
import com.dornenex.model.response.FlightProductOption
import com.dornenex.model.response.FlightProductPrice
import com.dornenex.model.response.FlightProductPricePassengerRequest
import com.dornenex.model.response.FlightProductPriceRequest
import preferences.EnUygunPreferences
import datastore.FlightDataStore
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * The dataStore, disposables and handleRetrofitError used below are inherited from the parent view
 * model.
 */
class FlightBookingViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val flightsService: FlightApi,
    private val scheduler: SchedulerProvider,
    private val dorneNexPreferences: EnUygunPreferences,
    private val flightsRepository: FlightRepository,
    private val masterpassRepository: PaymentFlowRouter,
    dataStore: FlightDataStore
) : FlightReservationViewModel(
    flightsService,
    scheduler,
    dorneNexPreferences,
    flightsRepository,
    masterpassRepository,
    dataStore
) {

    private val loadingState = MutableLiveData<Boolean>()
    /**
     * Starts as an empty list rather than null. Entries are matched by equality when added and by
     * type when removed.
     */
    private val additionalProducts = MutableLiveData<List<AdditionalProductRequest>>(emptyList())

    val additionalProductsLiveData get() = additionalProducts


    /**
     * Current station choices. requestPrice sends nothing until both are set.
     */
    private var departureStation: FlightProductOption? = null
    private var arrivalStation: FlightProductOption? = null

    /**
     * The last pair for which a price came back, restored when a later price request fails. Both
     * stay null until the first success, so a failure before then leaves the new choice in place.
     */
    private var backupDeparture: FlightProductOption? = null
    private var backupArrival: FlightProductOption? = null

    private var _stationForm: MutableLiveData<FlightProductFormValue> = MutableLiveData()
    val stationForm: LiveData<FlightProductFormValue> = _stationForm

    /**
     * Setting this does not copy the current product list into it, so callers must run
     * syncAdditionalProducts afterwards.
     */
    var bookRequest: FlightBookRequest? = null
        private set

    var reservationRequest: FlightReservationRequest? = null
        private set

    private val _price: MutableLiveData<FlightProductPrice> = MutableLiveData()
    val price = _price as LiveData<FlightProductPrice>

    init {
        syncAdditionalProducts()
    }

    /**
     * Any missing level of the nested form action returns early, without publishing a form or
     * requesting a price. For each field, the option whose value equals the field's current value
     * becomes the preselected station.
     */
    private fun selectStations(data: FlightProductData) {
        val stationForm = data.actions
            ?.find { action -> action.name == "form" }
            ?.attributes
            ?.find { attr -> attr.name == "station_selection_form" }
            ?.values ?: return

        val fromStation = stationForm.find { form -> form.name == "from_station" } ?: return
        val toStation = stationForm.find { form -> form.name == "to_station" } ?: return

        // A value with no matching option leaves the previous station unchanged.
        fromStation.value?.let { value ->
            fromStation.options?.find { option -> option.value == value }?.let { departureStation = it }
        }

        toStation.value?.let { value ->
            toStation.options?.find { option -> option.value == value }?.let { arrivalStation = it }
        }

        _stationForm.value = FlightProductFormValue(
            name = "station_selection_form",
            type = "form_group",
            value = null,
            options = null,
            fromStations = fromStation,
            toStations = toStation,
            fromStationOption = departureStation,
            toStationOption = arrivalStation
        )

        // Runs even when a station was not found; requestPrice then returns without sending
        // anything.
        requestPrice()

    }

    /**
     * Returns without a request when the detail, the request id, either station value or the book
     * request is missing. A reservation request alone is not enough.
     */
    private fun requestPrice() {
        val responseDetails = dataStore.detailResponse?.detail ?: return
        val requestId = responseDetails.requestId ?: return
        val fromStation = departureStation?.value ?: return
        val toStation = arrivalStation?.value ?: return
        val passengerTypes = bookRequest?.passengers?.mapNotNull { passenger -> passenger.passengerType } ?: emptyList()
        // Fare ids are matched to passengers by position. For example, types [adult, child] with
        // adult ids [a1] and child ids [c1] give the codes [a1, c1].
        val passengerCodes = getPassengerFareCodes(passengerTypes)
        val passengers = bookRequest?.passengers ?: return
        // A missing birthdate or fare code becomes an empty string rather than dropping the
        // passenger, so there is one entry per passenger.
        val passengerRequest = passengers.mapIndexed { index, passenger -> FlightProductPricePassengerRequest(passenger.birthdate ?: "", passengerCodes.getOrNull(index) ?: "")}

        val request = FlightProductPriceRequest(requestId, fromStation, toStation, "havaist", passengerRequest)
        flightsService.productPrice(request)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe({ response ->
                response.data?.let {
                    _price.value = it

                    // Backups are taken only after a response that carries data, so the rollback
                    // pair is always one the service priced.
                    backupArrival = arrivalStation
                    backupDeparture = departureStation
                    // Uses the same type string as the price request. addAdditionalProduct skips
                    // it when an equal entry is already in the list.
                    addAdditionalProduct(
                        AdditionalProductRequest("havaist")
                    )
                }
            }, { error ->
                handleRetrofitError(error)

                // fall back to the last stations that were priced successfully
                if (backupArrival != null && backupDeparture != null) {
                    arrivalStation = backupArrival
                    departureStation = backupDeparture
                    // Republishes the form with the restored pair. No new price request is made,
                    // so the shown price stays the last successful one.
                    refreshStationForm()
                }
            }).addTo(disposables)
    }

    fun getDestinationCode(): String? = getSearchParameters()?.destination?.cityName

    fun getOriginCode(): String? = getSearchParameters()?.origin?.cityName

    /**
     * Returns false both for one-way trips and when the parameters or the one-way flag are
     * missing.
     */
    fun isRoundTrip(): Boolean = getSearchParameters()?.isOneWay == false

    /**
     * Removes every entry with the same type, whatever its other fields, then copies the new list
     * into the requests.
     */
    fun removeAdditionalProduct(additionalProduct: AdditionalProductRequest) {
        val list = (additionalProducts.value ?: emptyList()).toMutableList()
        list.removeAll { product -> product.type == additionalProduct.type }
        additionalProducts.value = list
        syncAdditionalProducts()
    }

    fun setBookRequest(bookRequestModel: FlightBookRequest?) {
        bookRequest = bookRequestModel
    }

    fun setReservationRequest(reservationRequestModel: FlightReservationRequest?) {
        reservationRequest = reservationRequestModel
    }

    fun selectDepartureStation(station: FlightProductOption) {
        this.departureStation = station
        // Refreshes the form before pricing, so the form shows the new choice even when pricing is
        // skipped or fails.
        refreshStationForm()
        requestPrice()

    }

    /**
     * Both requests receive the same list object, and a request that is not set is skipped.
     */
    fun syncAdditionalProducts() {
        bookRequest?.additionalProduct = additionalProducts.value
        reservationRequest?.additionalProducts = additionalProducts.value
    }

    fun selectArrivalStation(station: FlightProductOption) {
        this.arrivalStation = station
        refreshStationForm()
        requestPrice()
    }

    /**
     * The list is replaced only when it actually changes. The sync still runs either way, so a
     * request set since the last sync receives the list.
     */
    fun addAdditionalProduct(additionalProduct: AdditionalProductRequest) {
        val list = (additionalProducts.value ?: emptyList()).toMutableList()
        if (!list.contains(additionalProduct)) {
            list.add(additionalProduct)
            additionalProducts.value = list
        }

        syncAdditionalProducts()

    }

    fun clearAdditionalProducts() {
        additionalProducts.value = emptyList()
        syncAdditionalProducts()
    }

    /**
     * Prefers the booking request's insurance data. It falls back to the reservation's only when
     * the booking request or its insurance data is null.
     */
    fun getInsuranceData(): InsuranceData? {
        return bookRequest?.insuranceData ?: reservationRequest?.insuranceData
    }

    /**
     * Does nothing before selectStations has published a form, because the current value is null
     * until then.
     */
    private fun refreshStationForm() {
        _stationForm.value = _stationForm.value?.copy(
            fromStationOption = departureStation,
            toStationOption = arrivalStation
        )
    }

    /**
     * Missing search parameters or a missing count give the text "null".
     */
    fun getPassengerCount(): String = getSearchParameters()?.passengerCount.toString()

    /**
     * Appends every non-null fare id listed under each type, in the order of passengerTypes.
     * Unknown types add nothing. The baby label maps to the infant fare.
     */
    fun getPassengerFareCodes(passengerTypes: List<String>): List<String> {
        val passengerFares = dataStore.detailResponse?.detail?.prices?.passenger_fares
        val passengerIds = mutableListOf<String>()
        for (p in passengerTypes) {
            when (p) {
                PassengerType.adult.label -> {
                    passengerIds.addAll(passengerFares?.adult?.ids?.filterNotNull() ?: emptyList())
                }
                PassengerType.baby.label -> {
                    passengerIds.addAll(passengerFares?.infant?.ids?.filterNotNull() ?: emptyList())
                }
                PassengerType.child.label -> {
                    passengerIds.addAll(passengerFares?.child?.ids?.filterNotNull() ?: emptyList())
                }
                PassengerType.senior.label -> {
                    passengerIds.addAll(passengerFares?.senior?.ids?.filterNotNull() ?: emptyList())
                }
                PassengerType.student.label -> {
                    passengerIds.addAll(passengerFares?.student?.ids?.filterNotNull() ?: emptyList())
                }
            }
        }

        return passengerIds
    }

    fun loadProductData(productId: String) {
        val responseDetails = dataStore.detailResponse?.detail ?: return
        val requestId = responseDetails.requestId ?: return

        // retry(2) resubscribes twice on error, so up to three attempts are made before the error
        // is handled. A response without data is ignored.
        flightsRepository.getFlightProductData(productId, requestId)
            .retry(2)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe({ response ->
                response.data?.let {
                    selectStations(it)
                }
            }, { error ->
                handleRetrofitError(error)
            }).addTo(disposables)
    }

    fun getSearchParameters(): SearchParameters? {
        return dataStore.searchParameters
    }
}
