package app.hotel.ui

import com.dornenex.common.util.RemoteConfig
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

/**
 * Returns the formatted "last available rooms" text using either the primary
 * or secondary string resource based on the HOTEL_DETAIL_LAST_ROOM remote config flag,
 * or an empty string when there is no count.
 */
fun getLastRoomText(availabilityCount: Int?): String {
    // A null count gives an empty string. Zero still goes through the quantity string.
    return if (availabilityCount != null) {
        // The remote flag only chooses which resource is used; both are formatted with the same
        // count.
        val stringId = if (RemoteConfig.getBoolean("HOTEL_DETAIL_LAST_ROOM")) {
            R.string.last_available_room_secondary
        } else {
            R.string.last_available_room
        }
        ResourceUtils.getStringFormatted(stringId, availabilityCount)
    } else {
        ""
    }
}
