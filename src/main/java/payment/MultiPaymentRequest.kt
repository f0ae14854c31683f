/*
 * Wraps one optional payment method into a one-item paymentInfo list, or an empty list when it is
 * null.
 */
package payment

class MultiPaymentRequest(requestId: String, type: String, method: PaymentMethod?) :
    PaymentRequest2(requestId, "", "", "") {
    init {
        if (method != null)
            paymentInfo = arrayListOf(method)
        else
            paymentInfo = ArrayList()
    }
}
