/*
 * Holds the state of a payment screen: the init response, trip data, stored cards, card form
 * fields and the LiveData or SingleLiveEvent outputs that a view observes. initialize must run
 * first, because tripData and initResponse are lateinit and most getters read them; it resets the
 * outputs, stops the timers and then calls the onInitialized hook. getAvailableMethods turns
 * initResponse.payMethods into the list shown to the user and marks one entry as selected.
 * startCountdown runs a java.util.Timer whose task, holding the view model's lock, counts down
 * from 20 minutes and posts a bold timer message. Several open methods have empty bodies for
 * subclasses to fill, and onCleared calls reset, which drops subscriptions and timers.
 */
package com.pelrilio.android.dornenex.features.payment

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dialog.BaseViewModel
import com.dornenex.common.util.RemoteConfig
import com.dornenex.common.util.ServiceType
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.BinResponse
import com.dornenex.model.entity.MobilePhoneNumber
import com.dornenex.model.entity.PaymentType
import com.dornenex.model.entity.PlannedWarningResponse
import com.pelrilio.android.dornenex.model.request.model.CardPointRequest
import com.dornenex.model.request.model.CommonPayInstallmentRequest
import com.dornenex.model.request.model.CommonPaymentInstallmentsResponse
import com.dornenex.model.request.model.InsuranceData
import com.dornenex.model.response.CardPointResponse
import com.dornenex.model.response.CommonPaymentDiscountContent
import com.dornenex.model.response.CommonPaymentInstallmentItem
import com.dornenex.model.response.CommonPaymentMarkupDataContent
import com.dornenex.model.response.CommonPaymentMethod
import com.dornenex.model.response.CommonPaymentPriceBreakdown
import com.dornenex.model.response.CommonPaymentStoredCard
import com.dornenex.model.response.FinalizeDataWrapper
import com.dornenex.model.response.PaymentInitializeResponseDetail
import com.google.gson.JsonObject
import com.pelrilio.android.dornenex.features.payment.model.TripData
import app.auth.ui.CountdownState
import app.deeplink2.ConsumableValue
import app.flight.api.FlightApi
import io.reactivex.disposables.CompositeDisposable
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.masterpass.PaymentFlowRouter
import app.masterpass.ProfileRepository
import app.scheduler.SchedulerProvider
import app.support.SessionHelper

open class NativePaymentViewModel(private val flightsService: FlightApi,
                              private val scheduler: SchedulerProvider,
                              private val sessionHelper: SessionHelper,
                              private val profileRepository: ProfileRepository,
                              private val masterpassRepository: PaymentFlowRouter
) : BaseViewModel() {
    open fun getMasterpassRepository(): PaymentFlowRouter = masterpassRepository

    /**
     * Set only by initialize. getRequestId and startCountdown throw if they read it before then.
     */
    lateinit var tripData: TripData
    /**
     * initialize replaces it only when given a non-null value. If the first call passes null,
     * later reads such as getCards or getAvailableMethods throw.
     */
    lateinit var initResponse: PaymentInitializeResponseDetail
    var insuranceData: InsuranceData? = null
    var paymentListener: MasterpassSaveCardData? = null
    var cardState: PaymentHeaderOverview? = null
    var installmentMap: HashMap<String, HashMap<String, CommonPaymentInstallmentItem>>? = null

    /**
     * null means no countdown is in progress. startCountdown creates it at 20:00, each tick
     * replaces it, and cancelTimers clears it, which makes the next start begin again from 20:00.
     */
    var countdown: CountdownState? = null
    var paymentSaved: Boolean = false
    /**
     * The one task allowed to tick. A running task that no longer matches this field stops doing
     * anything.
     */
    private var timerTask: TimerTask? = null
    /**
     * When non-empty, this takes precedence over initResponse.storedCards in getCards, and it is
     * what lets the masterpass method into the list.
     */
    var storedCards: ArrayList<CommonPaymentStoredCard>? = null
    private var timer: Timer? = null
    var loaded: Boolean = false

    val finalizeData = SingleLiveEvent<FinalizeDataWrapper>()
    val showLoaderEvent = SingleLiveEvent<Boolean>()
    val refreshEvent = SingleLiveEvent<Boolean>()

    var totalAmount: Double = 0.0
    /**
     * Set as a side effect of getAvailableMethods to whether any payMethod is creditCardPointType.
     * It is only meaningful after that call.
     */
    var hasCardMethod: Boolean = false
        private set

    val messageData = MutableLiveData<ConsumableValue<String>>()
    val markupData = MutableLiveData<CommonPaymentMarkupDataContent?>()
    val titleData = MutableLiveData<String?>()
    val discountData = MutableLiveData<CommonPaymentDiscountContent?>()
    val isLoading = MutableLiveData<Boolean?>()
    val canPay = MutableLiveData<Boolean?>()
    val showForm = MutableLiveData<Boolean?>().apply { value = true }

    var firstLoad = true
    /**
     * Written from the timer thread through postValue in refreshTimerState.
     */
    val timerText = MutableLiveData<SpannableString?>(null)
    val hasTimerMessage = MutableLiveData<Boolean>(false)
    /**
     * Read once, when the view model is constructed.
     */
    private val countriesData = profileRepository.getCountries()

    val isRoundTrip = MutableLiveData<Boolean>()
    val isOneWay = MutableLiveData<Boolean>()

    val checkoutEvent = SingleLiveEvent<Boolean>()
    val paymentTypeEvent = SingleLiveEvent<PaymentType>()

    val masterpassEvent = SingleLiveEvent<Boolean>()
    val isSubmitting = MutableLiveData<Boolean?>()
    val isSuccess = MutableLiveData<Boolean?>()
    /**
     * True during the pause that restartTimerWithLoader inserts before a new countdown starts.
     */
    val loaderVisible = MutableLiveData(false)


    /**
     * Adds the stored-card method only when this view model has no cards of its own but getCards
     * still found some, which means they came from initResponse. Example: own list null and two
     * cards in initResponse adds it; one own card skips it, and masterpass is used instead.
     */
    private fun addStoredCardMethod(
        method: CommonPaymentMethod,
        availableCards: List<CommonPaymentStoredCard>,
        list: MutableList<CommonPaymentMethod>
    ) {
        if (storedCards.isNullOrEmpty() && availableCards.isNotEmpty()) {
            list.add(method)
        }
    }

    private fun addMethod(
        method: CommonPaymentMethod,
        list: MutableList<CommonPaymentMethod>
    ) {
        list.add(method)
    }

    /**
     * Marks the masterpass method as selected before adding it. That selection is what makes
     * getAvailableMethods return early without choosing a default.
     */
    private fun addDefaultStoredMethod(
        method: CommonPaymentMethod,
        storedCards: List<CommonPaymentStoredCard>?,
        list: MutableList<CommonPaymentMethod>
    ) {
        if (!storedCards.isNullOrEmpty()) {
            method.status = true
            list.add(method)
        }
    }

    private fun addOtherMethod(
        method: CommonPaymentMethod,
        availableMethods: MutableList<CommonPaymentMethod>
    ) {
        availableMethods.add(method)
    }


    private fun getCachedBin(bin: String): BinResponse? {
        // Reads the static cache shared through SessionHelper. Its entries are written by
        // loadBinInfo.
        return SessionHelper.binCache[bin] as BinResponse?
    }

    var canProceed: Boolean = true
    var isRefundable: Boolean = true

    /**
     * Runs in viewModelScope, so clearing the view model cancels it. It shows the loader for the
     * given number of seconds (2 gives 2000 ms) and then calls startCountdown. Because
     * cancelTimers has already nulled countdown, the new countdown starts from 20:00.
     */
    private fun restartTimerWithLoader(showLoaderDuration: Int = 2) {
        viewModelScope.launch {
            loaderVisible.value = true
            delay(showLoaderDuration * 1000L)
            loaderVisible.value = false
            startCountdown()
        }
    }

    open var cardNumber: String = ""
    open var expiryDate: String = ""
    open var cardHolderName: String = ""
    var lastCode: String = ""


    /**
     * Keeps the order of payMethods. Types that have no branch here, creditCardPointType among
     * them, are left out. The status flags are set on the objects from initResponse itself, so a
     * later call sees the marks left by earlier calls.
     */
    fun getAvailableMethods(): List<CommonPaymentMethod> {
        val availableCards = getCards()
        val availableMethods = ArrayList<CommonPaymentMethod>()

        val hasCardPointMethod = initResponse.payMethods
            ?.any { it.payMethod == PaymentType.creditCardPointType } ?: false

        hasCardMethod = hasCardPointMethod

        initResponse.payMethods?.forEach { method ->
            when (method.payMethod) {
                PaymentType.creditCardType ->
                    addMethod(method, availableMethods)

                PaymentType.storedCardType ->
                    addStoredCardMethod(method, availableCards, availableMethods)

                PaymentType.masterpassType ->
                    addDefaultStoredMethod(method, storedCards, availableMethods)

                PaymentType.juzdanType,
                PaymentType.girogateType ->
                    availableMethods.add(method)

                PaymentType.shoppingLoanType ->
                    addOtherMethod(method, availableMethods)
            }
        }

        // If own cards exist and an entry is already selected, the list is returned as it is.
        // Example: [creditCard, masterpass] with one stored card keeps masterpass selected; with
        // no stored cards, masterpass is dropped and creditCard becomes the default.
        if (!storedCards.isNullOrEmpty()) {
            val hasSelected = availableMethods.any { it.status }
            if (hasSelected) return availableMethods
        }

        // Varsayılan seçim
        val defaultMethod = availableMethods.firstOrNull()
        // With an empty list nothing is marked.
        defaultMethod?.status = true

        return availableMethods
    }


    /**
     * Uses the same lock as startCountdown and the task body, so a tick that is already queued
     * sees a null timerTask and returns. Nulling countdown makes the next start begin from 20:00.
     */
    @Synchronized
    fun cancelTimers() {
        timerTask?.cancel()
        timer?.cancel()
        timerTask = null
        timer = null
        countdown = null
    }

    @Synchronized
    fun cancelTimerTask() {
        timerTask?.cancel()
        timerTask = null
    }

    open fun getInstallmentNote(): String? = null

    open fun getDiscountNote(): String? = null

    override fun onCleared() {
        super.onCleared()
        reset()
    }

    /**
     * Clears the current subscriptions, so callbacks from any pending loadBinInfo are dropped. A
     * new CompositeDisposable is installed so later calls can keep adding to it.
     */
    fun reset() {
        markupData.value = null
        disposables.clear()
        disposables = CompositeDisposable()
        cancelTimers()
    }


    /**
     * Runs only when the user has both phoneCountry and phoneNumber. The country goes in as the
     * first argument and the number as the second.
     */
    fun submitPhoneNumber() {
        val fullName = getUserFullName()
        if (fullName.isNotEmpty()) {
            masterpassRepository.setPhoneNumber(MobilePhoneNumber(getUserName(), getUserSurname().orEmpty()))
        }
    }

    fun getCards(): List<CommonPaymentStoredCard> {
        // Burada cards yoksa boş liste çevriliyor
        return if (!storedCards.isNullOrEmpty()) storedCards!!
        else initResponse.storedCards ?: emptyList()
    }


    open fun verifyCard(
        cardNumber: String,
        paymentMethod: String,
        isStored: Boolean,
        onCompleted: () -> Unit
    ) {
        // Optional override.
    }

    open fun applyCoupon(couponCode: String) {
        // Optional override.
    }

    /**
     * A cache hit calls onSuccess at once, on the caller's thread, and makes no request. On a
     * miss, the call runs on a new thread and delivers on the main thread. retry(2) allows up to
     * three attempts, and after the last failure onSuccess receives null.
     */
    fun loadBinInfo(binNumber: String, onSuccess: (BinResponse?) -> Unit) {
        val cached = getCachedBin(binNumber)
        if (cached != null) {
            onSuccess(cached)
            return
        }
        val disposable = flightsService.binInfo("https://pay.shop.example/api/v2/common-pay/bin/$binNumber")
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .retry(2L)
            .subscribe(
                { response ->
                    onSuccess(response.data)
                    // Cached after the callback runs. The subscription is tracked so that reset
                    // cancels it.
                    SessionHelper.binCache[binNumber] = response.data
                },
                { onSuccess(null) }
            )
        disposables.add(disposable)
    }

    open fun fetchCardPoints(
        cardPointRequest: CardPointRequest,
        onCompleted: (CardPointResponse?) -> Unit
    ) {
        // Optional override.
    }

    open fun fetchInstallments(
        request: CommonPayInstallmentRequest,
        onSuccess: (CommonPaymentInstallmentsResponse?) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Optional override.
    }

    open fun validateCard(
        cardNumber: String,
        paymentMethod: String,
        isStored: Boolean,
        onCompleted: () -> Unit
    ) {
        // Optional override.
    }

    open fun submitPayment(paymentRequest: JsonObject) {
        // Optional override.
    }




    open fun requestCardPoints(payload: JsonObject, onCompleted: (CardPointResponse?) -> Unit) {
        // Optional override.
    }

    open fun fetchPlannedWarning(
        url: String,
        onSuccess: (PlannedWarningResponse?) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Optional override.
    }

    open fun loadInitResponse(onSuccess: (PaymentInitializeResponseDetail?) -> Unit) {
        // Optional override.
    }

    fun getMobileNumber(): MobilePhoneNumber? {
        return masterpassRepository.getPhoneNumber()
    }

    fun getPhoneNumber(): String {
        // Empty string when the repository holds no phone number.
        return masterpassRepository.getPhoneNumber()?.fullNumber ?: ""
    }



    open fun getRequestId(): String = tripData.requestId

    open fun getHeaders(): Map<String, String> = emptyMap()

    fun getErrorCode(): String? = null

    fun getTotalPrice() = initResponse.walletBalance

    fun getUserId(): Int? = sessionHelper.user.value?.id

    fun isUserLoggedIn(): Boolean = sessionHelper.isLoggedIn()

    /**
     * Returns phoneCountry followed directly by phoneNumber when both are non-empty, otherwise an
     * empty string.
     */
    fun getUserFullName(): String {
        val user = sessionHelper.user.value
        return if (user?.phoneNumber.isNullOrEmpty() || user?.phoneCountry.isNullOrEmpty()) {
            ""
        } else {
            user?.phoneCountry + user?.phoneNumber
        }
    }

    /**
     * Uses markupPrice when markup data holds one, otherwise initResponse.amount, as a Float.
     */
    fun getMarkupRate(): Float = (markupData.value?.markupPrice ?: initResponse.amount).toFloat()

    /**
     * Resets the outputs and form fields, stops the timer and task under the lock, then stores the
     * inputs and calls onInitialized last so that overrides see the new state.
     */
    fun initialize(
        initResponse: PaymentInitializeResponseDetail?,
        tripData: TripData,
        storedCards: ArrayList<CommonPaymentStoredCard>?
    ) {
        markupData.value = null
        discountData.value = null
        isLoading.value = false
        canPay.value = false
        showForm.value = true
        titleData.value = ""
        cardNumber = ""
        expiryDate = ""
        cardHolderName = ""
        isSubmitting.value = false
        isSuccess.value = false
        // countdown is kept here, so a later startCountdown continues from the remaining time
        // rather than from 20:00.
        synchronized(this) {
            timerTask?.cancel()
            timer?.cancel()
            timer = null
            timerTask = null
        }

        this.storedCards = storedCards
        initResponse?.let { this.initResponse = it }
        this.tripData = tripData

        // The flags are copied from the fields of tripData exactly as named there.
        isRoundTrip.value = tripData.departureTimeChanged
        isOneWay.value = tripData.priceMismatchOccurred
        isRefundable = tripData.needLinkToUseMasterpassCards

        onInitialized()
    }

    open fun onInitialized() {
        // Optional override.
    }

    open fun getClient(): Int = initResponse.client

    open fun getPriceBreakdowns(): List<CommonPaymentPriceBreakdown> = emptyList()

    fun getMarkupText(): String = markupData.value?.currency ?: ""

    /**
     * Replaces "TRY" with "TL" in the markup currency. Returns an empty string when there is no
     * markup data.
     */
    fun getMarkupTextTl(): String = markupData.value?.currency?.replace("TRY", "TL") ?: ""

    fun getPlaceholder(): String = ""

    /**
     * Reads cardRegPayStrategy from the "masterpass" method. Only "registerAndPurchase" selects
     * REGISTER_AND_PAYMENT; any other value, or a missing method, gives DIRECT_PAYMENT.
     */
    open fun getFlowType(): PaymentMode {
        return when (val strategy = initResponse.payMethods?.find { it.payMethod == "masterpass" }
            ?.data?.cardRegPayStrategy) {
            "directPayment" -> PaymentMode.DIRECT_PAYMENT
            "registerAndPurchase" -> PaymentMode.REGISTER_AND_PAYMENT
            else -> PaymentMode.DIRECT_PAYMENT
        }
    }

    /**
     * Returns phoneCountry under the same condition that getUserFullName checks.
     */
    fun getUserName(): String {
        val user = sessionHelper.user.value
        return if (user?.phoneNumber.isNullOrEmpty() || user?.phoneCountry.isNullOrEmpty()) {
            ""
        } else {
            user?.phoneCountry.orEmpty()
        }
    }

    /**
     * Returns phoneNumber under the same condition, or an empty string when either part is
     * missing.
     */
    fun getUserSurname(): String? {
        val user = sessionHelper.user.value
        return if (user?.phoneNumber.isNullOrEmpty() || user?.phoneCountry.isNullOrEmpty()) {
            ""
        } else {
            user?.phoneNumber
        }
    }

    @Synchronized
    fun startCountdown() {
        // When the remote flag is off or the module is not Flight, any running countdown is
        // stopped as well.
        if (!RemoteConfig.getBoolean("SHOW_TIMER_ON_FLIGHT_PAYMENT") ||
            tripData.module != ServiceType.Flight
        ) {
            cancelTimers()
            return
        }

        // A task that is already set means a countdown is ticking, so repeated calls don't stack a
        // second ticker.
        if (timerTask != null) return

        if (countdown == null) {
            countdown = CountdownState(minutes = 20, seconds = 0)
            refreshTimerState()
        }

        // A cancelled java.util.Timer cannot schedule again, so a new Timer is created each time.
        timer?.cancel()
        val newTimer = Timer()
        timer = newTimer


        val task = object : TimerTask() {
            // Runs on the Timer thread while holding the view model's lock, the same lock as the
            // @Synchronized methods.
            override fun run(): Unit = synchronized(this@NativePaymentViewModel) {
                // A task replaced or cancelled between ticks exits here.
                if (timerTask !== this) return
                val current = countdown ?: return

                var minutes = current.minutes
                var seconds = current.seconds

                // At 00:00 the timers stop and a new 20-minute countdown starts after the loader.
                // Starting from 20:00, the first run at delay 0 shows 19:59, and the 1201st run,
                // about 1200 s later, restarts the countdown.
                if (minutes <= 0 && seconds <= 0) {
                    cancelTimers()
                    restartTimerWithLoader()
                    return
                }

                // Borrows from minutes when seconds reach zero. Example: 05:00 becomes 04:59, and
                // 04:12 becomes 04:11.
                if (seconds == 0) {
                    minutes--
                    seconds = 59
                } else {
                    seconds--
                }

                // The first field is always "00". Example: "00 : 19 : 59".
                val formatted = "00 : ${minutes.toString().padStart(2, '0')} : ${
                    seconds.toString().padStart(2, '0')
                }"
                val message = "Ödemenizi $formatted içinde tamamlayın."
                // Only the time part is bold. Its start is found with indexOf in the full message.
                val spannable = SpannableString(message).apply {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        message.indexOf(formatted),
                        message.indexOf(formatted) + formatted.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                countdown = CountdownState(minutes = minutes, seconds = seconds, text = spannable)
                refreshTimerState()
            }
        }
        timerTask = task

        timer?.schedule(task, 0L, 1_000L)
    }

    /**
     * postValue is needed because this also runs on the timer thread. hasTimerMessage is posted
     * only when its visibility changes.
     */
    private fun refreshTimerState() {
        val text = countdown?.text
        timerText.postValue(text)
        val shouldShow = !text.isNullOrEmpty()
        if (shouldShow != hasTimerMessage.value) {
            hasTimerMessage.postValue(shouldShow)
        }
    }

    companion object

    open fun showLoader() {
        showLoaderEvent.postValue(true)
    }

    fun clearMobileNumber() {
        masterpassRepository.selectedOption = null
    }
    fun triggerRefresh() {
        refreshEvent.postValue(true)
    }


}
