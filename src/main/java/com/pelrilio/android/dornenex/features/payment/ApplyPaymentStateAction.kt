package com.pelrilio.android.dornenex.features.payment

/**
 * Calls applyPaymentState and discards the completion result.
 */
internal class ApplyPaymentStateAction(
    private val fragment: PaymentFragment
) : () -> Unit {
    override fun invoke() {
        // The first parameter keeps its default value.
        fragment.applyPaymentState(onComplete = NoOpBooleanSink)
    }

}
