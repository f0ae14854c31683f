/*
 * Holds paging counts read by Gson, each left null when its JSON key is absent.
 */
package car.review

import com.google.gson.annotations.SerializedName

data class CarCommentPagination(
     @SerializedName("total")
     val total: Int?,
     @SerializedName("page")
     val page: Int?,
     @SerializedName("pageSize")
     val pageSize: Int?,
     @SerializedName("pageCount")
     val pageCount:Int?
)
