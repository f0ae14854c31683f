/*
 * Holds the locations and log type for one chips row.
 */
package hotel.autocomplete

import com.dornenex.model.entity.hotel.location.HotelLocation

class LocationSuggestions(locations: List<HotelLocation>, val logType: String) {

    var locations = locations
        private set
}
