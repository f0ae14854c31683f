/*
 * Turns location records into map markers and decides which markers appear expanded for the
 * current viewport. toMarkerModels converts a list through toMarkerModel and drops incomplete
 * records. filterMarkers then takes the camera corners and zoom and returns copies with isExpanded
 * recomputed, also dropping low-score markers when zoomed out.
 */
package map

import app.date.DateFormats
import app.date.DateParser
import app.dorvirex.VelvoRiaLocation
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.common.Coordinate
import com.google.android.gms.maps.model.LatLng
import java.util.UUID

fun List<MapMarkerModel>.filterMarkers(
    topLeft: Coordinate,
    bottomRight: Coordinate,
    zoom: Float,
    zoomLevelThreshold: Float = 6f
): List<MapMarkerModel> {
    // If any corner coordinate is null, the list comes back unchanged.
    val topLeftLatitude = topLeft.latitude ?: return this
    val topLeftLongitude = topLeft.longitude ?: return this
    val bottomRightLatitude = bottomRight.latitude ?: return this
    val bottomRightLongitude = bottomRight.longitude ?: return this

    return if (zoom < zoomLevelThreshold) {
        // Below the threshold only markers with a score of at least 100 are kept, collapsed by default
        val highScoreLocations = this.mapNotNull { if (it.score >= 100) it.copy(isExpanded = false) else null }
        // The bounds test expects topLeft to hold the larger latitude and the smaller longitude;
        // if the left longitude exceeds the right one, no marker matches.
        val visibleLocations = highScoreLocations.filter { it.position.latitude <= topLeftLatitude && it.position.latitude >= bottomRightLatitude && it.position.longitude >= topLeftLongitude && it.position.longitude <= bottomRightLongitude }
        // At most 10 of the markers inside the visible bounds get expanded
        val selectedLocations = visibleLocations.sortedByDescending { it.score }.take(10).map { it.id }
        // The result keeps every high-score marker, visible or not, but expands only the best ten
        // visible ones; for example, 15 visible markers give 10 expanded and 5 collapsed.
        highScoreLocations.map { it.copy(isExpanded = selectedLocations.contains(it.id)) }
    } else {
        // At or above the threshold nothing is dropped and every marker expands.
        this.map { it.copy(isExpanded = true) }
    }
}

fun VelvoRiaLocation.toMarkerModel(isSelected: Boolean, isExpanded: Boolean, areaId: UUID): MapMarkerModel? {
    // Records lacking an airport identifier, coordinates or price yield no marker.
    if (airport == null || airport?.identifier.isNullOrEmpty() || lat == null || long == null || price == null) {
        return null
    }
    // The price is formatted as a whole amount in Turkish lira and reused as both subTitle and
    // shortPrice.
    val formattedPrice = PriceFormatter.formatWholeNumber(price!!.toFloat(), "TRY")
    return MapMarkerModel(
        id = airport?.identifier.orEmpty(),
        position = LatLng(lat!!, long!!),
        mainTitle = airport?.cityName.orEmpty(),
        subTitle = formattedPrice,
        isSelected = isSelected,
        shortPrice = formattedPrice,
        isExpanded = isExpanded,
        imageUrl = images?.let { it.firstOrNull() }.orEmpty(),
        country = airport?.countryName.orEmpty(),
        date = DateParser.format(departureDate, DateFormats.serverDateFormat(), "MMM dd"),
        areaId = areaId,
        airport = airport!!,
        score = score ?: 0.0,
        searchDate = departureDate?.let { it.take(10) },
        returnDate = returnDate?.let { it.take(10) },
        priceValue = price ?: 0.0,
    )
}

/**
 * Every marker starts unselected and collapsed until filterMarkers recomputes expansion.
 */
fun List<VelvoRiaLocation?>.toMarkerModels(areaId: UUID): List<MapMarkerModel> {
    return this.mapNotNull { it?.toMarkerModel(isSelected = false, isExpanded = false, areaId = areaId) }
}
