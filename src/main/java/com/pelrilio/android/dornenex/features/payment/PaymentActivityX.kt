/*
 * Like PaymentActivityU, it dismisses progress and opens Masterpass finalization. It sends null
 * for the code and mask, and takes the installment from getInstallment rather than
 * getSelectedInstallment.
 */
package com.pelrilio.android.dornenex.features.payment

import com.pelrilio.android.dornenex.R
import com.dornenex.model.response.PaymentMasterpassData

class PaymentActivityX(
    private val paymentActivity: PaymentActivity,
    private val masterpassData: PaymentMasterpassData
) : Function0<Unit> {

    override fun invoke() {
        paymentActivity.postDismissProgress()
        with(paymentActivity) {
            val appRef = getString(R.string.masterpass_app_ref)
            val cardId = nativePaymentViewModel.getCardId()
            // A missing confirmation code or return URL is sent as an empty string rather than
            // null.
            navigateMasterpassFinalize(
                masterpassCode = null,
                appRef = appRef,
                cardId = cardId,
                ccMask = null,
                confirmationReferenceNumber = masterpassData.confirmationCode ?: "",
                returnUrl = masterpassData.returnUrl ?: "",
                installment = nativePaymentViewModel.getInstallment(),
                paymentType = nativePaymentViewModel.getPaymentType()
            )
        }
    }
}
