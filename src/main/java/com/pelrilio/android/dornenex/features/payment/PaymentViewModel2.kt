/*
 * Holds the shared state of a payment screen (the init response, the selected method, BIN and card
 * data, and wallet, card-point and coupon discounts) and exposes it as LiveData for the view.
 * observeViewModel must run after nativePaymentViewModel is assigned. It borrows the coupon and
 * discount LiveData from that model, so both models share the same instances, and it installs
 * forever-observers that route wallet, card-point and discount changes into open hooks that
 * subclasses override. Most amount getters start from nativePaymentViewModel.totalAmount, subtract
 * walletAmount or discountAmount and clamp with max/min, so they recompute on every read.
 * Subclasses build the installment card and the final PaymentRequest2.
 */
package com.pelrilio.android.dornenex.features.payment

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import app.dialog.BaseViewModel
import app.deeplink2.ConsumableValue
import app.masterpass.ApiVersion
import app.masterpass.ApiVersionHolder
import app.response.CardPointWrapper
import app.support.ResourceProvider
import app.support.SessionHelper
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.entity.BinResponse
import com.dornenex.model.entity.PlannedWarningResponse
import com.dornenex.model.entity.payment.InstallmentCard
import com.dornenex.model.response.CommonPaymentDiscountContent
import com.dornenex.model.response.CommonPaymentInstallmentItem
import com.dornenex.model.response.CommonPaymentMethod
import com.dornenex.model.response.PaymentInitializeResponseDetail
import com.pelrilio.android.dornenex.util.ResourceUtils
import payment.CardPointPayment
import com.pelrilio.android.dornenex.model.request.model.CardPointRequest
import payment.PaymentMethod
import payment.PaymentRequest2
import payment.WalletPayment
import java.math.BigDecimal
import kotlin.math.max
import kotlin.math.min

/**
 * paymentMethod and initResponse are lateinit and must be set before any getter that reads them,
 * or an UninitializedPropertyAccessException is thrown. Only formattedMessages and
 * isSelectedMethodValid check initialization first.
 */
abstract class PaymentViewModel2(
    val resourceProvider: ResourceProvider,
    val sessionHelper: SessionHelper,
    private val masterpassVersioning: ApiVersionHolder
) : BaseViewModel() {

    // ViewModels
    lateinit var nativePaymentViewModel: NativePaymentViewModel

    // Data fields
    protected lateinit var initResponse: PaymentInitializeResponseDetail
    /**
     * Its flags decide whether login is required and whether the card-point, wallet and coupon
     * features apply.
     */
    protected lateinit var paymentMethod: CommonPaymentMethod
    var binResponse: BinResponse? = null
    var cardPoints: CardPointWrapper? = null
    var couponCode: String = ""
    var selectedInstallment: CommonPaymentInstallmentItem? = null
    var installmentItems: List<CommonPaymentInstallmentItem>? = null
    /**
     * The outer key is a bank code, matched against BinResponse.bankCode in getInstallments. Only
     * the inner map's values are used as installment options.
     */
    var installmentMap: HashMap<String, HashMap<String, CommonPaymentInstallmentItem>>? = null
    var walletAmount: Double = 0.0
    var discountAmount: Double = 0.0
    var termsAccepted: Boolean = false
    /**
     * Holds the last walletEnabled value forwarded to onWalletToggled, so a repeated value does
     * not fire the hook twice. It starts false, so an initial false is never forwarded.
     */
    private var lastWalletSelection: Boolean = false
    var bankName: String = "Kartım"
    var binPrefix: String = ""
    var cardNumberText: String = ""
    var cardHolderLabel: String = ""
    /**
     * hasWalletBalance compares this threshold against card points.
     */
    private val minimumAmount = 10.0

    /**
     * These are invoked only from updateInitResponse and resetCardPoints, and always with true.
     */
    private var onInitResponseUpdated: ((Boolean) -> Unit)? = null
    private var onCardPointsReset: ((Boolean) -> Unit)? = null

    // LiveData properties
    val loadingState = MutableLiveData<ConsumableValue<Boolean>>()
    val errorMessage = MutableLiveData<ConsumableValue<String>>()
    val couponResult = MutableLiveData<ConsumableValue<Boolean>>()

    /**
     * Assigned in observeViewModel from nativePaymentViewModel; reading these before that call
     * throws.
     */
    lateinit var couponNumber: MutableLiveData<String>
    lateinit var couponDiscountAvailable: MutableLiveData<Boolean>
    lateinit var couponDiscountVisible: MutableLiveData<Boolean>
    lateinit var couponEntryEnabled: MutableLiveData<Boolean>
    lateinit var masterpassCvvTextField: EditText

    /**
     * Stays null until observeViewModel runs, so hasDiscountApplied returns false before then.
     */
    var discountContent: MutableLiveData<CommonPaymentDiscountContent>? = null
        private set

    val processing = MutableLiveData<Boolean>()
    val paymentEnabled = MutableLiveData<Boolean>()
    val walletVisible = MutableLiveData<Boolean>()
    val infoMessage = MutableLiveData<Spanned>()
    val couponLoading = MutableLiveData(false)
    val warningText = MutableLiveData<Spanned>()
    val cardLoaded = MutableLiveData(false)
    val payEnabled = MutableLiveData<Boolean>()
    val cardFormVisible = MutableLiveData<Boolean>()
    val couponInputVisible = MutableLiveData(false)
    val couponChecking = MutableLiveData(false)
    val couponMessage = MutableLiveData<String>()
    val plannedWarning = MutableLiveData<PlannedWarningResponse>()
    val validationMessage = MutableLiveData<String?>()
    val installmentSelected = MutableLiveData<Boolean>()
    val installmentEnabled = MutableLiveData(false)
    val installmentList = MutableLiveData<List<CommonPaymentInstallmentItem>>()
    val installmentLoaderVisible = MutableLiveData(false)
    val walletEnabled = MutableLiveData(false)
    val walletFlag = MutableLiveData<Boolean>()
    val pointInfoVisible = MutableLiveData<Boolean>()
    /**
     * Starts as null so its observer ignores everything until a real selection is made.
     */
    val cardPointsSelected = MutableLiveData<Boolean?>(null)
    val cardPointsAvailable = MutableLiveData<Boolean>()
    val cardPointsLoading = MutableLiveData<Boolean>()
    val payableLabel = MutableLiveData<String>()

    fun setInitResponseListener(listener: ((Boolean) -> Unit)?) {
        this.onInitResponseUpdated = listener
    }

    fun setCardPointsResetListener(listener: ((Boolean) -> Unit)?) {
        this.onCardPointsReset = listener
    }

    /**
     * Returns the method's login requirement; onPayClicked uses it to stop guests.
     */
    private fun isCardPaymentReady(): Boolean {
        return paymentMethod.isLoginRequired
    }

    val cardPointAmount: Double
        get() = cardPoints?.amount ?: 0.0

    /**
     * remainingAmount is already clamped at zero. For example, total 100, wallet 30 and discount
     * 10 give 60, which is formatted with "TL" into the resource string.
     */
    fun getTotalTextValue(): String {
        return String.format(
            ResourceUtils.getString(2132017631),
            PriceFormatter.formatPrice(max(remainingAmount.toFloat(), 0f), "TL")
        )
    }

    open fun onPayClicked() {
        // A guest paying with a login-required method raises loginRequired on the shared model and
        // stops there.
        if (!sessionHelper.isLoggedIn && isCardPaymentReady()) {
            nativePaymentViewModel.loginRequired.value = true
            return
        }
        couponDiscountVisible.value = true
    }

    protected fun observeViewModel() {
        this.couponDiscountAvailable = nativePaymentViewModel.couponDiscountAvailable
        this.couponDiscountVisible = nativePaymentViewModel.couponDiscountVisible
        this.couponEntryEnabled = nativePaymentViewModel.couponEntryEnabled
        this.couponNumber = nativePaymentViewModel.couponNumber
        this.discountContent = nativePaymentViewModel.discountContent
        // postValue delivers these on the main thread after this method returns, not immediately.
        couponEntryEnabled.postValue(true)
        walletFlag.postValue(true)
        cardPointsAvailable.postValue(false)

        // Re-run validation once the checkbox changes after a failed attempt
        walletVisible.observeForever {
            if (this.termsAccepted) {
                val couponEvent = this.couponResult.value
                // couponResult holds !isValid from validateTerms, so true here means the last
                // validation failed. peekContent reads it without consuming the event.
                if (couponEvent != null && couponEvent.peekContent()) {
                    this.validateTerms()
                }
            }
        }

        walletEnabled.observeForever { newFlag ->
            if (newFlag != null) {
                // Forwards only real changes while walletFlag is true. For example, true posted
                // twice runs onWalletToggled once.
                if (walletFlag.value == true && lastWalletSelection != newFlag) {
                    this.onWalletToggled(newFlag)
                    lastWalletSelection = newFlag
                }
            }
        }

        cardPointsSelected.observeForever { selected ->
            if (selected != null) {
                // The hook receives true only when points are also available, but the raw
                // selection is mirrored to the shared model.
                this.onCardPointsToggled(selected && cardPointsAvailable.value == true)
                this.nativePaymentViewModel.cardPointsSelected.value = selected
            }
        }

        this.discountContent?.observeForever {
            this.onDiscountContentChanged()
        }
    }

    /**
     * Clears the coupon code. When a reset is requested and the method supports card points,
     * cardPoints is cleared and the reset listener fires before the init listener. Both branches
     * notify onInitResponseUpdated, and paymentMethod must already be set.
     */
    fun updateInitResponse(initResponse: PaymentInitializeResponseDetail, resetCardPoints: Boolean) {
        this.initResponse = initResponse
        couponCode = ""
        if (resetCardPoints && paymentMethod.isCardPointEnabled) {
            cardPoints = null
            onCardPointsReset?.invoke(true)
            onInitResponseUpdated?.invoke(true)
        } else {
            onInitResponseUpdated?.invoke(true)
        }
    }

    /**
     * Always clears cardPoints, but notifies the listener only for methods with card points
     * enabled.
     */
    fun resetCardPoints() {
        cardPoints = null
        if (paymentMethod.isCardPointEnabled) {
            onCardPointsReset?.invoke(true)
        }
    }

    val orderId: Int
        get() = initResponse.orderId

    /**
     * Clears the previous message first. Validation fails only when termsAccepted is set while
     * walletVisible isn't true, and the inverted result goes to couponResult for the walletVisible
     * observer.
     */
    open fun validateTerms(): Boolean {
        validationMessage.value = null
        val isValid: Boolean
        if (termsAccepted && walletVisible.value != true) {
            validationMessage.value = resourceProvider.getString(2132020695)
            isValid = false
        } else {
            isValid = true
        }
        couponResult.value = ConsumableValue(!isValid)
        return isValid
    }

    fun getWalletLimitText(): String? {
        val usableAmount = usableWalletAmount
        // When maxWalletAmount is 0, walletLimit is used instead, which ignores the discount. For
        // example, total 100, discount 100 and balance 40 show 40 rather than nothing.
        var amount: Double? = if (!hasWalletAmount) walletLimit else usableAmount
        if (!paymentMethod.isWalletEnabled) {
            amount = null
        }
        if (amount != null) {
            return ResourceUtils.getStringWithArg(2132019881, PriceFormatter.formatPrice(amount.toFloat(), ""))
        }
        return null
    }

    fun getRemainingText(): String? {
        // Returns null when no wallet amount is usable, and otherwise formats it with
        // PriceFormatter.decimalFormat.
        if (this.usableWalletAmount > 0.0) {
            val value = PriceFormatter.decimalFormat.format(this.usableWalletAmount)
            return ResourceUtils.getStringWithArg(2132017204, value)
        } else {
            return null
        }
    }

    /**
     * Joins the non-null messages with newlines and renders them as HTML. Returns null before
     * initResponse is set, when messages is null, or when the joined text is empty.
     */
    val formattedMessages: Spanned?
        get() {
            var spannableStringBuilder: SpannableStringBuilder? = null
            if (this::initResponse.isInitialized) {
                val joinToString = initResponse.messages
                    ?.map { it.message }
                    ?.filterNotNull()
                    ?.joinToString("\n")
                    ?.takeIf { it.isNotEmpty() }
                if (joinToString != null) {
                    val fromHtml = Html.fromHtml(joinToString)
                    spannableStringBuilder = SpannableStringBuilder(fromHtml)
                }
            }
            return spannableStringBuilder
        }

    protected fun getPaymentTypeState(): PaymentMethod? {
        // The wallet payment needs walletFlag, walletEnabled and a positive walletAmount, but it
        // carries usableWalletAmount, not walletAmount. The email falls back to an empty string.
        if (walletFlag.value == true && walletEnabled.value == true && this.walletAmount > 0.0) {
            val payableAmountValue = this.usableWalletAmount
            val email: String = initResponse.user?.email ?: ""
            return WalletPayment(payableAmountValue, email, "ENC")
        }
        return null
    }

    /**
     * Uses discountAmount as the card-point amount. Returns null when points are unavailable or
     * the amount is not positive, and the currency defaults to "TL".
     */
    protected fun createCardPointPayment(): CardPointPayment? {
        if (cardPointsAvailable.value == true) {
            val amount = discountAmount
            if (amount > 0.0) {
                return CardPointPayment(amount, cardPoints?.currency ?: "TL")
            }
        }
        return null
    }

    /**
     * Same rules as createCardPointPayment, but builds the request model instead.
     */
    protected fun createCardPointRequest(): CardPointRequest? {
        if (cardPointsAvailable.value == true) {
            val amount = discountAmount
            if (amount > 0.0) {
                return CardPointRequest(amount, cardPoints?.currency ?: "TL")
            }
        }
        return null
    }

    fun checkBin(cardNumber: String, paymentType: String, isStoredCard: Boolean, onCompleted: () -> Unit) {
        nativePaymentViewModel.checkBin(cardNumber, paymentType, isStoredCard, onCompleted)
    }

    open fun onWalletChanged(enabled: Boolean) {
    }

    /**
     * Compares card points with minimumAmount: 9.99 gives false and 10.0 gives true.
     */
    fun hasWalletBalance(): Boolean {
        return this.cardPointAmount >= minimumAmount
    }

    /**
     * For example, total 100, wallet 20 and discount 5 give 75. A selected 3-installment plan with
     * totalAmount 78 replaces this with 78, ignoring wallet and discount. The result is never
     * negative.
     */
    val remainingAmount: Double
        get() {
            var remaining = BigDecimal(nativePaymentViewModel.totalAmount.toString()).toDouble() -
                walletAmount - discountAmount

            // A multi-installment selection replaces the amount with its own total
            val installment: CommonPaymentInstallmentItem? = selectedInstallment
            if (installment != null) {
                if (installment.installmentCount > 1) {
                    remaining = installment.totalAmount
                }
            }

            return max(remaining, 0.0)
        }

    val isCouponEntryEnabled: Boolean
        get() = paymentMethod.isCouponEnabled

    /**
     * True only if coupons are enabled for the method and the shared discount content holds a
     * value.
     */
    protected fun hasDiscountApplied(): Boolean {
        if (this.isCouponEntryEnabled) {
            if (this.discountContent?.value != null) {
                return true
            }
        }
        return false
    }

    /**
     * Checks initialization first, so it is safe to read before a method is set.
     */
    val isSelectedMethodValid: Boolean
        get() = this::paymentMethod.isInitialized &&
            paymentMethod.type == nativePaymentViewModel.selectedPaymentType

    /**
     * Card points capped by the order total. For example, total 50 and points 80 give 50.
     */
    val priceBreakdown: Double
        get() = min(max(BigDecimal(nativePaymentViewModel.totalAmount.toString()).toDouble(), 0.0), cardPointAmount)

    /**
     * Unlike maxWalletAmount, this does not subtract discountAmount.
     */
    val walletLimit: Double
        get() = min(
            max(BigDecimal(nativePaymentViewModel.totalAmount.toString()).toDouble(), 0.0),
            initResponse.walletBalance
        )

    val hasWalletAmount: Boolean
        get() = maxWalletAmount > 0.0

    val isWalletUsable: Boolean
        get() = usableWalletAmount > 0.0 && paymentMethod.isWalletEnabled

    /**
     * Same arithmetic as remainingAmount, but without the installment override.
     */
    val payableAmount: Double
        get() = max(
            BigDecimal(nativePaymentViewModel.totalAmount.toString()).toDouble() - walletAmount - discountAmount,
            0.0
        )

    val isWalletVisible: Boolean
        get() = paymentMethod.isWalletEnabled && usableWalletAmount > 0.0

    open fun refreshPaymentInfo() {
    }

    protected open fun onCardPointsToggled(enabled: Boolean) {
    }

    /**
     * The posted false arrives later and may reach onWalletToggled(false) if the last forwarded
     * selection was true.
     */
    override fun onCleared() {
        walletEnabled.postValue(false)
        super.onCleared()
    }

    protected open fun onDiscountContentChanged() {
    }

    /**
     * Once observeViewModel has registered the observers, these setValue calls run the wallet and
     * card-point hooks synchronously, before the amounts below are zeroed.
     */
    open fun resetDiscounts() {
        walletEnabled.value = false
        cardPointsSelected.value = false
        discountAmount = 0.0
        walletAmount = 0.0
    }

    /**
     * A null installmentAvailable counts as available. If the bank's options lack a single
     * payment, one for remainingAmount is prepended. The list is sorted by count, so counts {6,3}
     * give [1,3,6], and an unknown bank gives an empty list.
     */
    fun getInstallments(response: BinResponse?): List<CommonPaymentInstallmentItem> {
        if (response != null && response.installmentAvailable != false) {
            val list = installmentMap?.get(response.bankCode)?.values?.toMutableList() ?: ArrayList()
            if (list.isNotEmpty() && list.none { it.installmentCount == 1 }) {
                list.add(0, CommonPaymentInstallmentItem.createSinglePayment(remainingAmount))
            }
            return list.sortedBy { it.installmentCount }
        }
        return emptyList()
    }

    protected open fun onWalletToggled(enabled: Boolean) {
    }

    /**
     * Same as the overload above, but it reads the given map and prices the added single payment
     * at initResponse.totalAmount.
     */
    fun getInstallments(
        map: HashMap<String, HashMap<String, CommonPaymentInstallmentItem>>?,
        response: BinResponse?
    ): List<CommonPaymentInstallmentItem> {
        if (response != null && response.installmentAvailable != false) {
            val list = map?.get(response.bankCode)?.values?.toMutableList() ?: ArrayList()
            if (list.isNotEmpty() && list.none { it.installmentCount == 1 }) {
                list.add(0, CommonPaymentInstallmentItem.createSinglePayment(initResponse.totalAmount))
            }
            return list.sortedBy { it.installmentCount }
        }
        return emptyList()
    }

    /**
     * Unmarks the previously selected item in installmentList and marks the new one. A null item
     * clears the selection, yet installmentSelected still becomes true. A plan with more than one
     * installment changes remainingAmount.
     */
    open fun selectInstallment(item: CommonPaymentInstallmentItem?) {
        val previous = installmentList.value?.firstOrNull { it.isSelected.value == true }
        previous?.isSelected?.value = false
        item?.isSelected?.value = true
        selectedInstallment = item
        installmentSelected.value = true
    }

    open fun getPaymentIcon(): Int? {
        return null
    }

    /**
     * For example, total 100, wallet 30 and points 90 give min(70, 90) = 70.
     */
    val usableCardPointAmount: Double
        get() = min(
            max(BigDecimal(nativePaymentViewModel.totalAmount.toString()).toDouble() - walletAmount, 0.0),
            cardPointAmount
        )

    /**
     * For example, total 100, discount 70 and balance 50 give min(30, 50) = 30.
     */
    val maxWalletAmount: Double
        get() = min(
            max(BigDecimal(nativePaymentViewModel.totalAmount.toString()).toDouble() - discountAmount, 0.0),
            initResponse.walletBalance
        )

    /**
     * Falls back to V2 when the holder has no current version.
     */
    val masterpassVersion: ApiVersion
        get() = masterpassVersioning.currentVersion ?: ApiVersion.V2

    fun updateInstallmentEnabled(flag: Boolean) {
        this.installmentEnabled.value = flag
    }

    open fun getPaymentMethodType(): String? {
        return paymentMethod.type
    }

    /**
     * maxWalletAmount is already capped by walletBalance, so this equals maxWalletAmount.
     */
    val usableWalletAmount: Double
        get() = min(initResponse.walletBalance, maxWalletAmount)

    /**
     * Looks up a cached BIN result on SessionHelper, or returns null for an unseen prefix.
     */
    fun getBinResponse(binNumber: String): BinResponse? {
        return SessionHelper.binResponses[binNumber]
    }

    abstract fun createInstallmentCard(): InstallmentCard

    abstract fun createPaymentMethod(): PaymentRequest2
}
