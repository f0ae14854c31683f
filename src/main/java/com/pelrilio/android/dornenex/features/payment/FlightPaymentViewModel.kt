package com.pelrilio.android.dornenex.features.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dialog.BaseViewModel
import app.flight.api.FlightApi
import app.masterpass.PaymentFlowRouter
import app.scheduler.SchedulerProvider
import app.masterpass.ProfileRepository
import app.support.SessionHelper
import com.dornenex.common.util.PriceFormatter
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.payment.InstallmentCard
import com.dornenex.model.request.model.InsuranceData
import com.dornenex.model.entity.PaymentType
import com.dornenex.model.response.CommonPaymentInstallmentItem
import com.dornenex.model.response.CommonPaymentMethod
import com.dornenex.model.response.CommonPaymentStoredCard
import com.dornenex.model.response.PaymentInitializeResponseDetail
import com.google.gson.JsonObject
import com.pelrilio.android.dornenex.features.payment.model.TripData
import com.pelrilio.android.dornenex.model.wrapper.SearchDetailPassengerWrapper
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/** The flight payment screen's state (a NativePaymentViewModel, as the screen and its payment header binding take it): the payment initialisation of the booking, its amount, and the card payment sent to its callbackUrl. */
class FlightPaymentViewModel @Inject constructor(
    private val flightsService: FlightApi,
    private val scheduler: SchedulerProvider,
    sessionHelper: SessionHelper,
    profileRepository: ProfileRepository,
    private val masterpassRepository: PaymentFlowRouter,
) : NativePaymentViewModel(flightsService, scheduler, sessionHelper, profileRepository, masterpassRepository) {
    var searchRequestId: String = ""
    var showDialogOnBack = true
    private var installmentCard: InstallmentCard? = null

    val totalText = MutableLiveData<String>()
    /** The 3-D Secure page a card payment goes on to. */
    val finalizeUrl = SingleLiveEvent<String>()
    private val passengers = MutableLiveData<List<SearchDetailPassengerWrapper>>()

    /** Shows the initialisation's amount to pay. */
    fun applyInitResponse(showDialogOnBack: Boolean) {
        this.showDialogOnBack = showDialogOnBack
        totalText.value = PriceFormatter.formatPrice(initResponse.amount.toFloat(), initResponse.currency)
    }

    fun setTrip(trip: TripData) {
        tripData = trip
        passengers.value = trip.bookPassengers.orEmpty()
    }

    fun getPassengers(): LiveData<List<SearchDetailPassengerWrapper>> = passengers

    override fun getRequestId(): String = initResponse.requestId

    override fun getMasterpassRepository(): PaymentFlowRouter = masterpassRepository

    /** A payment with a real card (the test card is not offered here). */
    fun getCanPay(): Boolean = false

    fun onFinalizeStarted() {
        progressState.value = false
    }

    fun getInstallmentItems(): List<CommonPaymentInstallmentItem> =
        initResponse.installments?.values?.filterNotNull()?.flatMap { it.values }.orEmpty()

    /** The installments as the Masterpass finalize actions (MasterpassFinalizeAction) read them. */
    val installmentItems: List<CommonPaymentInstallmentItem>
        @JvmName("installmentItemList") get() = getInstallmentItems()

    /** The payment initialisation, which the Masterpass finalize actions hand on as the payment's bank information. */
    val bankInfo: PaymentInitializeResponseDetail get() = initResponse

    /** The pay method of the last payment sent (the initialisation's masterpass method for a stored Masterpass card). */
    var selectedMethod: CommonPaymentMethod? = null
        private set

    /** The extra parameters of the payment's Masterpass log events (Master3DSuccessAction): its request id. */
    val analyticsData: Map<String, String> get() = mapOf("request_id" to initResponse.requestId)

    /** The stored Masterpass card the last payment was sent with. */
    var selectedCard: CommonPaymentStoredCard? = null
        private set

    fun reportInstallmentCard(card: InstallmentCard?) {
        installmentCard = card
    }

    /**
     * Sends a stored Masterpass card's payment to the initialisation's callbackUrl; its answer (finalizeData) carries the
     * Masterpass purchase (masterpassData) that the screen buys through the Masterpass SDK.
     */
    fun payWithMasterpass(card: CommonPaymentStoredCard) {
        selectedMethod = initResponse.payMethods?.firstOrNull { it.payMethod == PaymentType.masterpassType }
        selectedCard = card
        val body = JsonObject().apply {
            addProperty("requestId", initResponse.requestId)
            addProperty("amount", initResponse.amount)
            addProperty("currency", initResponse.currency)
            addProperty("masterpassCardName", card.name)
            addProperty("installment", 1)
            addProperty("payMethod", PaymentType.masterpassType)
        }
        flightsService.finalizePayment(initResponse.callbackUrl, body)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .subscribe({
                val data = it.data?.toWrapper()
                if (data?.masterpassData != null) finalizeData.value = data else progressState.value = false
            }, {
                progressState.value = false
                handleRetrofitError(it)
            }).addTo(disposables)
    }

    /** Sends the card to the initialisation's callbackUrl; its answer names the 3-D Secure page. */
    fun payWithCard(holder: String, number: String, month: String, year: String, cvv: String) {
        val body = JsonObject().apply {
            addProperty("requestId", initResponse.requestId)
            addProperty("amount", initResponse.amount)
            addProperty("currency", initResponse.currency)
            addProperty("cardHolder", holder)
            addProperty("cardNumber", number)
            addProperty("cardExpMonth", month)
            addProperty("cardExpYear", year)
            addProperty("cardCvv", cvv)
            addProperty("installment", 1)
            addProperty("payMethod", "creditCard")
        }
        flightsService.finalizePayment(initResponse.callbackUrl, body)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .subscribe({
                val url = it.data?.toWrapper()?.redirectUrl
                if (url != null) finalizeUrl.value = url else progressState.value = false
            }, {
                progressState.value = false
                handleRetrofitError(it)
            }).addTo(disposables)
    }
}
