/*
 * Builds a standard card payment request for one selected payment method and keeps the screen
 * state that feeds it. initialize stores the request id, method, init response and trip data in
 * inherited fields, publishes the method's iconUri as the title, sets the coupon and warning
 * state, and decides whether messages are shown. createPaymentMethod depends on this state: it
 * checks the terms and returns a StandardPaymentRequest with one InstallmentPayment, or null when
 * the check fails. Unlike the Masterpass variant, this one builds no installment card list and
 * sends no payment type.
 */
package com.pelrilio.android.dornenex.features.payment

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.lifecycle.MutableLiveData
import app.masterpass.ApiVersionHolder
import app.deeplink2.ConsumableValue
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import app.support.SessionHelper
import com.dornenex.model.entity.payment.InstallmentCard
import com.dornenex.model.response.CommonPaymentMethod
import com.dornenex.model.response.PaymentInitializeResponseDetail
import com.pelrilio.android.dornenex.features.payment.model.TripData
import payment.InstallmentPayment
import payment.PaymentRequest2
import payment.StandardPaymentRequest

class NativePaymentViewModel2(
    resourceProvider: ResourceProvider,
    sessionHelper: SessionHelper,
    masterpassVersionRouter: ApiVersionHolder,
    private val scheduler: SchedulerProvider
) : PaymentViewModel(resourceProvider, sessionHelper, masterpassVersionRouter) {

    private var privacyUrl: String? = ""
    private var agreementUrl: String? = ""

    /**
     * Holds the selected method's iconUri once initialize has run; it is null before that.
     */
    val paymentTitle = MutableLiveData<String?>(null)

    override fun createInstallmentCard(): InstallmentCard? = null

    /**
     * Assigned only in initialize; createPaymentMethod reads it for the success and fail URLs.
     */
    lateinit var tripData: TripData

    /**
     * The coupon entry flag is true only for a non-empty warning, and walletAmount receives the
     * same warning rendered from HTML, or null.
     */
    fun updateDisplayState() {
        couponEntryLiveData.value =
            !selectedMethod.warning.isNullOrEmpty()
        walletAmount.value = toSpannedMessage()
    }

    fun toSpannedMessage(): Spanned? {
        return selectedMethod.warning?.let {
            val spanned = Html.fromHtml(it)
            SpannableStringBuilder(spanned)
        }
    }

    /**
     * Both links come from initResponse, so calling them before initialize throws.
     */
    fun getPrivacyUrl(): String {
        return initResponse.privacyUrl
    }

    fun getAgreementUrl(): String {
        return initResponse.termsUrl
    }


    /**
     * Returns null when the terms check fails. The coupon code is sent only when coupon entry is
     * on and a discount is applied, and is otherwise an empty string.
     */
    override fun createPaymentMethod(): PaymentRequest2? {
        if (validateTerms()) {
            val coupon = if (isCouponEntryEnabled && hasDiscountApplied())
                securityCodeLiveData.value
            else
                null
            val finalCoupon = coupon ?: ""

            return StandardPaymentRequest(
                orderId = payment_requestId,
                successUrl = tripData.finalizeSuccessUrl ?: "",
                failUrl = tripData.finalizeFailUrl ?: "",
                couponCode = finalCoupon
            ).apply {
                // A single line covers the whole remainingAmount; installmentCount falls back to 1
                // when no installment is selected.
                paymentInfo = listOf(
                    InstallmentPayment(
                        paymentAmount = remainingAmount,
                        markupText = nativePaymentViewModel.markupText,
                        installmentCount = selectedInstallment?.installment ?: 1
                    )
                )
            }
        }
        return null
    }

    /**
     * couponResult is set to the negated result, so a failed check emits true.
     */
    override fun validateTerms(): Boolean {
        return super.validateTerms().also {
            couponResult.value = ConsumableValue(!it)
        }
    }

    /**
     * selectedMethod has to be assigned before updateDisplayState, which reads its warning.
     */
    fun initialize(
        requestId: String,
        initResponse: PaymentInitializeResponseDetail,
        selectedMethod: CommonPaymentMethod,
        agreementUrl: String?,
        privacyUrl: String?,
        tripData: TripData
    ) {
        observeViewModel()
        this.payment_requestId = requestId
        this.selectedMethod = selectedMethod
        this.paymentTitle.value = selectedMethod.iconUri
        this.initResponse = initResponse
        this.tripData = tripData
        this.agreementUrl = agreementUrl
        this.privacyUrl = privacyUrl
        updateDisplayState()
        // A null result hides the message area; any other value is posted and shown.
        val messages = getFormattedMessages()

        if (messages != null) {
            formattedMessageLiveData.value = messages
            isMessageVisibleLiveData.value = true
        } else {
            isMessageVisibleLiveData.value = false
        }
    }
}
