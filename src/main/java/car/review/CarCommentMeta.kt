/*
 * Wraps the "pagination" JSON object and is shared by the information and review summary blocks.
 */
package car.review

import com.google.gson.annotations.SerializedName

data class CarCommentMeta(
    @SerializedName("pagination")
    val pagination: CarCommentPagination?
)
