/*
 * Runs the payment step of a bus booking on top of NativePaymentViewModel, calling the bus API at
 * URLs taken from the inherited initResponse for discount, markup, installment and finalize
 * requests. Each network call here runs on a new thread, delivers its result on the main thread
 * and is added to the inherited disposables. Results go to inherited observable state such as
 * progressState, discountData, markupData, errorMessage and finalizeData. Card checks chain
 * together: verifyCard loads a campaign discount and then forces validateCard, which fetches a
 * markup for the card, payment method and campaign code and remembers that combination to skip
 * identical repeats. Header data comes from BusDataStore, whose bookResponse must be set before
 * onInitialized or currentSegment run.
 */
package com.pelrilio.android.dornenex.features.payment

import app.analytics.EventTracker
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.text.TextUtils
import app.airport.BookingType
import bus.api.BusApi
import com.dornenex.common.util.ModuleType
import com.dornenex.common.util.ProductCategory
import com.dornenex.model.dto.bus.payment.RalnoNex
import com.dornenex.model.entity.PaymentType
import com.dornenex.model.entity.PlannedWarningResponse
import com.dornenex.model.entity.bus.search.BusBookResponse
import com.dornenex.model.entity.bus.search.Segment
import com.pelrilio.android.dornenex.model.request.model.CardPointRequest
import com.dornenex.model.request.model.CommonPayInstallmentRequest
import com.dornenex.model.request.model.CommonPayMarkupRequest
import com.dornenex.model.request.model.CommonPaymentInstallmentsResponse
import com.dornenex.model.response.CardPointResponse
import com.dornenex.model.response.PaymentInitializeResponseDetail
import com.google.gson.JsonObject
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.repository.BusCacheData
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.date.DateParser
import app.deeplink2.ConsumableValue
import app.extensions.toUpperCaseLocalized
import app.flight.api.FlightApi
import app.insider.BusInsiderTracker
import io.reactivex.rxkotlin.addTo
import payment.RequestIdBody
import app.masterpass.CountryAirlineCacheRepository
import app.masterpass.PaymentFlowRouter
import app.masterpass.ProfileRepository
import app.scheduler.SchedulerProvider
import datastore.BusDataStore
import strings.truncate
import app.support.ResourceProvider
import app.support.SessionHelper
import app.tracking.TrackingClient
import javax.inject.Inject

/**
 * Only flightsService, scheduler, sessionHelper, profileRepository and masterpassRepository go to
 * the base constructor; the other dependencies are used only in this class.
 */
open class BusPaymentViewModel2 @Inject constructor(
    flightsService: FlightApi,
    busServices: BusApi,
    scheduler: SchedulerProvider,
    sessionHelper: SessionHelper,
    profileRepository: ProfileRepository,
    resourceProvider: ResourceProvider,
    busDataStore: BusDataStore,
    masterpassRepository: PaymentFlowRouter,
    lookupRepository: CountryAirlineCacheRepository,
    insiderLogManager: BusInsiderTracker
) :
    NativePaymentViewModel(flightsService, scheduler, sessionHelper, profileRepository, masterpassRepository) {

    /**
     * Holds the URL most recently passed to fetchPlannedWarning, so a repeated URL can be
     * recognised and skipped.
     */
    private var lastWarningUrl: String = ""

    private val flightsService: FlightApi
    private val busApi: BusApi
    private val schedulerProvider: SchedulerProvider
    private val sessionHelper: SessionHelper
    private val resourceProvider: ResourceProvider
    private val busDataStore: BusDataStore
    private val masterpassRepository: PaymentFlowRouter
    private val lookupRepository: CountryAirlineCacheRepository
    private val insiderTracker: BusInsiderTracker
    private val profileService: ProfileRepository

    /**
     * Copies the constructor parameters into the private fields; insiderLogManager and
     * profileRepository are kept under the names insiderTracker and profileService.
     */
    init {
        this.flightsService = flightsService
        this.busApi = busServices
        this.schedulerProvider = scheduler
        this.sessionHelper = sessionHelper
        this.resourceProvider = resourceProvider
        this.busDataStore = busDataStore
        this.masterpassRepository = masterpassRepository
        this.lookupRepository = lookupRepository
        this.insiderTracker = insiderLogManager

        this.profileService = profileRepository
    }

    /**
     * Hands the base class the same router instance that was passed to its constructor.
     */
    override fun getMasterpassRepository(): PaymentFlowRouter {
        return this.masterpassRepository
    }

    /**
     * Every bus API call made through the base class carries these headers, so the request id and
     * the flow type travel with each one. cardRegPayStrategy is the enum constant's name.
     */
    override fun getHeaders(): Map<String, String> {
        return mapOf(
            "request_id" to getRequestId(),
            "domain" to "bus",
            "screen_context" to "payment",
            "cardRegPayStrategy" to getFlowType().name
        )
    }

    /** Coupon entry is offered when a pay method of the initialisation allows campaigns (the finalize pages get it). */
    fun isCouponEntryEnabled(): Boolean = initResponse.payMethods?.any { it.campaignAvailable } == true

    fun getPassengers(): List<RalnoNex> {
        return busDataStore.getPassengers()
    }

    /**
     * A repeated URL returns at once and calls neither onSuccess nor onError, so callers get no
     * answer for it.
     */
    override fun fetchPlannedWarning(
        url: String,
        onSuccess: (PlannedWarningResponse?) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The same warning URL is requested only once
        if (url == lastWarningUrl) {
            return
        }

        // The URL is stored before the request starts, so a URL whose request failed is not
        // fetched again until a different URL has been requested in between.
        lastWarningUrl = url

        this.busApi.getPlannedWarnings(url)
            .subscribeOn(this.schedulerProvider.newThread())
            .observeOn(this.schedulerProvider.mainThread())
            .subscribe({ response -> onSuccess(response.data) }) { throwable ->
                onError(
                    throwable
                )
            }.addTo(this.disposables)
    }

    /**
     * Throws if the store has no booking, or if the booking has no journey or the first journey
     * has no segment. Only that first segment feeds the header and the date titles.
     */
    fun currentSegment(): Segment {
        return bookResponse().journeys.first().segments.first()
    }

    /**
     * Catches any Exception from the tracker and prints it, so a tracking failure does not reach
     * the caller.
     */
    fun trackCartPageSafely() {
        try {
            insiderTracker.trackCartPage()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun bookResponse(): BusBookResponse {
        // The !! throws a NullPointerException when the data store holds no booking.
        return this.busDataStore.bookResponse!!
    }

    fun formatDateTitle(): String? {
        // Reads the departure in the pattern yyyy-MM-dd HH:mm:ss and rewrites it as day, short
        // month and short weekday. The result can be null, which onInitialized replaces with an
        // empty string.
        return DateParser.format(currentSegment().departureDate, "yyyy-MM-dd HH:mm:ss", "dd MMM EEE")
    }

    fun formatTimeTitle(): String? {
        // Uses the same input pattern as formatDateTitle but keeps only hour and minute, so a
        // departure at 14:30:00 gives "14:30".
        return DateParser.format(currentSegment().departureDate, "yyyy-MM-dd HH:mm:ss", "HH:mm")
    }

    /**
     * Builds the payment header from the current segment and the passenger list, then stores it in
     * cardState. Origin and destination are cut with truncate(10) so that long place names fit.
     */
    override fun onInitialized() {
        val dateTitle = formatDateTitle() ?: ""
        val destinationTitle = currentSegment().destination.truncate(10)
        val departureTitle = currentSegment().origin.truncate(10)

        val arrivalTimeTitle = formatTimeTitle()
        val passengerCountTitle = this.busDataStore.getPassengers().size.toString()
        val busCompanyIcon = currentSegment().company.brand
        val directionDrawable: Drawable? = ResourceUtils.getDrawable(R.drawable.ic_bookmark_4_launcher_blue_24)

        val state = PaymentHeaderOverview(
            dateTitle,
            destinationTitle,
            true,
            departureTitle,
            arrivalTimeTitle,
            passengerCountTitle,
            directionDrawable!!,
            busCompanyIcon
        )
        this.cardState = state
    }

    /**
     * Without force, the call returns as soon as a discount is already loaded, so only a forced
     * call can replace an existing campaign.
     */
    override fun verifyCard(
        cardNumber: String,
        paymentMethod: String,
        force: Boolean,
        onCompleted: () -> Unit
    ) {
        val campaignResponse = discountData.getValue()
        if (!force && campaignResponse != null) {
            return
        }
        // An empty title never reaches the network; the user gets the add-card error instead.
        if (TextUtils.isEmpty(titleData.getValue())) {
            errorMessage.postValue(resourceProvider.getString(R.string.add_card_error))
            return
        }

        // The title is written back in upper case before the request, so the request and both
        // tracking calls use the upper-cased value.
        titleData.setValue(titleData.getValue()?.toUpperCaseLocalized())

        val request = CommonPayMarkupRequest(getRequestId(), paymentMethod, cardNumber, titleData.getValue()!!)
        busApi.getCommonPaymentDiscount(initResponse.discountUrl, request)
            .subscribeOn(schedulerProvider.newThread())
            .observeOn(schedulerProvider.mainThread())
            .doOnSubscribe { progressState.setValue(true) }
            .doAfterTerminate { progressState.setValue(false) }
            .subscribe({ campaignDiscountResponse ->
                discountData.setValue(campaignDiscountResponse.data?.content)
                // When the response carries no discount content, the form is shown again.
                showForm.setValue(campaignDiscountResponse.data?.content == null)
                // Runs on success and on failure alike. force is true, so validateCard always
                // fetches a new markup with the campaign code from the discount just stored.
                revalidateCard(cardNumber, paymentMethod) { onCompleted() }

                // A response that arrives but is marked unsuccessful is not tracked. It only shows
                // the server message, or the generic error when that message is empty.
                if (campaignDiscountResponse.isSuccess) {
                    TrackingClient.trackCampaign(
                        ProductCategory.Bus.value,
                        ResourceUtils.getFormattedString(R.string.masterpass_sdk_version, "7.8.17"),
                        titleData.getValue()!!,
                        getRequestId(),
                        true
                    )
                } else {
                    if (!TextUtils.isEmpty(campaignDiscountResponse.message)) {
                        errorMessage.postValue(campaignDiscountResponse.message)
                    } else {
                        errorMessage.postValue(resourceProvider.getString(R.string.unexpected_error))
                    }
                }
            }) { throwable ->
                handleRetrofitError(throwable)

                TrackingClient.trackCampaign(
                    ProductCategory.Bus.value,
                    ResourceUtils.getFormattedString(R.string.masterpass_sdk_version, "7.8.17"),
                    titleData.getValue() ?: "",
                    getRequestId(),
                    false,
                    throwable.message
                )

                // On a network error the discount is cleared and the form is shown. The markup is
                // then fetched again without a campaign code.
                discountData.setValue(null)
                showForm.setValue(true)
                revalidateCard(cardNumber, paymentMethod) { onCompleted() }
            }.addTo(this.disposables)

        // This event fires as soon as the request is started, before any result arrives, and it
        // fires whatever the outcome.
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.cancel))
    }

    /**
     * Forces validateCard, so the cache check on the last card, method and campaign code is
     * bypassed.
     */
    private fun revalidateCard(cardNumber: String, paymentMethod: String, onCompleted: () -> Unit) {
        validateCard(cardNumber, paymentMethod, true) { onCompleted() }
    }

    override fun submitPayment(paymentRequest: JsonObject) {
        this.progressState.value = true

        this.busApi.finalizeCommonPayment(this.initResponse.callbackUrl, paymentRequest).subscribeOn(this.schedulerProvider.newThread())
            .observeOn(this.schedulerProvider.mainThread())
            .doOnSubscribe { progressState.setValue(true) }
            .doAfterTerminate { progressState.setValue(false) }
            .subscribe({ response ->
                this.progressState.value = false
                // The chain is null-safe, so finalizeData receives null when the response, its
                // finalize response or its data is missing.
                this.finalizeData.postValue(response?.finalizeResponse?.data?.toFinalizeData())
            }) { throwable ->
                this.progressState.value = false
                // On failure messageData gets the throwable's message, wrapped in a
                // ConsumableValue.
                this.messageData.postValue(ConsumableValue(throwable.message ?: ""))
            }.addTo(this.disposables)

        // Caching runs right after the request is started. It does not wait for the payment
        // result.
        cacheBusPaymentData()
    }

    override fun requestCardPoints(
        payload: JsonObject,
        onCompleted: (CardPointResponse?) -> Unit
    ) {
        busApi.getCardPoints("https://www.travelshop.example/pay/api/v2/common-pay/card-point-check", payload.toString())
            .subscribeOn(schedulerProvider.newThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe({ response ->
                onCompleted(response.data)
            }) { throwable ->
                onCompleted(null)
                // The callback receives null first, and then the error is handed to the inherited
                // handler.
                handleRetrofitError(throwable)
            }.addTo(disposables)
    }

    override fun fetchCardPoints(
        cardPointRequest: CardPointRequest,
        onCompleted: (CardPointResponse?) -> Unit
    ) {
        // Builds the card-point body from the request fields. cardHolderName is sent empty, and
        // payMethod is always the credit card type.
        val payCardPoints = JsonObject()
        payCardPoints.addProperty("cardHolderName", "")
        payCardPoints.addProperty("cardNumber", cardPointRequest.cardNumber)
        payCardPoints.addProperty("expireMonth", cardPointRequest.expireMonth)
        payCardPoints.addProperty("expireYear", cardPointRequest.expireYear)
        payCardPoints.addProperty("cardCvv", cardPointRequest.cardCvv)
        payCardPoints.addProperty("payMethod", PaymentType.creditCardType)
        payCardPoints.addProperty("clientId", getClient())
        payCardPoints.addProperty("requestId", getRequestId())

        busApi.getCardPoints("https://www.travelshop.example/pay/api/v2/common-pay/card-point-check", payCardPoints.toString())
            .subscribeOn(schedulerProvider.newThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe({ response ->
                onCompleted(response.data)
            }) { throwable ->
                onCompleted(null)
                handleRetrofitError(throwable)
            }.addTo(disposables)
    }

    /**
     * Only stores the coupon in the bus data store; no request is made here.
     */
    override fun applyCoupon(couponCode: String) {
        busDataStore.saveCoupon(couponCode = couponCode)
    }

    /**
     * onSuccess is called only when the request succeeds. A failure posts the error message to
     * messageData and leaves the callback uncalled.
     */
    override fun loadInitResponse(
        onSuccess: (PaymentInitializeResponseDetail?) -> Unit
    ) {
        progressState.setValue(true)

        this.busApi.initializePayment(RequestIdBody(getRequestId()))
            .subscribeOn(this.schedulerProvider.newThread())
            .observeOn(this.schedulerProvider.mainThread())
            .doOnSubscribe { progressState.setValue(true) }
            .doAfterTerminate { progressState.setValue(false) }
            .subscribe({ response ->
                progressState.setValue(false)
                onSuccess(response?.data)
            }) { throwable ->
                progressState.setValue(false)
                messageData.postValue(ConsumableValue(throwable.message ?: ""))
            }.addTo(disposables)
    }

    override fun fetchInstallments(
        request: CommonPayInstallmentRequest,
        onSuccess: (CommonPaymentInstallmentsResponse?) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The installment endpoint comes from initResponse, so initialisation must have filled
        // initResponse before this call.
        this.busApi.getPaymentInstallments(this.initResponse.installmentUrl, request)
            .subscribeOn(this.schedulerProvider.newThread())
            .observeOn(this.schedulerProvider.mainThread())
            .subscribe({ response -> onSuccess(response) }) { throwable ->
                onError(
                    throwable
                )
            }.addTo(this.disposables)
    }

    override fun validateCard(
        cardNumber: String,
        paymentMethod: String,
        force: Boolean,
        onCompleted: () -> Unit
    ) {
        val campaign = discountData.getValue()

        // The campaign code is null when no discount is loaded. It is then sent as null in the
        // request and stored as an empty string.
        val campaignCode = campaign?.campaignCode

        // The inherited fields cardNumber, expiryDate and cardHolderName hold the card number,
        // payment method and campaign code of the last markup that loaded. An identical call
        // without force skips the network and only posts masterpassEvent.
        if (!force && this.cardNumber == cardNumber && expiryDate == paymentMethod && cardHolderName == (campaignCode ?: "")) {
            // On this cached path onCompleted is not called; listeners get only masterpassEvent.
            this.masterpassEvent.postValue(true)
            return
        }

        val request = CommonPayMarkupRequest(getRequestId(), paymentMethod, cardNumber, campaignCode)
        this.busApi.getCommonPaymentMarkup(this.initResponse.markupUrl, request)
            .subscribeOn(schedulerProvider.newThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe({ cardTransaction ->
                if (cardTransaction.isSuccess) {
                    // Stored only once the markup loaded, so a failed call is asked again.
                    this.cardNumber = cardNumber
                    expiryDate = paymentMethod
                    cardHolderName = campaignCode ?: ""
                    // onCompleted runs only after a successful markup. An unsuccessful response or
                    // a network error never calls it.
                    markupData.setValue(cardTransaction.data?.markupContent)

                    onCompleted()
                }
                else {
                    if (!TextUtils.isEmpty(cardTransaction.message)) {
                        this.errorMessage.postValue(cardTransaction.message)
                    } else {
                        this.errorMessage.postValue(this.resourceProvider.getString(R.string.unexpected_error))
                    }
                }

                // This check runs after both success and unsuccessful responses, comparing against
                // whatever markupData now holds. For example, if amount and markupPrice are both
                // 150, installmentMap takes the markup's installments. If they are 150 and 160,
                // installmentMap keeps its previous value.
                val price = initResponse.amount

                val markupContent = markupData.getValue()

                if (price == markupContent?.markupPrice) {
                    installmentMap = markupData.getValue()?.installments
                }
            }) { throwable ->
                handleRetrofitError(throwable)
            }.addTo(this.disposables)
    }

    private fun cacheBusPaymentData() {
        try {
            // Nothing is cached unless both the search parameters and the booking are present
            val required = arrayOf<Parcelable?>(busDataStore.searchParameters, busDataStore.bookResponse)
            // Returns without caching when either the search parameters or the booking is null.
            if (required.any { it == null }) return
            required.filterNotNull()

            val searchParams = busDataStore.searchParameters!!
            val bookResponse = busDataStore.bookResponse!!
            // The phone number and the country code each fall back to an empty string when no
            // mobile number is available.
            val phone = getMobileNumber()?.phone ?: ""
            val countryCode = getMobileNumber()?.countryCode ?: ""
            val tripData = tripData
            val passengers = getPassengers()

            val data = BusCacheData(
                searchParams, bookResponse,
                phone, countryCode,
                tripData, passengers
            )

            // The data is stored under the current request id, with the bus module and booking
            // type as keys.
            lookupRepository.cacheResponse(
                getRequestId(), ModuleType.Bus, BookingType.busBook.value, data
            )
        } catch (e: Exception) { }
    }
}
