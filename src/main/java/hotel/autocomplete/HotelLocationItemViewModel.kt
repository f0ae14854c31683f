package hotel.autocomplete

import com.dornenex.model.entity.hotel.location.HotelLocation

/**
 * One location row of the hotel autocomplete list: the location, the name of the group it was
 * listed under ("history" for the search history, otherwise the server group name) and whether
 * its short name is shown.
 */
data class HotelLocationItemViewModel(
    val location: HotelLocation,
    val groupName: String,
    val showShortName: Boolean = false
)
