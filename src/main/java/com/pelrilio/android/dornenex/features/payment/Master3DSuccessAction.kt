/*
 * Handles 3D-secure success. It dismisses progress, then opens the Masterpass finalize screen with
 * the view model's selected method, init response and installments, and then logs the 3D success
 * event.
 */
package com.pelrilio.android.dornenex.features.payment

import analytics.MasterPassLogEvent
import com.dornenex.model.response.PaymentMasterpassData
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import kotlin.jvm.internal.Ref

internal class Master3DSuccessAction(
    private val fragment: PaymentFragment,
    private val ref: Ref.ObjectRef<String>,
    private val data: PaymentMasterpassData
) : () -> Unit {
    override fun invoke() {
        fragment.dismissProgress()
        val title = ResourceUtils.getString(R.string.payment_3ds_code_title)
        fragment.nativePaymentViewModel.run {
            // The basket code is read from ref.element only when this runs, so a value stored in
            // the ref after construction is used. The order code is always empty, and null return
            // URLs become empty strings.
            fragment.navigateMasterpassFinalize(
                selectedPaymentMethod = selectedMethod,
                basketCode = ref.element,
                orderCode = "",
                message = title,
                url = data.returnUrl.orEmpty(),
                appReturnUrl = data.appReturnUrl.orEmpty(),
                bankInfo = initResponse,
                installmentItems = installmentItems
            )
            MasterPassLogEvent.INFO_MASTERPASS_SHOW_3D_SUCCESS.send(analyticsData)
        }
    }

}
