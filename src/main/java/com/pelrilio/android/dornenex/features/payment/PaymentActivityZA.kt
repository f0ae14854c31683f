/*
 * Runs the Masterpass account check with true only when the flag is true; false leaves everything
 * unchanged.
 */
package com.pelrilio.android.dornenex.features.payment

class PaymentActivityZA(private val paymentActivity: PaymentActivity) : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        onSuccessFlag(success)
    }

    private fun onSuccessFlag(success: Boolean) {
        if (success) {
            paymentActivity.checkMasterpassAccount(true)
        }
    }
}
