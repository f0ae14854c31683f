/*
 * Both sort fields start as empty strings until a caller sets them.
 */
package api.request

import com.google.gson.annotations.SerializedName

class SortingRequest {
    @SerializedName("sorting_data_type")
    var sortingDataType = ""

    @SerializedName("sorting_type")
    var sortingType = ""
}
