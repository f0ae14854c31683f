package flight.deals

import app.date.DateParser
import app.flight.featured.PromotedFlightUiModel
import app.response.PromotedFlight

fun PromotedFlight.toUiModel(
    labelCustomColor: String? = null
): PromotedFlightUiModel {

    // Keep only the text before the first dot, so a trailing fraction after the seconds is dropped
    // and the value matches the yyyy-MM-dd HH:mm:ss pattern used below.
    val createdAtDate = getCreatedAt().getDate().split(".")[0]
    val departureDate = getDepartureDate().getDate().split(".")[0]
    val returnDate = getReturnDate()?.getDate()?.split(".")?.getOrNull(0)

    // A negative age, meaning a creation time in the future, shows no text. Hours and days round
    // down: 150 minutes gives 2 hours and 2900 minutes gives 2 days.
    val timeAgo = when (val minutes = DateParser.minutesSince(createdAtDate)) {
        in Long.MIN_VALUE..-1L -> null
        0L -> "Şimdi eklendi."
        in 1L..59L -> "$minutes dk önce eklendi."
        in 60L..1439L -> "${minutes / 60} saat önce eklendi."
        else -> "${minutes / 1440} gün önce eklendi."
    }

    // Amounts may arrive as decimal text. The fraction is cut off, so "1249.90" gives 1249, and a
    // missing or unparseable value becomes 0.
    val lowestPrice = getLowestPrice()?.toDoubleOrNull()?.toInt() ?: 0
    val averagePrice = getAverageAmount()?.toDoubleOrNull()?.toInt() ?: 0

    // A round trip shows a short-month range, and a one-way flight shows a single date with the
    // full month name.
    val dateRange = if (returnDate != null) {
        "${DateParser.convertDateFormat(departureDate, "yyyy-MM-dd HH:mm:ss", "dd MMM")} - " +
                DateParser.convertDateFormat(returnDate, "yyyy-MM-dd HH:mm:ss", "dd MMM")
    } else {
        DateParser.convertDateFormat(departureDate, "yyyy-MM-dd HH:mm:ss", "dd MMMM")
    }

    val airlineName = getDepartureAirline()?.getCode()

    return PromotedFlightUiModel(
        id = getId(),
        title = "Yurt Dışı Fırsat Uçuşları",
        origin = getOriginCityName() ?: "",
        destination = getDestinationCityName() ?: "",
        backgroundImageUrl = getImage() ?: "",
        dateRange = dateRange,
        promoteRate = getPromoteRate() ?: 0,
        minPrice = lowestPrice,
        averagePrice = averagePrice,
        updateInfo = timeAgo,
        searchData = getSearchParameters(),
        isOneWay = returnDate == null,
        isDomestic = isDomestic() ?: false,
        isFlexibleDate = getSearchParameters()?.getExtra(),
        labelCustomColor = labelCustomColor,
        departureAirlineCode = airlineName,
        createdAtDate = createdAtDate,
        departureDate = departureDate,
        returnDate = returnDate
    )
}
