/*
 * Rebinds the payment method fragment to the view model's current payment data, with isRefresh
 * false.
 */
package com.pelrilio.android.dornenex.features.payment

class PaymentActivityA0(private val fragment: PaymentMethodFragment, private val paymentActivity: PaymentActivity) : Function0<Unit> {

    override fun invoke() {
        fragment.bindPaymentData(paymentActivity.nativePaymentViewModel.getPaymentData(), isRefresh = false)
    }
}
