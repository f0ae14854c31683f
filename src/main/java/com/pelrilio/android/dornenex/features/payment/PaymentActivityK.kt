/*
 * Handles a Masterpass service error. Response code 1078 leads to the stored-card fallback,
 * optionally after an alert. Any other code reports an empty list with success false.
 */
package com.pelrilio.android.dornenex.features.payment

import cardtek.masterpass.response.ServiceError
import com.pelrilio.android.dornenex.R
import com.dornenex.model.response.CommonPaymentStoredCard

class PaymentActivityK(private val checkCodeCard: Boolean, private val paymentActivity: PaymentActivity, private val onSuccess: (List<CommonPaymentStoredCard>, Boolean) -> Unit) : Function1<ServiceError?, Unit> {

    override fun invoke(masterpassServiceError: ServiceError?) {
        onServiceError(masterpassServiceError)
    }

    private fun onServiceError(masterpassServiceError: ServiceError?) {
        // A null error does nothing, so onSuccess is not called at all.
        masterpassServiceError?.also { serviceError ->
            if ("1078" == serviceError.responseCode) {
                // When checkCodeCard is true, the fallback runs from the alert dialog's listener
                // rather than right away.
                if (checkCodeCard) {
                    paymentActivity.showAlertDialog(
                        paymentActivity.getString(R.string.masterpass_login_error_dialog_message),
                        { _, _ -> paymentActivity.handleStoredCardsFallback(onSuccess) }
                    )
                } else {
                    paymentActivity.handleStoredCardsFallback(onSuccess)
                }
            } else {
                onSuccess(listOf(), false)
            }
        }
    }
}
