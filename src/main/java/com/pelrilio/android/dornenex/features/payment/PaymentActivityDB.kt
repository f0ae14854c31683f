/*
 * A singleton Boolean callback whose accept body does nothing with the flag.
 */
package com.pelrilio.android.dornenex.features.payment

object PaymentActivityDB : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        accept(p1)
    }

    private fun accept(success: Boolean) {
    }
}
