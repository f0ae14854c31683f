package tracking

import app.analytics.EventTracker
import com.dornenex.model.response.CommonPaymentInstallmentItem

/** Analytics of the payment screen. */
object PaymentTracker {
    /** The payment screen opened with the installment options of its initialisation. */
    fun trackInit(installments: List<CommonPaymentInstallmentItem>) {
        EventTracker.sendEvent("payment_init", hashMapOf("installment_count" to installments.size.toString()))
    }
}
