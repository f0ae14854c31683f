/*
 * Error callback for card saving: it always dismisses the fragment's progress indicator. Only when
 * the flow type is REGISTER_AND_PAYMENT does it also log the card-not-saved failure event with the
 * received message.
 */
package com.pelrilio.android.dornenex.features.payment

import analytics.MasterPassLogEvent

internal class ErrorDialogHandler(
    private val fragment: PaymentFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.dismissProgress()
        fragment.run {
            nativePaymentViewModel.run {
                if (getFlowType() == PaymentMode.REGISTER_AND_PAYMENT) {
                    MasterPassLogEvent.ERROR_MASTERPASSREGISTER_CARD_NOT_SAVED_FAILURE
                        .send(analyticsData, it)
                }
            }
        }
    }

}
