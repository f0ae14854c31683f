/*
 * Turns stored search records of five kinds into the matching HistoryItem variant. Each is a pure
 * extension that copies ids and fields and substitutes a fallback where a name is missing. The
 * rental and transfer mappers also turn their times into "dd MMM yyyy HH:mm" text through
 * Joda-Time, using the default time zone and locale.
 */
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
 * The city name is preferred. The label is used only when cityName is null. The departure date
 * passes through unchanged.
 */
fun SearchBusHistory.busHistoryToItem(): HistoryItem = HistoryItem.BusHistory(
    id = id,
    originCity = (origin.cityName ?: origin.label),
    destinationCity = (destination.cityName ?: destination.label),
    departureDate = departureDate
)

/**
 * A null drop-off location becomes empty text. The pickup location is read without a null check.
 */
fun SearchPriviRaItem.priviRaToItem(): HistoryItem =
    HistoryItem.PriviRa(
        id = id,
        pickupLocation = pickupLocation.name,
        pickupDate = DateTime(pickupDate).toString("dd MMM yyyy HH:mm"),
        dropOffLocation = dropoffLocation?.name ?: "",
        dropOffDate = DateTime(dropoffDate).toString("dd MMM yyyy HH:mm")
    )

fun SearchHistory.flightHistoryToItem(): HistoryItem {
    // The return date fills arrivalDate. All five passenger kinds are copied.
    return HistoryItem.FlightHistory(
        id = id,
        originAirport = origin,
        destinationAirport = destination,
        isOneWay = oneWay,
        departureDate = departureDate,
        arrivalDate = returnDate,
        personCount = PersonCount(
            adultCount = adult,
            childCount = child,
            infantCount = infant,
            seniorCount = senior,
            studentCount = student
        )
    )
}

/**
 * Only an empty code triggers the default location string, so a code of spaces passes through.
 * Counts other than adults and children rest on PersonCount's defaults.
 */
fun HotelSearchParameters.hotelHistoryToItem(): HistoryItem =
    HistoryItem.HotelHistory(
        id = id,
        checkInDate = checkInDate,
        checkOutDate = checkOutDate,
        location = locationCode.takeIf { code ->
            code.isNotEmpty()
        } ?: ResourceUtils.getStr(R.string.hotel_home_default_location),
        roomCount = roomCount,
        personCount = PersonCount(
            adultCount = adults,
            childCount = children
        )
    )

/**
 * The id comes from historyId. Either location may be null and then shows as empty text.
 */
fun SearchTransferHistory.transferHistoryToItem(): HistoryItem =
    HistoryItem.TransferHistory(
        id = historyId,
        pickupLocation = pickupLocation?.placeName.orEmpty(),
        dropoffLocation = dropoffLocation?.placeName.orEmpty(),
        pickupDate = DateTime(pickupDate).toString("dd MMM yyyy HH:mm"),
        dropoffDate = DateTime(dropoffDate).toString("dd MMM yyyy HH:mm")
    )
