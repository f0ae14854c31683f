/*
 * Singleton Function0 placeholder; because it is an object, every caller shares one instance.
 */
package com.pelrilio.android.dornenex.features.payment

object PaymentActivityS : Function0<Unit> {
    override fun invoke() {
        // Do Nothing
    }
}
