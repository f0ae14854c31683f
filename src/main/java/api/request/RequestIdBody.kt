/*
 * Sends one request id under request_id, which is the same JSON as RequestIdPayload and
 * RequestIdQuery.
 */
package api.request

import com.google.gson.annotations.SerializedName

class RequestIdBody(@SerializedName("request_id") private val requestId: String)
