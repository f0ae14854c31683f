/*
 * Carries the optional message and the success flag from a redeem result.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class EncoinRedeemData(
    @SerializedName("message") val message: String? = null,
    @SerializedName("success") val success: Boolean
)
