package app.velvoria.request

import com.dornenex.model.common.Coordinate
import com.google.gson.annotations.SerializedName

/** Body of the explore init call: the user's location. */
data class ExplorerRequest(
    @SerializedName("location") val location: Coordinate
)
