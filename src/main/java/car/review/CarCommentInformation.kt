/*
 * Gson maps the reply's "data" list of review entries and its "meta" paging block.
 */
package car.review

import com.google.gson.annotations.SerializedName

data class CarCommentInformation(
    @SerializedName("data")
    val data:List<CarInformationData>?,
    @SerializedName("meta")
    val meta:CarCommentMeta?
)
