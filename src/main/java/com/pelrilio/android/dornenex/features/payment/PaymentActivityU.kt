/*
 * Dismisses progress, then opens Masterpass finalization for the selected card. It passes the app
 * reference string and the view model's card id, card mask, selected installment and payment type,
 * plus the confirmation code and return URL from masterpassData.
 */
package com.pelrilio.android.dornenex.features.payment

import com.pelrilio.android.dornenex.R
import com.dornenex.model.response.PaymentMasterpassData

class PaymentActivityU(
    private val paymentActivity: PaymentActivity,
    private val masterpassData: PaymentMasterpassData
) : Function0<Unit> {

    override fun invoke() {
        paymentActivity.postDismissProgress()
        with(paymentActivity) {
            val appRef = getString(R.string.masterpass_app_ref)
            val cardId = nativePaymentViewModel.getCardId()
            // ccMask stays null when the view model has no selected card.
            val ccMask = nativePaymentViewModel.getSelectedCard()?.getMask()
            // An empty string is sent as the code, where PaymentActivityX sends null. A null
            // confirmation code or return URL becomes an empty string.
            navigateMasterpassFinalize(
                masterpassCode = "",
                appRef = appRef,
                cardId = cardId,
                ccMask = ccMask,
                confirmationReferenceNumber = masterpassData.confirmationCode ?: "",
                returnUrl = masterpassData.returnUrl ?: "",
                installment = nativePaymentViewModel.getSelectedInstallment(),
                paymentType = nativePaymentViewModel.getPaymentType()
            )
        }
    }
}
