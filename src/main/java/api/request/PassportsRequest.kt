/*
 * Sends a request id with the passport list, which Gson writes as a JSON array.
 */
package api.request

import com.google.gson.annotations.SerializedName

class PassportsRequest(@SerializedName("request_id") private val request_id: String,
                       @SerializedName("passports") private val passports: List<PassportInfo>)
