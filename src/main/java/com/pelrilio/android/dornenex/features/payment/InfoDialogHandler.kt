/*
 * Shows the received text in the fragment's info dialog, then dismisses the progress indicator.
 */
package com.pelrilio.android.dornenex.features.payment

internal class InfoDialogHandler(
    private val fragment: PaymentFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.showInfoDialog(it)
        fragment.dismissProgress()
    }

}
