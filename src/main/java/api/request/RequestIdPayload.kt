/*
 * Sends one request id under request_id, which is the same JSON as RequestIdBody and
 * RequestIdQuery.
 */
package api.request

import com.google.gson.annotations.SerializedName

class RequestIdPayload(@SerializedName("request_id") private val request_id: String)
