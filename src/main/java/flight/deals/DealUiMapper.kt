package flight.deals

import app.date.DateParser
import app.flight.featured.PromotedFlightUiModel
import app.response.PromotedFlight

fun PromotedFlight.toUiModel(
    labelCustomColor: String? = null
): PromotedFlightUiModel {

    // Keep only the text before the first dot, so a trailing fraction after the seconds is dropped
    // and the value matches the yyyy-MM-dd HH:mm:ss pattern used below.
    // PromotedDate's date property (getDate is its getter's name)
    val createdAtDate = createdAt.date.split(".")[0]
    val departureDate = this.departureDate.date.split(".")[0]
    val returnDate = this.returnDate?.date?.split(".")?.getOrNull(0)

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
    val lowestPrice = this.lowestPrice?.toDoubleOrNull()?.toInt() ?: 0
    val averagePrice = averageAmount?.toDoubleOrNull()?.toInt() ?: 0

    // A round trip shows a short-month range, and a one-way flight shows a single date with the
    // full month name.
    val dateRange = if (returnDate != null) {
        "${DateParser.convertDateFormat(departureDate, "yyyy-MM-dd HH:mm:ss", "dd MMM")} - " +
                DateParser.convertDateFormat(returnDate, "yyyy-MM-dd HH:mm:ss", "dd MMM")
    } else {
        DateParser.convertDateFormat(departureDate, "yyyy-MM-dd HH:mm:ss", "dd MMMM")
    }

    val airlineName = departureAirline?.getCode()

    return PromotedFlightUiModel(
        id = id,
        label = "Yurt Dışı Fırsat Uçuşları",
        originCityName = originCityName ?: "",
        destinationCityName = destinationCityName ?: "",
        image = image ?: "",
        date = dateRange,
        discount = promoteRate ?: 0,
        lowestPrice = lowestPrice,
        averagePrice = averagePrice,
        addedTimeText = timeAgo,
        searchParameters = searchParameters,
        isOneWay = returnDate == null,
        isDomestic = isDomestic ?: false,
        extra = searchParameters?.extra, // the property (getExtra is its getter's name)
        labelBgColor = labelCustomColor,
        departureAirlineName = airlineName,
        createdAtRaw = createdAtDate,
        departureDateRaw = departureDate,
        returnDateRaw = returnDate
    )
}
