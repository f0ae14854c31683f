/*
 * A map cluster item that carries a hotel, its position and its list index. The renderer reads
 * markerState to choose the icon and stores the drawn marker in marker, so the marker can be
 * redrawn after the state changes. equals and hashCode leave out markerState and marker. Changing
 * either one therefore keeps the item equal to itself and in the same hash slot.
 */
package hotel.cluster

import com.dornenex.model.entity.hotel.search.Hotel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterItem

class HotelClusterItem(
        private val position: LatLng,
        val hotel: Hotel,
        val index: Int,
        var markerState: MarkerClickState
) : ClusterItem {

    /**
     * Null until onClusterItemRendered sets it. While it is null, refreshMarker does nothing for
     * this item.
     */
    var marker: Marker? = null

    override fun getPosition(): LatLng {
        return position
    }

    override fun getTitle(): String? {
        return null
    }

    override fun getSnippet(): String? {
        return null
    }

    override fun getZIndex(): Float? {
        return null;
    }

    /**
     * Equal only when position, hotel and index all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HotelClusterItem) return false
        val that = other as HotelClusterItem?
        if (position != that?.position) return false
        if (hotel != that?.hotel) return false
        return index == that?.index

    }

    /**
     * Mixes the same three fields as equals, so equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = position.hashCode()
        result = 31 * result + hotel.hashCode()
        result = 31 * result + index.hashCode()
        return result
    }

    override fun toString(): String {
        return "HotelClusterItem(position=$position, hotel=$hotel, index=$index, markerState=$markerState)"
    }

}
