/*
 * Purchase result callback that posts a progress dismissal and reads nothing from the possibly
 * null PurchaseResult.
 */
package com.pelrilio.android.dornenex.features.payment

import cardtek.masterpass.results.PurchaseResult

class PaymentActivityW(private val paymentActivity: PaymentActivity) : Function1<PurchaseResult?, Unit> {

    override fun invoke(result: PurchaseResult?) {
        onPurchaseResult(result)
    }

    private fun onPurchaseResult(result: PurchaseResult?) {
        paymentActivity.postDismissProgress()
    }
}
