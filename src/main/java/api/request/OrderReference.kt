/*
 * Gson body pairing a request id with an order id.
 */
package api.request

import com.google.gson.annotations.SerializedName

class OrderReference(
    @SerializedName("request_id") private val requestId: String,
    @SerializedName("order_id") private val orderId: String
)
