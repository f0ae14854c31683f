/*
 * Dismisses the payment activity, passing PaymentActivityDCA, which ignores the result, as its
 * callback.
 */
package com.pelrilio.android.dornenex.features.payment

class PaymentActivityDC(private val paymentActivity: PaymentActivity) : Function0<Unit> {
    override fun invoke() {
        paymentActivity.dismissWithCallback(callback = PaymentActivityDCA)
    }
}
