/*
 * Wraps the redeem payload, and data stays null when the response omits it.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class EncoinRedeemResponse(
    @SerializedName("data") val data: EncoinRedeemData? = null
)
