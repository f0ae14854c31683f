/*
 * Carries a single rating link, which is null when the server omits it.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class RatingResponse(
    @SerializedName(value = "link") val link: String?
)
