package searchhistory

import com.dornenex.model.entity.SearchBusHistory
import com.dornenex.model.entity.SearchHistory
import com.dornenex.model.entity.car.SearchPriviRaItem
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.dornenex.model.entity.transfer.SearchTransferHistory
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import history.HistoryItem
import org.joda.time.DateTime
import person.count.PersonCount

/**
 * When an end has no airport name, its code label is shown instead.
 */
fun SearchBusHistory.busHistoryToItem(): HistoryItem = HistoryItem.BusHistory(
    id = id,
    fromLocation = (origin.airportName ?: origin.codeLabel),
    toLocation = (destination.airportName ?: destination.codeLabel),
    date = departureDate
)

/**
 * A missing drop-off location gives an empty return location rather than null. Both times use the
 * "dd MMM yyyy HH:mm" pattern in the default time zone.
 */
fun SearchPriviRaItem.priviRaToItem(): HistoryItem =
    HistoryItem.PriviRa(
        id = id,
        pickupLocation = pickupLocation.name,
        pickupDateTime = DateTime(pickupDate).toString("dd MMM yyyy HH:mm"),
        returnLocation = dropoffLocation?.name ?: "",
        returnDateTime = DateTime(dropoffDate).toString("dd MMM yyyy HH:mm")
    )

/**
 * Carries all five passenger categories. The hotel mapping below fills only adults and children.
 */
fun SearchHistory.flightHistoryToItem(): HistoryItem {
    return HistoryItem.FlightHistory(
        id = id,
        from = origin,
        to = destination,
        isAroundWay = isRoundTrip,
        date = departureDate,
        backDate = returnDate,
        personCount = PersonCount(
            adult = adult,
            child = child,
            infant = infant,
            senior = senior,
            student = student
        )
    )
}

/**
 * An empty location code is shown as the default hotel location string.
 */
fun HotelSearchParameters.hotelHistoryToItem(): HistoryItem =
    HistoryItem.HotelHistory(
        id = id,
        from = checkInRaw,
        to = checkOutRaw,
        who = locationCode.takeIf { l ->
            l.isNotEmpty()
        } ?: ResourceUtils.getStr(R.string.hotel_home_default_location),
        roomCount = roomCount,
        personCount = PersonCount(
            adult = adults,
            child = children
        )
    )

/**
 * The id comes from historyId. A null location or place name becomes an empty string.
 */
fun SearchTransferHistory.transferHistoryToItem(): HistoryItem =
    HistoryItem.TransferHistory(
        id = historyId,
        from = pickupLocation?.placeName.orEmpty(),
        to = dropoffLocation?.placeName.orEmpty(),
        pickupDateTime = DateTime(pickupDate).toString("dd MMM yyyy HH:mm"),
        dropoffDateTime = DateTime(dropoffDate).toString("dd MMM yyyy HH:mm")
    )
