/*
 * Holds one redirect_to value that only Gson can set, through the private setter.
 */
package app.response

import com.google.gson.annotations.SerializedName

class RedirectUrlResponse {

    @SerializedName("redirect_to")
    var redirectTo: String? = null
        private set
}
