/*
 * Receives a message string and only posts a progress dismissal; the message text itself is
 * ignored.
 */
package com.pelrilio.android.dornenex.features.payment

class PaymentActivityV(private val paymentActivity: PaymentActivity) : Function1<String, Unit> {

    override fun invoke(message: String) {
        onMessage(message)
    }

    private fun onMessage(message: String) {
        paymentActivity.postDismissProgress()
    }
}
