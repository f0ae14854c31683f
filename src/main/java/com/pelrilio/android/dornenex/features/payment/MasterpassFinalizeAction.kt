/*
 * Dismisses progress and opens the Masterpass finalize screen with the view model's selected
 * method, bankInfo and installments. Basket and order codes are null, and no analytics event is
 * sent.
 */
package com.pelrilio.android.dornenex.features.payment

import com.dornenex.model.response.PaymentMasterpassData
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

internal class MasterpassFinalizeAction(
    private val fragment: PaymentFragment,
    private val data: PaymentMasterpassData
) : () -> Unit {
    override fun invoke() {
        fragment.dismissProgress()
        val title = ResourceUtils.getString(R.string.payment_3ds_code_title)
        fragment.nativePaymentViewModel.run {
            // Null return URLs in data are passed as empty strings.
            fragment.navigateMasterpassFinalize(
                selectedPaymentMethod = selectedMethod,
                basketCode = null,
                orderCode = null,
                message = title,
                url = data.returnUrl.orEmpty(),
                appReturnUrl = data.appReturnUrl.orEmpty(),
                bankInfo = bankInfo,
                installmentItems = installmentItems
            )
        }
    }
}
