/*
 * Top of the parsed review reply, where the JSON keys "informations" and "reviewsSummaries" map to
 * singular-named properties.
 */
package car.review

import com.google.gson.annotations.SerializedName

data class CarCommentResponse (
    @SerializedName("informations")
    val information:CarCommentInformation?,
    @SerializedName("reviewsSummaries")
    val reviewSummary:CarCommentReviewSummary?,
    @SerializedName("totalReviewCount")
    val totalReviewCount:Int?
    )
