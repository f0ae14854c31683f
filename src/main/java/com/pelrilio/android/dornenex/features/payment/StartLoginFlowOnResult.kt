/*
 * Boolean result callback: a true result starts the fragment's login flow with updateEnuPlus true,
 * and false does nothing.
 */
package com.pelrilio.android.dornenex.features.payment

internal class StartLoginFlowOnResult(
    private val fragment: PaymentFragment
) : (Boolean) -> Unit {
    override fun invoke(updateEnuPlus: Boolean) {
        if (updateEnuPlus) {
            fragment.startLoginFlow(true)
        }
    }
}
