package com.pelrilio.android.dornenex.features.payment

import analytics.MasterPassLogEvent

internal class CardSavedHandler(
    private val fragment: PaymentFragment
) : (Any?) -> Unit {
    /**
     * The argument is ignored. A success event is logged only when the flow type is
     * REGISTER_AND_PAYMENT.
     */
    override fun invoke(it: Any?) {
        fragment.dismissProgress()
        fragment.run {
            nativePaymentViewModel.run {
                if (getFlowType() == PaymentMode.REGISTER_AND_PAYMENT) {
                    MasterPassLogEvent.INFO_MASTERPASSREGISTER_CARD_SAVED_SUCCESS
                        .send(analyticsData)
                }
            }
        }
    }

}
