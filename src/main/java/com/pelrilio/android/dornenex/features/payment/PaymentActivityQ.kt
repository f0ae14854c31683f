/*
 * Checks the Masterpass account with false, whereas PaymentActivityZA passes true.
 */
package com.pelrilio.android.dornenex.features.payment

class PaymentActivityQ(private val paymentActivity: PaymentActivity) : Function0<Unit> {
    override fun invoke() {
        paymentActivity.checkMasterpassAccount(false)
    }
}
