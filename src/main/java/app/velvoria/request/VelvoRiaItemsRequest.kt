package app.velvoria.request

import com.dornenex.model.common.Coordinate
import com.google.gson.annotations.SerializedName

/** Body of the explore points-of-interest call: destinations reachable from origin inside searchArea. */
data class VelvoRiaItemsRequest(
    @SerializedName("origin") val origin: Coordinate,
    @SerializedName("search_date") val searchDate: String,
    @SerializedName("return_date") val returnDate: String?,
    @SerializedName("trip_type") val tripType: String,
    @SerializedName("search_area") val searchArea: SearchArea,
    @SerializedName("filters") val filters: List<FilterItem2>
)
