/*
 * Handles a direct-purchase result only by posting a progress dismissal; the result, even when
 * null, is not read.
 */
package com.pelrilio.android.dornenex.features.payment

import cardtek.masterpass.results.DirectPurchaseResult

class PaymentActivityT(private val paymentActivity: PaymentActivity) : (DirectPurchaseResult?) -> Unit {

    override fun invoke(result: DirectPurchaseResult?) {
        onDirectPurchaseResult(result)
    }

    private fun onDirectPurchaseResult(result: DirectPurchaseResult?) {
        paymentActivity.postDismissProgress()
    }
}
