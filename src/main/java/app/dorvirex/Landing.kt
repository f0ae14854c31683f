/*
 * Gson model pairing two From places under the "from" and "to" keys.
 */
package app.dorvirex

import com.google.gson.annotations.SerializedName

data class Landing(
    @SerializedName("from")
    var from: From?,
    @SerializedName("to")
    var to: From?
)
