/*
 * Drives a checkout screen that pays with a stored card, through either the
 * `PaymentType.masterpass` pay method or a plain card flow, on top of `PaymentViewModel2`.
 * `initializePayment` seeds the state, and `updateStoredCards1` or `selectCard` choose the active
 * card. `refreshBinInfo` then looks up the card prefix through `loadBinInfo`, which uses a shared
 * cache or the network, asks for installments, and finally refreshes the warning banner. Wallet,
 * discount and terms toggles clear the remembered prefix so the next refresh is not skipped.
 * `validateTerms` gates `createPaymentMethod`, which builds a request listing the card payment,
 * any extra method and any card-point payment.
 */
package com.pelrilio.android.dornenex.features.payment

import android.text.Spanned
import android.text.TextUtils
import app.extensions.toUpperCaseAlternate
import cardtek.masterpass.attributes.MasterPassEditText
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.PaymentType
import com.dornenex.model.entity.payment.InstallmentCard
import com.dornenex.model.request.model.CommonPayInstallmentRequest
import com.dornenex.model.response.CommonPaymentInstallmentItem
import com.dornenex.model.response.CommonPaymentMethod
import com.dornenex.model.response.CommonPaymentStoredCard
import com.dornenex.model.response.PaymentInitializeResponseDetail
import com.google.gson.JsonObject
import com.mirovia.turkiye.view.MPText
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.payment.model.TripData
import com.pelrilio.android.dornenex.util.ResourceUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import mapping.formatPrice
import app.flight.api.FlightApi
import app.scheduler.SchedulerProvider
import app.masterpass.ApiVersion
import app.masterpass.ApiVersionHolder
import app.support.ResourceProvider
import app.support.SessionHelper
import app.deeplink2.ConsumableValue
import app.analytics.EventTracker
import payment.CardCvvPayment
import payment.CardPayment
import payment.InstallmentPaymentRequest
import payment.PaymentMethod
import payment.PaymentRequest2
import androidx.lifecycle.MutableLiveData

class MasterpassPaymentHandler(
    resourceProvider: ResourceProvider,
    sessionHelper: SessionHelper,
    private val flightsService: FlightApi,
    private val scheduler: SchedulerProvider,
    masterpassVersioning: ApiVersionHolder
) : PaymentViewModel2(resourceProvider, sessionHelper, masterpassVersioning) {

    /**
     * Flag set through `setStoredCardSelected`. `isCardStored` ORs it with the selected card's
     * `cvvRequired` to decide whether a CVV must be checked.
     */
    private var isStoredCardSelected = false
    private var hasMultipleCards = false
    private var paymentReturnUrl: String? = null
    private var storedCards = null as List<CommonPaymentStoredCard>?
    private var accountKey = null as String?
    lateinit var tripData: TripData
    /**
     * Amount used by the last installment request. Together with `binPrefix`, it lets
     * `refreshBinInfo(false)` skip a lookup for an unchanged card and amount.
     */
    private var selectedAmount = 0.0
    private var totalPrice = ""
    private var paymentNote: String? = ""
    private var paymentReference: String? = ""
    private val masterpassLabel = "Masterpass"
    /**
     * Single-shot event. In the code shown, only the installment failure path posts to it, with
     * `false`.
     */
    val installmentsLoaded = SingleLiveEvent<Boolean>()
    val cvv = MutableLiveData<String>()
    /**
     * Holds the current CVV or expiry error text. `selectCard` and `validateTerms` reset it to
     * null before re-checking.
     */
    val errorMessage5 = MutableLiveData<String>()
    val selectedCard = MutableLiveData<CommonPaymentStoredCard>()
    /**
     * Wraps the card list in `ConsumableValue`, so each emission from `emitStoredCards` is handled
     * once.
     */
    val storedCardsEvent = MutableLiveData<ConsumableValue<List<CommonPaymentStoredCard>>>()
    /**
     * Cleared together with `binPrefix` and `selectedInstallment` whenever the wallet, discount or
     * terms change.
     */
    private var pendingInstallmentText = ""

    /**
     * Sets `binResponse` for a six-digit prefix and then runs `onLoaded`. `onLoaded` runs on a
     * cache hit, on success and on failure, so the installment request in `refreshBinInfo` always
     * proceeds, with a null BIN response when the lookup failed.
     */
    private fun loadBinInfo(binNumber: String, onLoaded: () -> Unit) {
        // On a hit, `onLoaded` runs before `binLoading` is set, and the method returns without any
        // network call.
        findBinResponse(binNumber)?.let {
            setBinResponse(it)
            onLoaded()
            binLoading.value = true
            return
        }

        // The call runs on a new thread and delivers on the main thread, so LiveData can be set
        // directly. `retry(2)` allows up to three attempts before the error branch runs.
        val disposable = flightsService.binInfo("https://pay.example/api/v2/common-pay/bin/$binNumber")
            .subscribeOn(scheduler.newThread2())
            .observeOn(scheduler.mainThread2())
            .retry(2)
            .subscribe(
                {
                    setBinResponse(it.data)
                    // Successful responses are stored in the shared `SessionHelper.binCache` keyed
                    // by prefix, so later lookups for the same prefix can skip the network.
                    SessionHelper.binCache.binResponses[binNumber] = it.data
                    binLoading.value = true
                    onLoaded()

                }, {
                    // Failure clears the BIN data but still marks loading done and continues. It
                    // also hides the progress indicator.
                    setBinResponse(null)
                    binLoading.value = true
                    onLoaded()
                    progressState.postValue(false)
                }
            )

            .addTo(disposables)
    }

    override fun createInstallmentCard(): InstallmentCard? = null

    override fun onPayClicked() {
        super.onPayClicked()
    }


    /**
     * Returns null when `validateTerms` fails, which leaves the UI to show the errors it set.
     * Otherwise the payment list is built in a fixed order: the card payment for
     * `remainingAmount`, then any `selectedPaymentMethod`, then the card-point payment.
     */
    override fun createPaymentMethod(): PaymentRequest2? {
        val z: Boolean = validateTerms()
        if (z) {
            // The coupon id is sent only when coupon entry is enabled and a discount is applied.
            // Otherwise it is an empty string.
            val couponId = if (isCouponEntryEnabled() && hasDiscountApplied()) couponCodeValue.value ?: "" else ""
            val requestId: String = this.requestId
            val successUrl = tripData.finalizeSuccessUrl
            val finalizeSuccessUrl: String = successUrl ?: ""
            val failUrlValue = tripData.finalizeFailUrl
            val failUrl: String = failUrlValue ?: ""
            val paymentRequest = InstallmentPaymentRequest(
                requestId = requestId,
                finalizeSuccessUrl = finalizeSuccessUrl,
                finalizeFailUrl = failUrl,
                couponCodeId = couponId
            )
            if (installmentItems.value != null) {
                // The chosen installment is the first item whose `enabledState` is true. With no
                // enabled item, `installmentId` stays null.
                val selectedInstallment: CommonPaymentInstallmentItem? = this.installmentItems.value?.firstOrNull { item -> item.enabledState.value == true }
                paymentRequest.installmentId = selectedInstallment?.installment
            }
            val accumulatedPayments = mutableListOf<PaymentMethod>()
            val remaining = remainingAmount

            // The card payment is added only when money is left after wallet, balance or points.
            // Example: with a `remainingAmount` of 150.0 and installment 3, the card entry carries
            // 150.0 and 3. With nothing selected, the installment defaults to 1.
            if (remaining > 0.0) {
                // The masterpass path sends the account key and `masterpassCardId`. The CVV is not
                // taken from `cvv.value` here, because in that flow it is checked in the SDK
                // field.
                val payment: PaymentMethod = if (isMasterpassPayment()) {
                    val paymentToken = nativePaymentViewModel.paymentToken
                    val maskedNumber = selectedCard.value?.maskedNumber ?: ""
                    val cardName = selectedCard.value?.name ?: ""
                    val cardNumber = selectedCard.value!!.cardNumber ?: ""
                    val accountKey = this.accountKey ?: ""
                    val masterpassCardId = selectedCard.value!!.masterpassCardId
                    val userId = sessionHelper.user.value?.id?.toString() ?: ""
                    val email = sessionHelper.user.value?.email ?: ""
                    CardCvvPayment(
                        remaining,
                        paymentToken,
                        maskedNumber,
                        cardName,
                        cardNumber,
                        accountKey,
                        masterpassCardId,
                        userId,
                        email,
                        selectedInstallment?.installment ?: 1
                    )
                } else {
                    // The plain card path sends `cardId` and the CVV typed into `cvv`, checked
                    // earlier to be at least three characters.
                    val cardNumber: String = selectedCard.value?.cardNumber ?: ""
                    val installmentItem = selectedInstallment
                    CardPayment(remaining, cardNumber, installmentItem?.installment ?: 1,
                        nativePaymentViewModel.paymentToken,
                        sessionHelper.user.value?.id?.toString() ?: "",
                        sessionHelper.user.value?.email ?: "",
                        (selectedCard.value?.cardId ?: ""),
                        cvv.value ?: "")
                }
                accumulatedPayments.add(payment)
            }

            selectedPaymentMethod?.let {
                accumulatedPayments.add(it)
            }

            // The card-point payment object is filled from the selected card and session before it
            // is added. It always uses one installment and the `PaymentType.masterpass` pay
            // method.
            creditCardPointPayment?.apply {
                cardNumber             = selectedCard.value?.cardNumber ?: ""
                sessionId              = paymentSessionId
                cardId                 = selectedCard.value?.cardId ?: ""
                rewardName             = bankInfo?.rewardName ?: ""
                msisdn                 = nativePaymentViewModel.msisdn
                userId                 = nativePaymentViewModel.userId
                setCardCvvValue(cvv.value ?: "")
                installment            = 1
                payMethod              = PaymentType.masterpass
                accumulatedPayments.add(this)
            }

            paymentRequest.paymentInfo = accumulatedPayments
            return paymentRequest
        }
        return null
    }

    /**
     * Requests the planned warning for the current prefix and pay method. The banner is visible
     * only when the response warning, or else the selected method's warning, is non-empty after
     * trimming.
     */
    private fun refreshWarning() {
        val binPrefix = this.binPrefix
        val pm = selectedMethod?.payMethod
        val url = "https://pay.example/api/v2/common-pay/planned-warning?bin=$binPrefix&locale=TRY&payMethod=$pm"
        nativePaymentViewModel.requestPlannedWarning(
            url,
            { response ->
                plannedWarningLiveData.value = response
                val plain = response?.warning ?: selectedMethod?.warning
                val text = plain?.let { it.trim().toString() }.orEmpty()
                warningVisible.value = text.isNotEmpty()
                warningText.value = response?.toSpannedWarning(selectedMethod?.warning)

            },
            {
                // On failure, all warning state is cleared so that no stale banner stays visible.
                plannedWarningLiveData.value = null
                warningVisible.value = false
                warningText.value = null
            }
        )
    }

    fun cardWarningText(): Spanned? = null

    fun hasCardWarning(): Boolean = isMasterpassPayment() && cardWarningText() != null


    fun isMasterpassPayment(): Boolean =
        selectedMethod?.payMethod == PaymentType.masterpass


    fun isMultipleCards(): Boolean = hasMultipleCards


    /**
     * True when the selected card needs a CVV or the stored-card flag was set. It controls whether
     * `validateTerms` checks the CVV.
     */
    fun isCardStored(): Boolean = selectedCard.value?.cvvRequired ?: false || isStoredCardSelected

    fun setStoredCardSelected(z: Boolean) {
        isStoredCardSelected = z
    }


    fun merchantId(): String? {
        return initResponse.privacyUrl
    }

    fun agreementUrl(): String? {
        return initResponse.agreementUrl
    }

    /**
     * Moves the wallet amount into or out of the payment, and returns early when the selected
     * method is not valid. Blanking `binPrefix` stops the dedupe check in `refreshBinInfo(false)`
     * from skipping, because the payable amount has changed.
     */
    override fun onWalletChanged(z: Boolean) {
        super.onWalletChanged(z)
        if (!isSelectedMethodValid()) {
            return
        }
        walletAmount = if (z) cardPointValue else 0.0
        pendingInstallmentText = ""
        binPrefix = ""
        selectedInstallment = null
        refreshBinInfo(false)
    }

    /**
     * Resets the installment choice and the remembered prefix after a discount change, but only
     * when the selected method is valid.
     */
    override fun onDiscountChanged() {
        super.onDiscountChanged()
        if (!isSelectedMethodValid()) {
            return
        }
        pendingInstallmentText = ""
        binPrefix = ""
        selectedInstallment = null
    }

    /**
     * Applies or removes `availableBalance` before reloading installments for the new payable
     * amount. It then records the toggle as an event with `isChecked` set to "1" or "0".
     */
    override fun onTermsChanged(z: Boolean) {
        super.onTermsChanged(z)
        if (!isSelectedMethodValid()) {
            return
        }
        selectedInstallment = null
        pendingInstallmentText = ""
        binPrefix = ""
        balanceAmount = if (z) availableBalance else 0.0
        refreshBinInfo(false)
        val hashMap = HashMap<String, String>()
        hashMap["isChecked"] = if (z) "1" else "0"
        EventTracker.sendEvent(
            ResourceUtils.getString(R.string.payment),
            hashMap
        )

    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the pending BIN lookups and installs a fresh container for any later
        // subscriptions.
        disposables.clear()
        disposables = CompositeDisposable()
    }
    /**
     * With `z` false, it needs a valid method and stops when the prefix and amount match the last
     * request. Example: a card starting 123456 at 200.0, requested twice, gives one request. With
     * `z` true, it always reloads. It does nothing when no card is selected.
     */
    fun refreshBinInfo(z: Boolean = false) {
        if (selectedCard.value == null) return

        val prefix: String = selectedCard.value?.cardNumber?.substring(0, 6) ?: ""
        val amount: Double

        if (!z) {
            if (!isSelectedMethodValid()) {
                return
            }
            amount = payableAmount
            if (binPrefix == prefix && selectedAmount == amount) {
                return
            }
        } else {
            amount = payableAmount
        }


        // `binPrefix` and `selectedAmount` are only updated inside the callback, so a second call
        // made before the lookup finishes is not deduplicated.
        selectedBin = prefix

        loadBinInfo(prefix) {
            // A brand icon whose URL contains "default" is ignored. Otherwise it is written into
            // the card's `numberLiveData`.
            binResponse?.cardBrandIcon?.takeIf { !it.contains("default") }?.let { icon ->
                val iconUrl = icon.takeIf { !it.contains("default") }
                if (iconUrl != null) {
                    selectedCard.value?.numberLiveData?.value = iconUrl
                }
            }

            // In the same way, a non-default program icon goes into the card's `nameLiveData`.
            binResponse?.cardProgramIcon?.let { programIcon ->
                programIcon.takeIf { !it.contains("default") }?.let {
                    selectedCard.value?.nameLiveData?.value = it
                }
            }

            val installmentBody = CommonPayInstallmentRequest(
                amount = amount,
                client = initResponse.client,
                category = initResponse.category,
                binNumber = prefix
            )
            binPrefix = prefix
            selectedAmount = amount

            // On success, it stores the installment map, clears any previous choice, publishes the
            // sorted list and enables installments. It then prepares the installment view and
            // refreshes the warning.
            nativePaymentViewModel.requestInstallments(
                installmentBody,
                { response ->

                    installmentMap = response?.data

                    selectedInstallment = null


                    val list =
                        getSortedInstallments(
                            binResponse
                        )
                    setInstallmentItems(
                        getSortedInstallmentsFromMap(
                            nativePaymentViewModel.installmentMap,
                            binResponse
                        )
                    )
                    setStoredCardSelected(selectedCard.value?.cvvRequired ?: false)

                    installmentItems.value = list

                    // Installments are offered only when the method supports them, the list is
                    // non-empty and the requested amount is above zero.
                    installmentAvailable =
                        selectedMethod?.installment == true && list.isNotEmpty() && (installmentBody.amount
                            ?: 0.0) > 0.0

                    nativePaymentViewModel.prepareInstallments(prefix, selectedMethod?.payMethod, false)
                    {
                        installmentsLoading.value = true
                    }

                    installmentsLoading.value = true

                    // A card that needs a CVV raises `cardError`, so the CVV input is highlighted.
                    if (isCardStored()) cardError.value = true

                    refreshWarning()


                },
                {
                    // On failure, it clears the installments, the stored-card flag and the warning
                    // state, then still calls `refreshWarning` for the method-level text.
                    installmentItems.postValue(null)
                    installmentMap = null
                    setStoredCardSelected(false)
                    showDialog.value = false
                    installmentItems.value = null
                    selectedInstallment = null
                    installmentsLoading.value = true
                    installmentsLoaded.postValue(false)
                    plannedWarningLiveData.value = null
                    warningVisible.value = false
                    refreshWarning()
                }
            )


        }
    }


/**
 * Makes `card` the only selected card. It clears the CVV, the error and the installments left from
 * the previous card. Installments are reloaded only when a caller runs `refreshBinInfo`
 * afterwards.
 */
fun selectCard(card: CommonPaymentStoredCard) {
        cvv.value = ""
        errorMessage5.value = null
        installmentItems.value = null

        resolveStoredCards().forEach {
            it.selected = false
        }

        card.selected = true
        // `postValue` is followed by a direct set, so `selectedCard.value` is already the new card
        // when this returns. This requires a main-thread call.
        selectedCard.postValue(card)
        selectedCard.value = card
        bankName = card.name ?: ""
    }


    /**
     * The index refers to `resolveStoredCards`, meaning the explicit list when it is non-empty,
     * otherwise the init response cards.
     */
    fun selectCardAt(index: Int) {
        val card = resolveStoredCards()[index]
        selectCard(card)
    }


    /**
     * Adds card checks to the base result, but only when a card is paying something. It also emits
     * `validationEvent` with the inverted result, so true means validation failed.
     */
    override fun validateTerms(): Boolean {
        var z  = super.validateTerms()
        errorMessage5.value = null
        if ((remainingAmount > 0.0)) {
            if (isCardStored()) {
                var valid = true
                if (isMasterpassPayment()) {
                    // The masterpass CVV field type depends on the API version: V2 uses
                    // `MasterPassEditText` and V3 uses `MPText`. Other versions leave `valid`
                    // true. A missing or mismatched field counts as invalid.
                    when (apiVersion) {
                        ApiVersion.V2 -> {
                            val field = masterpassCvvTextField as? MasterPassEditText
                            valid = field?.validate() == true
                        }

                        ApiVersion.V3 -> {
                            val field = masterpassCvvTextField as? MPText
                            valid = field?.validate() == true
                        }

                        else -> {}
                    }
                    if (!valid) {
                        val msg = resourceProvider.getString(R.string.please_enter_cvv)
                        errorMessage5.value = msg
                        cardError.value = true
                        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.please_select_cvv))
                    }
                } else {
                    val cvvText = cvv.value ?: ""
                    // Plain cards need a CVV of at least three characters. An empty or null value
                    // fails.
                    valid = !TextUtils.isEmpty(cvvText) && cvvText.length >= 3
                    if (!valid) {
                        errorMessage5.value = resourceProvider.getString(R.string.invalid_cvv)
                        cardError.value = true
                        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.please_select_cvv))
                    }
                }
                if (!valid) z = false
            }
            val selected = selectedCard.value
            // An expired selected card fails validation even when the CVV is fine, and its message
            // replaces any CVV message.
            if (selected?.isExpired == true) {
                z = false
                errorMessage5.value = resourceProvider.getString(R.string.card_expired_error_message)
            }
        }
        validationEvent.value = ConsumableValue(!z)
        return z
    }

    fun emitStoredCards() {
        val cards = resolveStoredCards()
        storedCardsEvent.value = ConsumableValue(cards)
    }

    /**
     * Replaces the card list and method, selects the first card and forces a BIN and installment
     * reload, skipping the dedupe check.
     */
    fun updateStoredCards1(
        paymentType: CommonPaymentMethod,
        cardList: List<CommonPaymentStoredCard>
    ) {
        storedCards = cardList
        selectedMethod = paymentType

        hasMultipleCards = resolveStoredCards().size > 1
        selectCardAt(0)
        refreshBinInfo(true)
    }


    /**
     * Must run before the other calls. It sets the lateinit `tripData` that `createPaymentMethod`
     * reads, and the `initResponse` used by `resolveStoredCards`.
     */
    fun initializePayment(
        requestId: String,
        initResponse: PaymentInitializeResponseDetail,
        paymentType: CommonPaymentMethod,
        paymentReference: String?,
        paymentNote: String?,
        totalPrice: String,
        isStoredCard: Boolean,
        paymentReturnUrl: String?,
        accountKey: String?,
        storedCards: List<CommonPaymentStoredCard>?,
        tripData: TripData
    ) {
        // The state is reset first, so the values assigned below are not cleared by it.
        resetState()
        cvv.postValue("")
        paymentReady.postValue(false)
        this.storedCards = storedCards
        this.paymentReturnUrl = paymentReturnUrl
        useStoredCard = isStoredCard
        this.requestId = requestId
        selectedMethod = paymentType
        this.initResponse = initResponse

        this.paymentReference = paymentReference
        this.paymentNote = paymentNote
        this.totalPrice = totalPrice
        this.accountKey = accountKey
        this.tripData = tripData

        // The first resolved card becomes the default. It is posted, so `selectedCard.value`
        // updates later on the main thread.
        val defaultCard = resolveStoredCards()[0]
        defaultCard.selected = true
        bankName = defaultCard.name ?: ""
        selectedCard.postValue(defaultCard)

        hasMultipleCards = resolveStoredCards().size > 1
        // Shows the initial warning when `plannedWarningText` returns text. Otherwise the warning
        // is hidden.
        plannedWarningText()?.let {
            initialWarningText.value = it
            warningVisibleLive.value = true
        } ?: run {
            warningVisibleLive.value = false
        }


    }

    /**
     * Loads the reward points for the selected card. Card points are switched off when the method
     * has no card-point support, when no card is selected, or when the pay method is not
     * masterpass.
     */
    fun loadCardPoints() {
        val method = selectedMethod
        if (method?.cardPoint != true) {
            bankInfo = null
            cardPointAvailable.value = false
            cardPointChecked.value = false
            cardPointAmount.value = null
            return
        }

        val card = selectedCard.value ?: run {
            bankInfo = null
            cardPointAvailable.value = false
            cardPointChecked.value = false
            cardPointAmount.value = null
            return
        }



        if (!isMasterpassPayment()) {
            bankInfo = null
            cardPointAvailable.value = false
            cardPointChecked.value = false
            cardPointAmount.value = null
            return
        }

        // The request body comes from the selected card, the account key, the session user and the
        // current `bankInfo` reward name.
        val body = JsonObject().apply {
            addProperty("cardAlias", card.name.orEmpty())
            addProperty("accountKey", accountKey.orEmpty())
            addProperty("cardNumber", card.cardNumber.orEmpty())
            addProperty("payMethod", PaymentType.masterpass)
            addProperty("userId", sessionHelper.user.value?.id?.toString() ?: "")
            addProperty("clientId", clientId)
            addProperty("requestId", requestId)
            addProperty("rewardName", bankInfo?.rewardName)
        }

        nativePaymentViewModel.fetchCardPoints(body) { res ->

            bankInfo = res?.toCardPoint()
            bankInfo?.apply {
                // The returned amount is divided by 100. Example: 12500 becomes 125.0 before
                // `cardPointValue` is read.
                amount = (bankInfo?.amount ?: 0.0) / 100.0
            }

            val hasPoints = cardPointValue > 0.0
            // Availability depends on `isMinimumAmountMet`. The checkbox starts checked when the
            // card has any points.
            cardPointAvailable.value = isMinimumAmountMet()
            cardPointChecked.value = hasPoints

            val priceVal = bankInfo?.let { info ->
                val memVal = if (hasPoints) cardPointValue else null
                // The label shows `cardPointValue` when points exist. Otherwise it shows
                // `defaultBalance()`.
                info.formatPrice(memVal ?: defaultBalance())
            }
            cardPointAmount.value = priceVal

            loadingState.value = ConsumableValue(true)
        }
    }

    fun setStoredCards(list: List<CommonPaymentStoredCard>) {
        storedCards = list
    }


    /**
     * Sends the upper-cased six-character prefix of the selected card to `submitCard`, then forces
     * a BIN and installment reload in its callback.
     */
    override fun onLoadingChanged(z: Boolean) {
        if (selectedCard.value == null) {
            return
        }
        val card = selectedCard.value?.cardNumber?.toUpperCaseAlternate()?.substring(0, 6) ?: ""
        val prefix = card
        submitCard(prefix, selectedMethod?.payMethod, z) {
            refreshBinInfo(true)
        }

    }

    // Uses the explicitly set cards when present, otherwise the cards from the init response.
    private fun resolveStoredCards(): List<CommonPaymentStoredCard> =
        storedCards?.takeIf { it.isNotEmpty() }
            ?: initResponse.storedCards
            ?: emptyList()


}
