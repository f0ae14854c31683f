/*
 * Error body with status, title and message, which only Gson can fill because every setter is
 * private.
 */
package app.response

import com.google.gson.annotations.SerializedName

class ErrorResponse {
    @SerializedName("status")
    var status: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("message")
    var message: String? = null
        private set

    companion object
}
