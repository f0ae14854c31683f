package request

import com.google.gson.annotations.SerializedName

/**
 * Body of payment-load-notifier.json: tells the backend that the payment page of a request has
 * loaded. Same JSON shape as api.request.RequestIdBody.
 */
class PaymentLoadNotifierRequest(@SerializedName("request_id") private val requestId: String)
