/*
 * Gson model of a hotel widget: a titled list of hotels with stay dates, a night count and
 * identifying fields.
 */
package app.hotel.response

import com.dornenex.model.entity.hotel.search.Hotel
import com.google.gson.annotations.SerializedName

data class HotelWidgetResponse(
    @SerializedName("hotels")
    val hotels: List<Hotel>? = emptyList(),
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("checkInDate")
    val checkInDate: String? = null,
    @SerializedName("checkOutDate")
    val checkOutDate: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("active")
    val active : Boolean? = null,
    @SerializedName("type")
    val type : String? = null,
    @SerializedName("id")
    val id : Int? = null,
    @SerializedName("nightCount")
    val nightCount : Int? = null

) {
    // The id is appended right after the type, without a label of its own.
    override fun toString(): String =
        "HotelWidgetResponse(hotels=$hotels, title=$title, checkInDate=$checkInDate, checkOutDate=$checkOutDate" +
                ", code=$code, active=$active, type=$type$id, nightCount=$nightCount)"
}
