package com.pelrilio.android.dornenex.features.payment

/**
 * Callbacks for payment actions.
 */
interface PaymentActionListener {

    fun onPaymentRetried()

    /**
     * The default body is empty, so implementers need only onPaymentRetried.
     */
    fun onPaymentCancelled() {}
}
