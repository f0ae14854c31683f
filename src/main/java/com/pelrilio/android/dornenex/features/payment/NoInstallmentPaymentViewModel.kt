/*
 * Builds the payment request for a method paid in one sum, with no installment card and no
 * installment text. setupPayment has to run before createPaymentMethod, because it sets the
 * request id, the selected method and termsAccepted (taken from isReservable).
 */
package com.pelrilio.android.dornenex.features.payment

import app.masterpass.ApiVersionHolder
import app.support.ResourceProvider
import app.support.SessionHelper
import com.dornenex.model.entity.payment.InstallmentCard
import com.dornenex.model.response.CommonPaymentMethod
import payment.DynamicPaymentInfo
import payment.MultiPaymentRequest
import payment.PaymentRequest

class NoInstallmentPaymentViewModel(
    resourceProvider: ResourceProvider,
    sessionHelper: SessionHelper,
    masterpassVersionRouter: ApiVersionHolder
) : PaymentViewModel(resourceProvider, sessionHelper, masterpassVersionRouter) {

    private var bankName2: String? = ""
    private var bankCode: String? = ""

    override fun createInstallmentCard(): InstallmentCard? {
        return null
    }

    override fun createPaymentMethod(): PaymentRequest? {
        var paymentRequest: PaymentRequest? = null
        // When validateTerms() fails, nothing is built and the method returns null.
        if (validateTerms()) {

            val multiPaymentRequest = MultiPaymentRequest(
                requestId = requestId,
                payMethodId = selectedMethod.payMethod,
                sumDiscountCampaignCode = campaignCode
            )
            (multiPaymentRequest.paymentInfo[0] as DynamicPaymentInfo).apply {
                // Only the first payment info entry is marked with whether a discount is applied,
                // and only when coupon entry is enabled. Otherwise its flag stays as
                // MultiPaymentRequest built it.
                if (isCouponEntryEnabled) hasDiscountApplied = this@NoInstallmentPaymentViewModel.hasDiscountApplied()
            }
            paymentRequest = multiPaymentRequest


        }
        return paymentRequest
    }

    fun getOrderTitle(): String? {
        return selectedMethod.label
    }

    fun getInstallmentInfo(): String? {
        return null
    }

    fun setupPayment(
        requestId: String,
        paymentType: CommonPaymentMethod,
        bankCode: String?,
        bankName: String?,
        isReservable: Boolean
    ) {
        // observeViewModel runs before any field is assigned.
        this.observeViewModel()
        this.termsAccepted = isReservable
        this.requestId = requestId
        this.selectedMethod = paymentType
        this.bankCode = bankCode
        this.bankName2 = bankName
    }


}
