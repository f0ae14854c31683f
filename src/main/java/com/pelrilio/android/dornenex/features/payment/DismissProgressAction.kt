/*
 * No-argument callback that only dismisses the fragment's progress indicator.
 */
package com.pelrilio.android.dornenex.features.payment

internal class DismissProgressAction(
    private val fragment: PaymentFragment
) : () -> Unit {
    override fun invoke() {
        fragment.dismissProgress()
    }

}
