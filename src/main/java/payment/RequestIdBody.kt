/*
 * Open Gson body that holds only a request id under request_id.
 */
package payment

import com.google.gson.annotations.SerializedName

open class RequestIdBody(
    @SerializedName("request_id")
    private val request_id: String,
)
