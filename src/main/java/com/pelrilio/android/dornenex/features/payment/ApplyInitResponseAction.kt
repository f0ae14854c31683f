/*
 * Deferred action that passes the fragment's current payment details, read when invoked, and the
 * stored updateEnuPlus flag to applyInitResponse.
 */
package com.pelrilio.android.dornenex.features.payment

internal class ApplyInitResponseAction(
    private val viewModel: PaymentViewModel2,
    private val fragment: PaymentFragment,
    private val updateEnuPlus: Boolean
) : () -> Unit {
    override fun invoke() {
        viewModel.applyInitResponse(fragment.nativePaymentViewModel.paymentDetails, updateEnuPlus)
    }
}
