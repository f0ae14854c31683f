/*
 * Runs the hotel payment screen on top of NativePaymentViewModel. It reads the reservation, funnel
 * and search data held in hotelDataStore and turns them into the header card, the request headers
 * and the ids or URLs for each payment call. Network calls are RxJava streams from
 * hotelRepository, subscribed on a new thread and observed on the main thread, and each is added
 * to the inherited disposables. Coupon entry goes from verifyCard into validateCard, which loads
 * markup for a card and payment method and remembers the key of the last successful load. Offer
 * checks run once or every ten minutes, posting to a single-shot event until a response carries a
 * redirect, and submitPayment posts finalize data and stores a hotel snapshot in the lookup cache.
 */
package com.pelrilio.android.dornenex.features.payment

import android.text.TextUtils

import androidx.lifecycle.viewModelScope

import app.analytics.EventTracker
import app.airport.BookingType
import app.tracking.TrackingClient
import app.deeplink2.ConsumableValue
import app.extensions.toUpperCaseLocalized
import app.flight.api.FlightApi
import hotel.repository.HotelSearchRepository
import app.insider.HotelInsiderTracker
import analytics.QualaNoLogEvent
import app.masterpass.CountryAirlineCacheRepository
import app.masterpass.PaymentFlowRouter
import app.masterpass.ProfileRepository
import app.scheduler.SchedulerProvider
import datastore.HotelDataStore
import app.support.ResourceProvider
import app.support.SessionHelper
import app.hotel.ObserveConnectedTripTimerUseCase

import com.dornenex.common.util.ProductCategory
import com.dornenex.common.util.ServiceType
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.PaymentType
import com.dornenex.model.entity.PlannedWarningResponse
import com.dornenex.model.entity.hotel.payment.QualaNoBaseResponse
import com.dornenex.model.entity.hotel.search.HotelCheckOfferResponse
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.pelrilio.android.dornenex.model.request.model.CardPointRequest
import com.dornenex.model.request.model.CommonPayInstallmentRequest
import com.dornenex.model.request.model.CommonPayMarkupRequest
import com.dornenex.model.request.model.CommonPaymentInstallmentsResponse
import com.dornenex.model.response.CardPointResponse
import com.dornenex.model.response.PaymentInitializeResponseDetail
import com.google.gson.JsonObject
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.repository.HotelCacheData
import com.pelrilio.android.dornenex.util.ResourceUtils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import strings.truncate

import text.toColoredSpannable

import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CommonPaymentHotelViewModel @Inject constructor(
    private val flightsService: FlightApi,
    private val hotelRepository: HotelSearchRepository,
    private val scheduler: SchedulerProvider,
    private val sessionHelper: SessionHelper,
    private val profileRepository: ProfileRepository,
    private val resourceProvider: ResourceProvider,
    private val hotelDataStore: HotelDataStore,
    private val masterpassRepository: PaymentFlowRouter,
    private val lookupRepository: CountryAirlineCacheRepository,
    private val observeConnectedTripTimerUseCase: ObserveConnectedTripTimerUseCase,
    private val insiderLogManager: HotelInsiderTracker
) : NativePaymentViewModel(flightsService, scheduler, sessionHelper, profileRepository, masterpassRepository) {

    /**
     * Handle for the offer-check polling stream. startCheckOfferPolling disposes the previous one
     * before replacing it, so this field never keeps two polls alive, and both
     * cancelCheckOfferPolling and onCleared dispose it.
     */
    private var paymentSubscription: Disposable? = null

    /**
     * Receives every offer-check outcome. A failed check posts null, so observers must accept a
     * null value as well as a response.
     */
    private val checkOfferResult = SingleLiveEvent<HotelCheckOfferResponse>()
    /**
     * Observable.interval waits this full period before its first tick too, so after
     * startCheckOfferPolling the first check fires ten minutes later, not at once.
     */
    private val checkOfferIntervalMinutes = 10L
    /**
     * Remembers the last warning URL passed to fetchPlannedWarning so that repeat requests for the
     * same URL are skipped.
     */
    private var lastWarningUrl: String = ""

    /**
     * Bundles the funnel id, search parameters, reservation and payment base response into
     * HotelCacheData and stores it under the current request id with the hotel booking type. Any
     * exception is swallowed here, so a failed cache write never reaches submitPayment's caller.
     */
    private fun saveHotelCache() {
        try {
            val cacheData = HotelCacheData(
                hotelDataStore.getFunnelId(),
                hotelDataStore.getSearchParameters(),
                hotelDataStore.getReservationResponse(),
                hotelDataStore.getPaymentBaseResponse()
            )
            lookupRepository.cacheResponse(
                getRequestId(),
                ServiceType.Hotel,
                BookingType.hotelBook.value,
                cacheData
            )
        } catch (e: Exception) {
            // Caching is best effort
        }
    }

    /**
     * Written only through setLoadingState and exposed read-only. It is separate from the
     * inherited progressState, which the network calls drive.
     */
    private val loadingState = MutableStateFlow(false)
    private val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()
    fun getLoadingFlow(): StateFlow<Boolean> = loadingFlow

    /**
     * Builds the header card from the stored search parameters and hotel name. getSearchParameters
     * uses !!, so this throws if the store holds no search parameters yet. The guest count sums
     * adults and children, so 2 adults and 1 child give "3".
     */
    override fun onInitialized() {
        val dateRangeShort = getSearchParameters().dateRangeShort
        // Shortened name for the header line; the full name is used below for the colored text.
        val truncatedName = getHotelName().truncate(10)
        val totalGuests = (getSearchParameters().adults + getSearchParameters().children).toString()
        val iconDrawable = ResourceUtils.getDrawable(R.drawable.ic_inquiry_bed)
        val roomCount = getSearchParameters().roomCount.toString()
        val bedIconDrawable = ResourceUtils.getDrawable(R.drawable.ic_double_bed)

        // Colored hotel name text
        val hotelName = getHotelName()
        val coloredText = hotelName.toColoredSpannable("")

        cardState = (
            PaymentHeaderOverview(
                dateRangeShort,
                truncatedName,
                true,
                null,
                "",
                totalGuests,
                iconDrawable,
                "",
                coloredText,
                roomCount,
                bedIconDrawable
            )
        )
    }

    override fun getMasterpassRepository(): PaymentFlowRouter {
        return masterpassRepository
    }

    /**
     * The request id and flow type change per payment, while domain and screen context are fixed.
     * A null flow type name is sent as an empty value.
     */
    override fun getHeaders(): Map<String, String> {
        return mapOf(
            "request_id" to getRequestId(),
            "domain" to "hotel",
            "screen_context" to "payment",
            "cardRegPayStrategy" to (getFlowType().name ?: "")
        )
    }

    /**
     * Only stores the code in the data store; no request is made here.
     */
    override fun applyCoupon(couponCode: String) {
        hotelDataStore.setCouponCode(couponCode)
    }



    /**
     * Asks the repository to initialize payment with the reservation's request id and the funnel
     * id, each falling back to empty. Progress is set on before subscribing and cleared in both
     * handlers and after termination. A null response reaches onSuccess as null; on error
     * onSuccess is not called and the message is posted as a consumable value instead.
     */
    override fun loadInitResponse(onSuccess: (PaymentInitializeResponseDetail?) -> Unit) {
        progressState.setValue(true)
        val requestId = hotelDataStore.getReservationResponse()?.requestId ?: ""
        val funnelId = hotelDataStore.getFunnelId() ?: ""

        val disposable = hotelRepository.initializePayment(requestId, funnelId)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.setValue(true) }
            .doAfterTerminate { progressState.setValue(false) }
            .subscribe(
                { response ->
                    progressState.setValue(false)
                    onSuccess(response?.data)
                },
                { error ->
                    progressState.setValue(false)
                    messageData.postValue(ConsumableValue(error.message ?: ""))
                }
            )
            .addTo(disposables)
    }

    override fun fetchPlannedWarning(
        url: String,
        onSuccess: (PlannedWarningResponse?) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // A repeat call with the same URL returns without calling either callback. The URL is
        // recorded before the request runs, so a failed fetch is not requested again for that URL.
        if (url == lastWarningUrl) return
        lastWarningUrl = url
        val disposable = hotelRepository.fetchPlannedWarning(url)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe({
                onSuccess(it)
            }, {
                onError(it)
            })
            .addTo(disposables)
    }

    fun getFunnelId(): String {
        // Empty when no funnel id is stored.
        return hotelDataStore.getFunnelId() ?: ""
    }

    fun getHotelName(): String {
        // Empty when the payment base response or its hotel info is missing.
        return hotelDataStore.getPaymentBaseResponse()?.data?.hotelInfo?.name ?: ""
    }

    fun getHotelLocation(): String {
        return hotelDataStore.getPaymentBaseResponse()?.data?.hotelInfo?.thumbnailImage ?: ""
    }

    fun getHotelStarRating(): Int {
        // Gives -1 when no hotel detail is stored.
        return hotelDataStore.getHotelDetail()?.hotelId ?: -1
    }

    fun getTotalPrice2(): Double {
        // Gives 0.0 when no reservation response is stored.
        return hotelDataStore.getReservationResponse()?.totalPrice ?: 0.0
    }

    fun getPaymentBaseResponse(): QualaNoBaseResponse {
        // Throws NullPointerException if no payment base response has been stored.
        return hotelDataStore.getPaymentBaseResponse()!!
    }

    fun getSearchParameters(): HotelSearchParameters {
        // Throws NullPointerException if no search parameters have been stored.
        return hotelDataStore.getSearchParameters()!!
    }

    /**
     * Maps each timer emission to isDomestic, drops repeated values and shares the result in
     * viewModelScope. It starts at false and keeps the upstream running for 5 seconds after the
     * last collector leaves, so a brief gap such as a configuration change does not restart it.
     */
    private val connectedTripFlow: StateFlow<Boolean> =
        observeConnectedTripTimerUseCase.observe()
            .map { it.isDomestic() }
            .distinctUntilChanged()
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5_000),
                false
            )

    fun getConnectedTripFlow(): StateFlow<Boolean> = connectedTripFlow

    fun getCheckOfferLiveData(): SingleLiveEvent<HotelCheckOfferResponse> = checkOfferResult

    /**
     * Runs a single offer check. Progress uses postValue on subscribe and after termination. A
     * success is logged and posted, and an error posts null and is logged with its message.
     */
    fun load_checkOffer() {
        val disposable = fetchCheckOffer()
            .doOnSubscribe { progressState.postValue(true) }
            .doAfterTerminate { progressState.postValue(false) }
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe({
                if (it?.redirect != null) {

                    // A redirect ends any running poll before the result is posted, so the
                    // redirect is the last polled value observers see.
                    cancelCheckOfferPolling()
                }
                getCheckOfferLiveData().postValue(it)
                QualaNoLogEvent.send(
                    QualaNoLogEvent.INFO_HOTEL_PAYMENT_CHECK_OFFER_SUCCESS,
                    mapOf("requestId" to getRequestId())
                )
            }, {
                getCheckOfferLiveData().postValue(null)
                QualaNoLogEvent.ERROR_HOTEL_PAYMENT_CHECK_OFFER.sendError(
                    mapOf("requestId" to getRequestId()),
                    it.message
                )
            })
            .addTo(disposables)
    }

    /**
     * Any exception from the insider tracker is printed and ignored, so the screen is never
     * interrupted by it.
     */
    fun logInsiderEvent() {
        try {
            insiderLogManager.trackCartVisit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only updates loadingFlow; it does not touch progressState.
     */
    fun setLoadingState(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    /**
     * Starts periodic offer checks, disposing any earlier poll first. Each tick calls
     * fetchCheckOffer for a new stream. Inner errors post null, are logged and turn into an empty
     * stream, so one failed check does not end the interval and later ticks still run.
     */
    fun startCheckOfferPolling() {
        paymentSubscription?.dispose()
        paymentSubscription = Observable.interval(checkOfferIntervalMinutes, TimeUnit.MINUTES)
            .flatMap {
                fetchCheckOffer()
                    .doOnError { error ->
                        getCheckOfferLiveData().postValue(null)
                        QualaNoLogEvent.ERROR_HOTEL_PAYMENT_CHECK_OFFER.sendError(
                            mapOf("requestId" to getRequestId()),
                            error.message
                        )
                    }
                    .onErrorResumeNext(Observable.empty<HotelCheckOfferResponse>())
            }
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe(
                {
                    // A redirect stops further ticks, but this result is still posted and logged
                    // below.
                    if (it?.redirect != null) {
                        cancelCheckOfferPolling()
                    }
                    getCheckOfferLiveData().postValue(it)
                    QualaNoLogEvent.send(
                        QualaNoLogEvent.INFO_HOTEL_PAYMENT_CHECK_OFFER_SUCCESS,
                        mapOf("requestId" to getRequestId())
                    )
                },
                {
                    getCheckOfferLiveData().postValue(null)
                    QualaNoLogEvent.ERROR_HOTEL_PAYMENT_CHECK_OFFER.sendError(
                        mapOf("requestId" to getRequestId()),
                        it.message
                    )
                }
            )
        // Also registered with the shared disposables so the poll ends with the view model.
        // Disposing an already disposed subscription does nothing in RxJava, so the later dispose
        // calls are harmless.
        paymentSubscription?.addTo(disposables)
    }

    fun cancelCheckOfferPolling() {
        // Leaves the disposed handle in place; a later startCheckOfferPolling disposes it again
        // and replaces it.
        paymentSubscription?.dispose()
    }

    /**
     * Builds the check-offer URL from the request id and funnel id, with the mobile and native
     * flags, and logs the call. The log runs when this method is called, not on subscription, so
     * each polling tick logs once.
     */
    private fun fetchCheckOffer(): Observable<HotelCheckOfferResponse> {
        val requestId = hotelDataStore.getReservationResponse()?.requestId ?: ""
        // Both ids fall back to empty, so a URL is still built when nothing is stored.
        val funnelId = hotelDataStore.getFunnelId() ?: ""
        val url = "https://www.travelshop.example/otel/check_offer/$requestId?funnel_id=$funnelId&isMobileApp=1&native=1"
        QualaNoLogEvent.send(
                QualaNoLogEvent.INFO_HOTEL_PAYMENT_CHECK_OFFER_CALLED,
                mapOf("requestId" to requestId)
            )

        return hotelRepository.fetchCheckOfferByUrl(url)
    }

    /**
     * Applies the coupon held in titleData. Without force, an existing discount makes this return
     * at once, and an empty coupon posts an error. Whatever the discount result, validateCard is
     * then forced to reload markup with the current campaign code, and onCompleted runs only if
     * that markup load succeeds.
     */
    override fun verifyCard(
        cardNumber: String,
        paymentMethod: String,
        force: Boolean,
        onCompleted: () -> Unit
    ) {
        if (!force && discountData.value != null) return

        if (TextUtils.isEmpty(titleData.value)) {
            errorMessage.postValue(resourceProvider.getString(R.string.hotel_discount_coupon_need))
            return
        }

        // The coupon is stored uppercased, so the request and the tracking call below both use
        // that form.
        titleData.setValue(titleData.value?.toUpperCaseLocalized())

        val body = CommonPayMarkupRequest(
            getRequestId(),
            paymentMethod,
            cardNumber,
            titleData.value!!
        )

        val disposable = hotelRepository.fetchDiscount(body, initResponse.discountUrl)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.setValue(true) }
            .doAfterTerminate { progressState.setValue(false) }
            .subscribe(
                { response ->
                    val content = response?.data?.content
                    // Null content means no discount applied, so the entry form is shown again.
                    discountData.setValue(content)
                    showForm.setValue(content == null)
                    // The markup is reloaded right away because discountData has just changed the
                    // campaign code that validateCard sends.
                    retryCardMarkup(cardNumber, paymentMethod) { onCompleted() }

                    // Success is tracked only for a successful response. Otherwise the server
                    // message is shown, or a generic message when it is empty.
                    if (response.isSuccess) {
                        TrackingClient.trackCampaign(
                            ProductCategory.Hotel.value,
                            ResourceUtils.getStringWithArg(R.string.tracking_campaign_action, "7.8.17"),
                            titleData.value ?: "",
                            getRequestId(),
                            true
                        )
                    } else {
                        if (!TextUtils.isEmpty(response.message))
                            errorMessage.postValue(response.message)
                        else
                            errorMessage.postValue(resourceProvider.getString(R.string.generic_error_message))
                    }
                    // Recorded after every response, whether the discount applied or not.
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_payment_have_coupon_clicked))
                },
                { error ->
                    handleRetrofitError(error)
                    TrackingClient.trackCampaign(
                        ProductCategory.Hotel.value,
                        ResourceUtils.getStringWithArg(R.string.tracking_campaign_action, "7.8.17"),
                        titleData.value ?: "",
                        getRequestId(),
                        false,
                        error.message
                    )
                    // On a network error the discount is cleared, the form is shown again and
                    // markup is reloaded without a campaign code.
                    discountData.setValue(null)
                    showForm.setValue(true)
                    retryCardMarkup(cardNumber, paymentMethod) { onCompleted() }
                })
            .addTo(disposables)
        // Tracked when the request starts, before any response arrives.
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_payment_discount_code_clicked))
    }

    private fun retryCardMarkup(cardNumber: String, paymentMethod: String, onCompleted: () -> Unit) {
        validateCard(cardNumber, paymentMethod, true, onCompleted)
    }

    /**
     * Loads card markup for a card number, payment method and the current campaign code. The
     * inherited cardNumber, expiryDate and cardHolderName hold the key of the last successful
     * load. Without force, a call with the same card and method and no discount compares campaign
     * code "" with "", matches and only posts masterpassEvent with no request.
     */
    override fun validateCard(
        cardNumber: String,
        paymentMethod: String,
        force: Boolean,
        onCompleted: () -> Unit
    ) {
        val campaignCode = discountData.value?.campaignCode

        // Check if we already have markup for this card and installment
        if (!force &&
            this.cardNumber == cardNumber &&
            expiryDate == paymentMethod &&
            cardHolderName == (campaignCode ?: "")
        ) {
            masterpassEvent.postValue(true)
            return
        }

        // An empty card number is sent as null rather than as an empty string.
        val body = CommonPayMarkupRequest(
            getRequestId(),
            paymentMethod,
            cardNumber.ifEmpty { null },
            campaignCode
        )

        val disposable = hotelRepository.fetchMarkup(body, initResponse.markupUrl)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe({ response ->
                if (response.isSuccess) {
                    // Remember the values of this request once its markup loaded
                    this.cardNumber = cardNumber
                    // The key is stored only on success, so after a failure the next call with the
                    // same values makes a new request.
                    expiryDate = paymentMethod
                    cardHolderName = campaignCode ?: ""
                    markupData.setValue(response.data)
                    onCompleted()
                } else {
                    if (!TextUtils.isEmpty(response.message))
                        errorMessage.postValue(response.message)
                    else
                        errorMessage.postValue("Unexpected error occurred")
                }

                // Runs after failures too, using whatever markup is stored. Installments are
                // copied only when the initialized amount equals the markup price, so a changed
                // price leaves installmentMap as it was.
                if (initResponse.amount == markupData.value?.markupPrice)
                    installmentMap = markupData.value?.installments

            }, { error ->
                handleRetrofitError(error)
            })
            .addTo(disposables)
    }

    /**
     * Confirms a changed price for the reservation. Without a request id it completes at once with
     * no request. onCompleted runs on both success and error, so the caller always moves on; only
     * the logging differs.
     */
    fun acceptPriceChange(onCompleted: () -> Unit) {
        val requestId = hotelDataStore.getReservationResponse()?.requestId ?: ""
        if (requestId.isEmpty()) {
            onCompleted()
            return
        }

        QualaNoLogEvent.send(
            QualaNoLogEvent.INFO_HOTEL_PAYMENT_PRICE_ACCEPT_API_START,
            mapOf("requestId" to requestId)
        )

        val url = "https://www.travelshop.example/otel/accept-reservation-complete/$requestId"

        val disposable = hotelRepository.fetchCheckOffer(url)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe(
                {
                    onCompleted()
                    QualaNoLogEvent.send(
                        QualaNoLogEvent.INFO_HOTEL_PAYMENT_PRICE_ACCEPT_API_SUCCESS,
                        mapOf("requestId" to requestId)
                    )
                },
                { error ->
                    onCompleted()
                    QualaNoLogEvent.ERROR_HOTEL_PAYMENT_PRICE_ACCEPT_API.sendError(
                        mapOf("requestId" to requestId),
                        error.message
                    )
                }
            )
            .addTo(disposables)
    }

    override fun fetchInstallments(
        request: CommonPayInstallmentRequest,
        onSuccess: (CommonPaymentInstallmentsResponse?) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Sends the request to the installment URL from the init response and passes the result or
        // error straight to the callbacks.
        val disposable = hotelRepository.fetchInstallmentOptions(request, initResponse.installmentUrl)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe({
                onSuccess(it)
            }, {
                onError(it)
            })
            .addTo(disposables)
    }

    override fun fetchCardPoints(
        cardPointRequest: CardPointRequest,
        onCompleted: (CardPointResponse?) -> Unit
    ) {
        // The payload is prepared, but no card points are queried here
        val jsonObjectGeneral = JsonObject().apply {
            addProperty("cardHolderName", "")
            addProperty("cardNumber", cardPointRequest.cardNumber)
            addProperty("expireMonth", cardPointRequest.expireMonth)
            addProperty("expireYear", cardPointRequest.expireYear)
            addProperty("cardCvv", cardPointRequest.cardCvv)
            addProperty("payMethod", PaymentType.creditCardType)
            addProperty("clientId", getClient())
            addProperty("requestId", getRequestId())
        }
        // Callers always receive null from this method.
        onCompleted(null)
    }

    /**
     * Sends the payload as a JSON string to the card point endpoint through fetchFinalizeError. On
     * error the callback gets null before the error is handled, so callers need not wait for a
     * separate failure signal.
     */
    override fun requestCardPoints(
        payload: JsonObject,
        onCompleted: (CardPointResponse?) -> Unit
    ) {
        val body = payload.toString()
        val disposable = hotelRepository.fetchFinalizeError("https://www.travelshop.example/pay/api/v2/common-pay/card-point-check", body)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe({ response ->
                onCompleted(response?.data)
            }, { error ->
                onCompleted(null)
                handleRetrofitError(error)
            })
            .addTo(disposables)
    }

    /**
     * Sends the payment to the callback URL from the init response. A response is converted with
     * toFinalizeData and posted, null included; an error posts its message as a consumable value.
     */
    override fun submitPayment(paymentRequest: JsonObject) {
        progressState.setValue(true)

        val disposable = hotelRepository.fetchFinalizeSubmit(paymentRequest, initResponse.callbackUrl)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.setValue(true) }
            .doAfterTerminate { progressState.setValue(false) }
            .subscribe(
                { response ->
                    progressState.setValue(false)
                    val finalize = response?.data
                    val wrappedFinalize = finalize?.toFinalizeData()
                    finalizeData.postValue(wrappedFinalize)
                },
                { error ->
                    progressState.setValue(false)
                    messageData.postValue(ConsumableValue(error.message ?: ""))
                }
            )
            .addTo(disposables)
        // Runs right after subscribing, not after the result, so the hotel snapshot is cached
        // before the payment answer arrives.
        saveHotelCache()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any running poll along with the view model's other subscriptions.
        paymentSubscription?.dispose()
    }
}
