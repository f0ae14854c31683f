/*
 * Sends one request id under request_id, which is the same JSON as RequestIdBody and
 * RequestIdPayload.
 */
package api.request

import com.google.gson.annotations.SerializedName

class RequestIdQuery(@SerializedName("request_id") private val requestId: String)
