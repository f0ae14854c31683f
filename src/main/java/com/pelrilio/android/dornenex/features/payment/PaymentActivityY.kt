/*
 * Shows the error message to the user, then posts a progress dismissal, in that order.
 */
package com.pelrilio.android.dornenex.features.payment

class PaymentActivityY(private val paymentActivity: PaymentActivity) : Function1<String, Unit> {
    override fun invoke(errorMessage: String) {
        onErrorMessage(errorMessage)
    }

    private fun onErrorMessage(errorMessage: String) {
        paymentActivity.showMessage(errorMessage)
        paymentActivity.postDismissProgress()
    }
}
