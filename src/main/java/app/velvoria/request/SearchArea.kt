package app.velvoria.request

import com.dornenex.model.common.Coordinate
import com.google.gson.annotations.SerializedName

/** The visible map rectangle, given by its bottom-right and top-left corners. */
data class SearchArea(
    @SerializedName("bottom_right") val bottomRight: Coordinate,
    @SerializedName("top_left") val topLeft: Coordinate
)
