/*
 * Wraps a no-argument lambda as a Function0 that just runs it.
 */
package com.pelrilio.android.dornenex.features.payment

class PaymentActivityL(private val action: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}
