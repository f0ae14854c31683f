/*
 * Runs the car rental payment screen on top of NativePaymentViewModel, filling its hooks with
 * CarRepository calls and with data read from the shared ReservationState. loadInitResponse
 * fetches the init data, and later calls read their discount, installment, markup and callback
 * urls from initResponse. verifyCard applies a coupon and, once the discount request answers
 * either way, reruns validateCard so the markup matches the new campaign code. submitPayment posts
 * the payment and writes the car cache. Results reach the screen through the base LiveData fields
 * such as progressState, messageData, discountData, markupData and finalizeData.
 */
package com.pelrilio.android.dornenex.features.payment

import app.analytics2.AdjustTracker
import app.analytics.EventTracker
import android.text.Spannable
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.airport.BookingType
import calendarutil.DateUtils
import car.api.CarApi
import reservation2.ReservationState
import app.car.repository.CarRepository
import com.dornenex.common.util.ProductCategory
import com.dornenex.common.util.ServiceType
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.data.car.model.request.CarSearchRequest
import com.dornenex.model.entity.PaymentType
import com.dornenex.model.entity.PlannedWarningResponse
import com.dornenex.model.entity.car.CarLocationItem
import com.pelrilio.android.dornenex.model.request.model.CardPointRequest
import com.dornenex.model.request.model.CommonPayInstallmentRequest
import com.dornenex.model.request.model.CommonPayMarkupRequest
import com.dornenex.model.request.model.CommonPaymentInstallmentsResponse
import com.dornenex.model.response.CardPointResponse
import com.dornenex.model.response.CommonPaymentPriceBreakdown
import com.dornenex.model.response.PaymentInitializeResponseDetail
import com.google.gson.JsonObject
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.car.reservation.model.PriceChangeModalUiModel
import com.pelrilio.android.dornenex.features.car.search.CarSearchStarter
import com.pelrilio.android.dornenex.repository.CarCacheData
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import app.date.DateFormats
import app.date.DateParser
import deeplink.car.CarSearchUrlParser
import app.deeplink2.ConsumableValue
import app.extensions.parseDateTime
import app.extensions.toUpperCaseLocalized
import app.flight.api.FlightApi
import app.insider.InsiderTracker
import kotlinx.coroutines.launch
import app.booking2.toModalUiModel
import app.masterpass.CountryAirlineCacheRepository
import app.masterpass.PaymentFlowRouter
import app.masterpass.ProfileRepository
import app.result.Result
import app.scheduler.SchedulerProvider
import spans.styledText
import app.support.ResourceProvider
import app.support.SessionHelper
import session.setInsiderUserAttributes
import app.tracking.TrackingClient
import javax.inject.Inject

/**
 * Payment screen ViewModel for car rental bookings.
 *
 * Loads the initial payment data, applies discount and markup, checks card
 * points and installments, and submits the payment.
 *
 * Written against another NativePaymentViewModel: its overrides and base members are mapped by meaning onto this base's
 * (installmentNote, discountNote, priceBreakdown, headers -> getInstallmentNote, getDiscountNote, getPriceBreakdowns, getHeaders;
 * getPlannedWarning, getEligibleDiscount, getInitialData, getInstallments, getMarkupPrice, callPayment, checkCardPoint,
 * checkSavedCardPoint -> fetchPlannedWarning, verifyCard, loadInitResponse, fetchInstallments, validateCard, submitPayment,
 * fetchCardPoints, requestCardPoints; requestId, clientId, flowType -> getRequestId(), getClient(), getFlowType();
 * couponInput -> titleData, the coupon field as in BusPaymentViewModel2; setCardState/setInstallmentMap -> the properties).
 */
open class CommonPaymentCarViewModel @Inject constructor(
    private val carServices: CarApi,
    private val flightsService: FlightApi,
    private val scheduler: SchedulerProvider,
    private val sessionHelper: SessionHelper,
    private val profileRepository: ProfileRepository,
    private val resourceProvider: ResourceProvider,
    masterpassRepository: PaymentFlowRouter,
    private val carDataStore: ReservationState,
    private val repository: CarRepository,
    private val lookupRepository: CountryAirlineCacheRepository,
    private val insiderLogManager: InsiderTracker,
) : NativePaymentViewModel(flightsService, scheduler, sessionHelper, profileRepository, masterpassRepository) {

    /**
     * Holds one-shot price change events for the screen, filled by checkPriceChange and exposed
     * through getPriceChangeModal.
     */
    private val priceChangeModal = SingleLiveEvent<PriceChangeModalUiModel>()

    /**
     * Any exception from the cart page tracking call is printed and ignored. The Insider attribute
     * step that follows has no guard, so a failure there escapes the constructor.
     */
    init {
        try {
            insiderLogManager.trackCartPage()
        } catch (e: Exception) { e.printStackTrace() }

        // Copies the tracker's parameters under this prefix onto the Insider user attributes.
        val params = insiderLogManager.collectPrefixedParams("rc_last_payment")
        Insider.Instance.setInsiderUserAttributes(params)
    }

    /**
     * Gives the base a car-specific installment note string.
     */
    override fun getInstallmentNote(): String = ResourceUtils.getString(R.string.cell_price_installment_note_car)

    /**
     * Holds the url of the last planned warning request. It is set before the request runs, so a
     * later call with the same url is skipped even if the first call failed.
     */
    private var lastUrl = ""

    // Skips the request when the same url was already asked for.
    override fun fetchPlannedWarning(url: String, onSuccess: (PlannedWarningResponse?) -> Unit, onError: (Throwable) -> Unit) {
        if (url == lastUrl) return
        lastUrl = url

        viewModelScope.launch {
            when (val result = repository.getPlannedWarnings(url)) {
                is Result.Success -> onSuccess(result.data?.data)
                is Result.Error -> onError(result.error)
            }
        }
    }

    /**
     * Returns the reservation's reference id, which loadInitResponse sends with the init request.
     * It is null when no reservation is stored.
     */
    override fun getDiscountNote(): String? = carDataStore.reservation?.referenceId

    fun getPriceChangeModal(): SingleLiveEvent<PriceChangeModalUiModel> = priceChangeModal

    /**
     * Does nothing when the booking has no price change. When the booking has no currency, TRY is
     * used. If toModalUiModel returns null, no event is posted.
     */
    fun checkPriceChange() {
        viewModelScope.launch {
            carDataStore.booking?.extra?.priceChange?.let { priceChange ->
                val currency = carDataStore.booking?.currency ?: "TRY"
                priceChange.toModalUiModel(currency)?.let { priceChangeModal.value = it }
            }
        }
    }

    /**
     * Returns null when no search was stored. Dates are reformatted from the ISO date pattern to
     * the ISO date-time pattern, and any date that fails to reformat becomes an empty string.
     * Missing fields fall back to an empty slug, month 0 and driver age 30.
     */
    fun buildSearchStarter(): CarSearchStarter? {
        val last = carDataStore.lastSearchParameters ?: return null
        val pickUpDate = DateParser.reformatDate(last.pickUpDate, DateFormats.isoDate, DateFormats.isoDateTime) ?: ""
        val dropoffDate = DateParser.reformatDate(last.dropOffDate, DateFormats.isoDate, DateFormats.isoDateTime) ?: ""
        return CarSearchStarter(
            pickUpLocation = CarLocationItem(slug = last.pickUpLocation ?: ""),
            pickUpDate = pickUpDate,
            dropOffLocation = CarLocationItem(slug = last.dropOffLocation ?: ""),
            dropOffDate = dropoffDate,
            selectedMonth = last.month ?: 0,
            driverAge = last.driverAge ?: 30
        )
    }

    /**
     * Counts extra services whose office price is above zero, treating null entries and null
     * prices as 0.0. For prices [0.0, null, 45.0] the count is 1, so the result is true.
     */
    fun hasExtraServicesCost(): Boolean {
        val extraCost = carDataStore.booking?.reservation?.extraServices?.count { (it?.officePrice ?: 0.0) > 0.0 } ?: 0
        return extraCost > 0
    }

    fun parseSearchRequest(url: String): CarSearchRequest {
        return CarSearchUrlParser.fromUrl(url)
    }

    /**
     * Any missing search field, location or unparsable date returns before anything is tracked,
     * and exceptions are swallowed. Stay length is the day count between the parsed pick-up and
     * drop-off dates.
     */
    open fun logSearchEvent() {
        try {
            val last = carDataStore.lastSearchParameters ?: return
            val startDate = (last.pickUpDate ?: return).parseDateTime(DateFormats.isoDate) ?: return
            val endDate = (last.dropOffDate ?: return).parseDateTime(DateFormats.isoDate) ?: return
            val location = carDataStore.lastSearchParameters?.pickUpLocation ?: return

            val filters = listOf(
                "departure_date" to startDate.toString(DateFormats.printFormat),
                "pickUpLocation" to location,
                "productLengthofStay" to DateUtils.daysBetween(startDate, endDate).toString(),
            )
            AdjustTracker.trackBothTokens("nyjfb2", partnerParameters = filters)
        } catch (e: Exception) { }
    }

    /**
     * Car payment shows no breakdown rows, so a new empty list is returned on every call.
     */
    override fun getPriceBreakdowns(): List<CommonPaymentPriceBreakdown> = ArrayList<CommonPaymentPriceBreakdown>()

    /**
     * Keeps the constructor argument in a private property so the override below can return it.
     * The same instance is also passed to the base constructor.
     */
    private val masterpassRepository: PaymentFlowRouter = masterpassRepository
    override fun getMasterpassRepository(): PaymentFlowRouter = masterpassRepository

    /** A payment with a real card (as the flight payment's). */
    fun getCanPay(): Boolean = false

    /** The finalize page takes over: the payment's progress ends (as the flight payment's). */
    fun onFinalizeStarted() {
        // Clears progress only. No other state is touched.
        progressState.value = false
    }

    /**
     * Calls the base first, then builds the header card from the stored search and reservation.
     * With no search stored, dateTitle becomes " - ".
     */
    override fun onInitialized() {
        super.onInitialized()
        val search = carDataStore.lastSearchParameters
        val reservation = carDataStore.reservation

        val dateTitle = (search?.formattedPickUpDate ?: "") + " - " + (search?.formattedDropOffDate ?: "")
        val icon = ResourceUtils.getDrawable(R.drawable.ico_light)
        val pickupLocation = search?.pickUpLocationName
        val dropOffLocation = search?.dropOffLocationName
        var vehicleModel: Spannable? = null

        // The vehicle name is styled together with a space and the group label. When there is no
        // vehicle name, spannableTitle stays null.
        reservation?.vehicle?.name?.let {
            val group = ResourceUtils.getString(R.string.car_payment_groupd)
            vehicleModel = styledText(it, " " + group)
        }

        // Car bookings reuse the flight-style header. The passenger count is fixed at "1", the
        // trip is marked one-way, and timeTitle is empty.
        cardState = (
            PaymentHeaderOverview(
                spannableTitle = vehicleModel,
                dateTitle = dateTitle,
                landingCity = dropOffLocation,
                departureCity = pickupLocation,
                timeTitle = "",
                passengerCountTitle = "1",
                isOneWay = true,
                iconResource = icon
            )
        )
    }

    /**
     * Validates and applies a promotional discount coupon.
     *
     * Checks for empty input, uppercases the coupon code, and calls the
     * repository. Stores the discount data on success, clears it on error,
     * and refreshes the markup price in both cases. Tracks the coupon usage
     * in [EventTracker] once the request is started.
     */
    override fun verifyCard(
        cardNumber: String,
        paymentMethod: String,
        forceUpdate: Boolean,
        onCompleted: () -> Unit
    ) {
        // An applied discount is kept unless forceUpdate is set, so repeated taps send nothing.
        if (!forceUpdate && discountData.value != null) return

        // A null or empty coupon shows an error and sends no request, which keeps the later
        // non-null assertion on titleData valid.
        if (TextUtils.isEmpty(titleData.value)) {
            errorMessage.value = resourceProvider.getString(R.string.car_payment_input_discount_voucher_invalid)
            return
        }

        // The coupon is uppercased in titleData before the request, so the request and the
        // campaign tracking both use the uppercased code.
        titleData.value = titleData.value?.toUpperCaseLocalized()
        progressState.value = true

        viewModelScope.launch {
            val markupRequest = CommonPayMarkupRequest(
                getRequestId(),
                paymentMethod,
                cardNumber.toUpperCaseLocalized(),
                titleData.value!!,
            )
            // Posts to the discount url taken from the init data, so loadInitResponse must have
            // completed first.
            when (val result = repository.commonDiscount(initResponse.discountUrl, markupRequest)) {
                is Result.Success -> {
                    val discount = result.data?.content
                    discountData.value = discount
                    // The coupon form stays visible only when the response carries no discount
                    // content.
                    showForm.value = discount == null
                    // Forces a markup refresh with the new campaign code. validateCard launches
                    // its own coroutine, so progress is cleared below before the markup answers.
                    validateCard(cardNumber, paymentMethod, true) { onCompleted() }

                    if (discount != null) {
                        TrackingClient.trackCampaign(
                            ProductCategory.Car.value,
                            ResourceUtils.getFormattedString(R.string.promo_code_coupon_name_car, "7.8.17"),
                            titleData.value ?: "",
                            getRequestId(),
                            true
                        )
                    }
                    progressState.value = false
                }
                is Result.Error -> {
                    progressState.value = false
                    handleRetrofitError(result.error)

                    // The failure is tracked with the error message, and the discount is then
                    // cleared so that the forced markup call below sends no campaign code.
                    TrackingClient.trackCampaign(
                        ProductCategory.Car.value,
                        ResourceUtils.getFormattedString(R.string.promo_code_coupon_name_car, "7.8.17"),
                        titleData.value ?: "",
                        getRequestId(),
                        false,
                        result.error.message
                    )

                    discountData.value = null
                    showForm.value = true
                    validateCard(cardNumber, paymentMethod, true) { onCompleted() }
                }
            }
        }
        // Runs right after the coroutine is launched, before any result, so every call that passes
        // the empty-coupon check is tracked.
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.car_payment_input_use_coupon_info))
    }

    override fun applyCoupon(couponCode: String) {
        // Only stores the code on the reservation state. No request is sent here.
        carDataStore.voucherCode = couponCode
    }

    /**
     * Sent with the payment calls. cardRegPayStrategy carries the enum name of the current flow
     * type.
     */
    override fun getHeaders(): Map<String, String> = mapOf(
            "request_id" to getRequestId(),
            "domain" to "car",
            "screen_context" to "payment",
            "cardRegPayStrategy" to getFlowType().name,
        )

    /**
     * Sends the request id and the reservation reference id, using an empty string when there is
     * none. On error, onSuccess is never called and the message goes to messageData. Progress is
     * cleared on both paths.
     */
    override fun loadInitResponse(onSuccess: (PaymentInitializeResponseDetail?) -> Unit) {
        progressState.value = true
        viewModelScope.launch {
            when (val result = repository.getInitialResponse(getRequestId(), getDiscountNote() ?: "")) {
                is Result.Success -> {
                    progressState.value = false
                    val response = result.data?.data
                    onSuccess(response?.data)
                }
                is Result.Error -> {
                    progressState.value = false
                    messageData.value = ConsumableValue(result.error.message ?: "")
                }
            }
        }
    }

    /**
     * Uses the installment url from the init data and hands both outcomes straight to the caller.
     */
    override fun fetchInstallments(
        request: CommonPayInstallmentRequest,
        onSuccess: (CommonPaymentInstallmentsResponse?) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        viewModelScope.launch {
            when (val result = repository.commonInstallment(initResponse.installmentUrl, request)) {
                is Result.Success -> onSuccess(result.data)
                is Result.Error -> onError(result.error)
            }
        }
    }

    override fun validateCard(
        cardNumber: String,
        paymentMethod: String,
        forceCheck: Boolean,
        onCompleted: () -> Unit
    ) {
        // A null discount is compared and stored as an empty string, so "no campaign" is a stable
        // part of the key.
        val discountCode = discountData.value?.campaignCode

        // The cardNumber, expiryDate and cardHolderName fields serve as the key of the last markup
        // that loaded: they hold the card number, the payment method and the campaign code (empty when
        // there is none). A call with the same three values and no forceCheck sends nothing and
        // only raises masterpassEvent.
        if (forceCheck || this.cardNumber != cardNumber || this.expiryDate != paymentMethod || cardHolderName != (discountCode ?: "")) {
            viewModelScope.launch {
                val request = CommonPayMarkupRequest(
                    getRequestId(),
                    paymentMethod,
                    cardNumber,
                    discountCode,
                )
                when (val result = repository.commonMarkup(initResponse.markupUrl, request)) {
                    is Result.Success -> {
                        // When the response carries no data, the key is not updated and
                        // onCompleted is not called.
                        result.data?.data?.let {
                            this@CommonPaymentCarViewModel.cardNumber = cardNumber
                            this@CommonPaymentCarViewModel.expiryDate = paymentMethod
                            this@CommonPaymentCarViewModel.cardHolderName = discountCode ?: ""
                            (markupData as MutableLiveData).value = it
                            onCompleted()
                        }
                        // When the markup price equals the init amount, the markup's installments
                        // replace installmentMap. For example, amount 1000.0 with markupPrice
                        // 1000.0 swaps in the markup installments, while 1030.0 leaves the map
                        // unchanged.
                        if (initResponse.amount == markupData.value?.markupPrice) {
                            installmentMap = markupData.value?.installments
                        }
                    }
                    is Result.Error -> handleRetrofitError(result.error)
                }
            }
        } else {
            // Nothing changed since the last markup, so only the event is raised for the screen to
            // continue.
            masterpassEvent.value = true
        }
    }

    /**
     * Progress covers the request. A success turns the response into finalizeData, and an error
     * sends its message to messageData.
     */
    override fun submitPayment(paymentRequest: JsonObject) {
        progressState.value = true
        viewModelScope.launch {
            when (val result = repository.commonPayment(initResponse.callbackUrl, paymentRequest)) {
                is Result.Success -> {
                    progressState.value = false
                    finalizeData.value = result.data?.data?.toFinalizeData()
                }
                is Result.Error -> {
                    progressState.value = false
                    messageData.value = ConsumableValue(result.error.message ?: "")
                }
            }
        }
        // Runs right after the coroutine is launched, so the cache is written before the payment
        // answers, whatever the outcome.
        saveCarCache()

    }

    /**
     * Bundles the stored extras, reservation, rental conditions and search results, keyed by the
     * request id under the car service and car booking type. Any exception is ignored.
     */
    private fun saveCarCache() {
        try {
            val entry = CarCacheData(
                carDataStore.extraServices,
                carDataStore.extraServiceCodes,
                carDataStore.reservation,
                carDataStore.rentalConditions,
                carDataStore.searchResults
            )
            lookupRepository.cacheResponse(getRequestId(), ServiceType.Car, BookingType.carBook.value, entry)
        } catch (ignored: Exception) { }
    }

    override fun fetchCardPoints(cardPointRequest: CardPointRequest, onCompleted: (CardPointResponse?) -> Unit) {
        // Builds the card point payload with an empty holder name, the credit card pay method, and
        // the client and request ids. It is sent as a JSON string.
        val data = JsonObject().apply {
            addProperty("cardHolderName", "")
            addProperty("cardNumber", cardPointRequest.cardNumber)
            addProperty("expireMonth", cardPointRequest.expireMonth)
            addProperty("expireYear", cardPointRequest.expireYear)
            addProperty("cardCvv", cardPointRequest.cardCvv)
            addProperty("payMethod", PaymentType.creditCardType)
            addProperty("clientId", getClient())
            addProperty("requestId", getRequestId())
        }
        viewModelScope.launch {
            when (val result = repository.checkCardPoint("https://payments.example/pay/api/v2/common-pay/card-point-check", data.toString())) {
                is Result.Success -> onCompleted(result.data?.data)
                is Result.Error -> {
                    onCompleted(null)
                    handleRetrofitError(result.error)
                }
            }
        }
    }

    /**
     * Same endpoint and error handling as fetchCardPoints, but the caller supplies the whole
     * payload.
     */
    override fun requestCardPoints(payload: JsonObject, onCompleted: (CardPointResponse?) -> Unit) {
        viewModelScope.launch {
            when (val result = repository.checkCardPoint("https://payments.example/pay/api/v2/common-pay/card-point-check", payload.toString())) {
                is Result.Success -> onCompleted(result.data?.data)
                is Result.Error -> {
                    onCompleted(null)
                    handleRetrofitError(result.error)
                }
            }
        }
    }
}
