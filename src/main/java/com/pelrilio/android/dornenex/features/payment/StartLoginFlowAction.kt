/*
 * No-argument callback that starts the fragment's login flow with updateEnuPlus false.
 */
package com.pelrilio.android.dornenex.features.payment

internal class StartLoginFlowAction(
    private val fragment: PaymentFragment
) : () -> Unit {
    override fun invoke() = fragment.startLoginFlow(updateEnuPlus = false)
}
