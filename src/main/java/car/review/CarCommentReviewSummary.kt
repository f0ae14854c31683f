/*
 * Summary block whose "data" items stay untyped, so Gson yields generic maps and lists.
 */
package car.review

import com.google.gson.annotations.SerializedName

data class CarCommentReviewSummary(
    @SerializedName("data")
    val data:List<Any>?,
    @SerializedName("meta")
    val meta:CarCommentMeta?
)
