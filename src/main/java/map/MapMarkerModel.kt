/*
 * Holds one map marker's display and lookup data as an immutable value, so filters produce changed
 * markers through copy instead of mutating them.
 */
package map

import app.dorvirex.VelvoRiaAirport
import com.google.android.gms.maps.model.LatLng
import java.util.UUID

/**
 * The id identifies markers during filtering and score ranks them.
 */
data class MapMarkerModel(
    val id: String,
    val position: LatLng,
    val mainTitle: String,
    val subTitle: String,
    val isSelected: Boolean,
    val shortPrice: String,
    val isExpanded: Boolean,
    val imageUrl: String,
    val country: String,
    val date: String,
    val areaId: UUID,
    val airport: VelvoRiaAirport,
    val score: Double,
    val searchDate: String?,
    val returnDate: String?,
    val priceValue: Double
)
