/*
 * Builds the Masterpass payment request for one chosen payment method and keeps the screen state
 * that feeds it. initialize must run first. It stores the request id, selected method, init
 * response and trip data in inherited fields, wraps each sub-method in an ItemData, selects the
 * first one, sets coupon entry and warning text, and decides whether messages are shown.
 * createPaymentMethod reads this state later: it checks the terms, picks the selected card's
 * payment type, and returns a MasterpassPaymentRequest, or null when the terms fail.
 */
package com.pelrilio.android.dornenex.features.payment

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import app.deeplink2.ConsumableValue
import app.masterpass.ApiVersionHolder
import app.support.ResourceProvider
import app.support.SessionHelper
import com.dornenex.model.entity.PaymentType
import com.dornenex.model.entity.payment.InstallmentCard
import com.dornenex.model.response.CommonPaymentMethod
import com.dornenex.model.response.PaymentInitializeResponseDetail
import com.pelrilio.android.dornenex.features.payment.model.TripData
import item.ItemData
import payment.MasterpassPaymentRequest
import payment.MasterpassPaymentTypeRequest
import payment.PaymentRequest2

class MasterpassPaymentViewModel(
    resourceProvider: ResourceProvider,
    sessionHelper: SessionHelper,
    masterpassVersionRouter: ApiVersionHolder
) : PaymentViewModel(resourceProvider, sessionHelper, masterpassVersionRouter) {

    private var privacyUrl: String? = ""
    private var agreementUrl: String? = ""
    /**
     * Holds one entry per sub-method of the selected method, or is empty when subPayMethods is
     * null. selectInstallment keeps at most one entry selected.
     */
    var installmentCards = emptyList<ItemData>()
        private set

    override fun createInstallmentCard(): InstallmentCard? = null

    /**
     * Set only by initialize; if createPaymentMethod reads it before initialize runs, it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tripData: TripData

    /**
     * Coupon entry is turned on only when the selected method has a non-empty warning, and
     * walletAmount gets that warning rendered as HTML, or null.
     */
    private fun updateDisplayState() {
        couponEntryLiveData.value =
            !selectedMethod.warning.isNullOrEmpty()

        walletAmount.value = toSpannedMessage()
    }

    /**
     * Returns null when the warning is null; otherwise the parsed HTML is wrapped in a
     * SpannableStringBuilder.
     */
    fun toSpannedMessage(): Spanned? {
        return selectedMethod.warning?.let {
            val spanned = Html.fromHtml(it)
            SpannableStringBuilder(spanned)
        }
    }

    /**
     * Read from initResponse rather than from the privacyUrl field, so initialize must have run
     * first.
     */
    fun getPrivacyUrl(): String {
        return initResponse.privacyUrl
    }

    fun getAgreementUrl(): String {
        return initResponse.termsUrl
    }

    /**
     * Clears the currently selected card, then selects index i. For example, with 3 cards and i =
     * 5, the old selection is cleared and nothing is selected, so createPaymentMethod falls back
     * to PaymentType.defaultType().
     */
    fun selectInstallment(i: Int) {
        installmentCards.firstOrNull { it.isSelected.value == true }?.isSelected?.value = false
        installmentCards.getOrNull(i)?.isSelected?.value = true
    }

    /**
     * A coupon code is sent only when coupon entry is on and a discount is applied; in every other
     * case couponCode is an empty string.
     */
    override fun createPaymentMethod(): PaymentRequest2? {
        if (validateTerms()) {
            val coupon = if (isCouponEntryEnabled && hasDiscountApplied())
                securityCodeLiveData.value
            else
                null
            val finalCoupon = coupon ?: ""

            return MasterpassPaymentRequest(
                orderId = payment_requestId,
                successUrl = tripData.finalizeSuccessUrl ?: "",
                failUrl = tripData.finalizeFailUrl ?: "",
                couponCode = finalCoupon
            ).apply {
                val paymentType = installmentCards.find { it.isSelected.value == true }?.paymentType
                    ?: PaymentType.defaultType()

                // Always a single payment line for the whole remainingAmount; installmentCount is
                // 1 when no installment is selected.
                paymentInfo = listOf(
                    MasterpassPaymentTypeRequest(
                        paymentType = paymentType,
                        paymentAmount = remainingAmount,
                        markupText = nativePaymentViewModel.markupText,
                        installmentCount = selectedInstallment?.installment ?: 1
                    )
                )

                toPaymentInfoJson().remove("campaign_code")
            }
        }

        return null
    }

    /**
     * couponResult receives the inverse of the check, so a failed terms check emits true.
     */
    override fun validateTerms(): Boolean {
        return super.validateTerms().also {
            couponResult.value = ConsumableValue(!it)
        }
    }

    /**
     * Order matters: selectedMethod must be set before updateDisplayState reads its warning, and
     * installmentCards must be built before selectInstallment(0) makes the first sub-method the
     * default.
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
        this.initResponse = initResponse
        this.tripData = tripData
        this.agreementUrl = agreementUrl
        this.privacyUrl = privacyUrl

        installmentCards =
            selectedMethod.subPayMethods?.map { ItemData(it) } ?: emptyList()
        selectInstallment(0)
        updateDisplayState()

        // A null result hides the message area; any other result is posted and the area is shown.
        val messages = getFormattedMessages()

        if (messages != null) {
            formattedMessageLiveData.value = messages
            isMessageVisibleLiveData.value = true
        } else {
            isMessageVisibleLiveData.value = false
        }
    }
}
