/*
 * Callback for a payment-initialize response. It copies the response data into the fragment's
 * current payment data, then lets the fragment carry on.
 */
package com.pelrilio.android.dornenex.features.checkout

import com.dornenex.model.response.PaymentInitializeResponse

internal class PaymentInitializedHandler(private val fragment: FlightPassengersFragment) : (PaymentInitializeResponse?) -> Unit {

    fun onPaymentInitialized(response: PaymentInitializeResponse?) {
        // Skipped when the payment data holds no value; a null response stores null data.
        fragment.getViewModel().getPaymentData().value?.setPaymentInitializeData(response?.data)
        // Runs even when the store step above was skipped.
        FlightPassengersFragment.handlePaymentInitialized(fragment)
    }


    override fun invoke(p1: PaymentInitializeResponse?) {
        onPaymentInitialized(p1)
    }

}
