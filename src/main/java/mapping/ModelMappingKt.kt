/*
 * Turns model and response objects into display strings, icons and result objects for the UI,
 * reading texts and drawables through ResourceUtils.accessor. The simple extensions pick a label
 * or icon from one or two fields, while the mapping functions parse dates, cap amounts or assemble
 * PassengerResult values. Date strings are expected as "yyyy-MM-dd HH:mm:ss". The private
 * extractTime helper cuts the clock time out of such strings for shuttle texts, and the calendar
 * mapping parses them with Joda-Time, returning null on any failure.
 */
package mapping

import app.response.CardPointWrapper
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.dto.bus.payment.RalnoNex
import com.dornenex.model.entity.SearchedAirport
import com.dornenex.model.entity.SearchedBusStation
import com.dornenex.model.entity.bus.PassengerResult
import com.dornenex.model.entity.bus.search.Segment
import com.dornenex.model.response.BusFinalizePassenger
import com.dornenex.model.response.BusInstallmentItem
import com.dornenex.model.response.FlightCalendarParameters
import com.dornenex.model.response.HotelDeeplinkResponse
import com.dornenex.model.response.Invoice
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import org.joda.time.format.DateTimeFormat as DateFormatterFactory
import io.sentry.android.core.SentryLogcatAdapter
import strings.convertDate

/**
 * Returns only the "HH:mm" part of a "yyyy-MM-dd HH:mm:ss" string, so a value ending in 14:30:00
 * gives "14:30". Null or empty input gives null.
 */
private fun extractTime(dateString: String?): String? {
    if (dateString.isNullOrEmpty()) {
        return null
    }
    return try {
        val result = dateString.convertDate("yyyy-MM-dd HH:mm:ss", "HH:mm")
        // A result equal to the input is treated as no conversion and yields null, so the raw date
        // string is never returned as a time.
        if (result == dateString) null else result
    } catch (e: Exception) {
        // Errors are logged and turned into null instead of being thrown, so a bad shuttle date
        // only drops the time from the shuttle text.
        SentryLogcatAdapter.e("ModelModularizationHelper", "Error extracting time from date: $dateString", e)
        null
    }
}

// ── Simple extension functions ────────────────────────────────────────────

fun SearchedAirport.airportLabel(): String =
    if (isCity == true) {
        "${ResourceUtils.accessor.getString(R.string.all_airports)}, $cityName"
    } else {
        "$airportId, $cityName"
    }

/**
 * Unknown or null types fall back to the plane icon, the same one used for "airport".
 */
fun SearchedAirport.airportIcon(): android.graphics.drawable.Drawable =
    when (type) {
        "airport" -> ResourceUtils.accessor.getDrawable(R.drawable.ic_plane)
        "train" -> ResourceUtils.accessor.getDrawable(R.drawable.ic_train)
        "city" -> ResourceUtils.accessor.getDrawable(R.drawable.ic_location_shadow)
        "country" -> ResourceUtils.accessor.getDrawable(R.drawable.ic_world)
        "bus" -> ResourceUtils.accessor.getDrawable(R.drawable.ic_bus)
        else -> ResourceUtils.accessor.getDrawable(R.drawable.ic_plane)
    }

fun SearchedBusStation.busStationIcon(): android.graphics.drawable.Drawable =
    ResourceUtils.accessor.getDrawable(R.drawable.ic_bus_station)

/**
 * Shows the smaller of amount and maxAmount, with a null amount counted as 0.0. For example,
 * amount 150.0 with maxAmount 100.0 shows 100.0, and amount 80.0 shows 80.0. A "TRY" currency code
 * is shown as "TL", and a null currency also becomes "TL".
 */
fun CardPointWrapper.formatCappedAmount(maxAmount: Double): String {
    val priceFormatter = PriceFormatter.formatter
    val min = Math.min(amount ?: 0.0, maxAmount)
    val shownCurrency = currency?.replace("TRY", "TL") ?: "TL"
    // The formatted price goes first and the name second into installment_with_price; a null name
    // becomes an empty string.
    return ResourceUtils.accessor.getStringWithArgs(R.string.installment_with_price, priceFormatter.formatPrice(min.toFloat(), shownCurrency), name ?: "")
}

/**
 * Uses the same isCorporate() check as invoiceTitle, so the icon and the title are chosen by one
 * rule.
 */
fun Invoice.invoiceIcon(): Int = if (isCorporate()) R.drawable.ic_corporate else R.drawable.ic_individual

fun Invoice.invoiceTitle(): String =
    if (isCorporate()) {
        ResourceUtils.accessor.getString(R.string.corporate)
    } else {
        ResourceUtils.accessor.getString(R.string.individual)
    }

// ── Complex mapping functions ─────────────────────────────────────────────

fun Segment.toCalendarParameters(): FlightCalendarParameters? =
    try {
        // The formatter is built inside the try, so a pattern or parse error is caught below.
        val dateFormatter = DateFormatterFactory.forPattern("yyyy-MM-dd HH:mm:ss")
        // Both dates must match "yyyy-MM-dd HH:mm:ss".
        val departureDate = dateFormatter.parseDateTime(this.departureDate)
        val arrivalDate = dateFormatter.parseDateTime(this.arrivalDate)
        val companyName = this.company.name
        // Start and end are epoch milliseconds from the parsed departure and arrival. The route
        // fills the calendar_route text, and the destination alone is the location.
        FlightCalendarParameters(
            calendarTitle = "Tripora ${origin} - $destination ($companyName) ",
            startTime = departureDate.millis,
            endTime = arrivalDate.millis,
            description = ResourceUtils.accessor.getStringWithArgs(R.string.calendar_route, origin, destination),
            location = destination,
        )
    } catch (
        _: Exception,
    ) {
        // Any exception, such as a date that does not match the pattern, results in no calendar
        // parameters.
        null
    }

/**
 * The name comes from the landing, else from the first region, else from the fixed fallback, and
 * is formatted into hotels_last_searches.
 */
fun HotelDeeplinkResponse.hotelDeeplinkTitle(): String {
    val landingName =
        searchParameters?.landing?.name
            ?: searchParameters
                ?.regions
                ?.firstOrNull()
                ?.name
            ?: "OTEL"
    return String.format(ResourceUtils.accessor.getString(R.string.hotels_last_searches), landingName)
}

/**
 * A count of 1 uses the one-installment text with only displayText. Any other count passes
 * installmentCount twice before displayText, so that format string receives three arguments in
 * that order.
 */
fun BusInstallmentItem.installmentLabel(): String =
    if (installmentCount == 1) {
        String.format(ResourceUtils.accessor.getString(R.string.bus_one_installment_with_price_text), displayText)
    } else {
        String.format(ResourceUtils.accessor.getString(R.string.bus_installment_with_price_text), installmentCount, installmentCount, displayText)
    }

/**
 * The seat comes from the first detail entry; with no details the seat_number text gets an empty
 * string. Shuttle fields stay null when absent or empty, so no shuttle text is formed for them.
 */
fun RalnoNex.toPassengerResult(): PassengerResult {
    val seatNumber = details?.firstOrNull()?.seatNumber?.toString() ?: ""
    return PassengerResult(
        title = ResourceUtils.accessor.getStringWithArg(R.string.ticket_id, id.toString()),
        nameSurname = ResourceUtils.accessor.getStringWithArg(R.string.passenger_fullname, "$firstName $lastName"),
        seatNumber = ResourceUtils.accessor.getStringWithArg(R.string.seat_number, seatNumber),
        pnr = pnr ?: "",
        citizenNo = citizenNo,
        passportNo = passportNo,
        boardingService =
            boardingService?.takeIf { it.isNotEmpty() }?.let {
                ResourceUtils.accessor.getStringWithArg(R.string.shuttle_time, it.toString())
            },
        dropOffService =
            dropOffService?.takeIf { it.isNotEmpty() }?.let {
                ResourceUtils.accessor.getStringWithArg(R.string.shuttle_drop_off_time, it.toString())
            },
    )
}

/**
 * Same shape as toPassengerResult, but the shuttle texts are built from the name and optional
 * departure time of the first detail's shuttles. Citizen and passport numbers are not set here.
 */
fun BusFinalizePassenger.toFinalizedPassengerResult(): PassengerResult {
    val passengerDetail = detail?.firstOrNull()
    val shuttleText =
        passengerDetail
            ?.boardingShuttle
            ?.let { shuttle ->
                val shuttleName = shuttle.name
                val shuttleTime = extractTime(shuttle.departureDate)
                // Without a name no shuttle text is produced, even if a time could be extracted.
                if (shuttleName.isNullOrEmpty()) {
                    null
                } else {
                    // Uses the name alone when no time was extracted, else a form such as "Center
                    // - 09:15".
                    val text = if (shuttleTime.isNullOrEmpty()) shuttleName else "$shuttleName - $shuttleTime"
                    ResourceUtils.accessor.getStringWithArg(R.string.shuttle_time, text)
                }
            }

    // Follows the same rules as the boarding text, but with the drop-off string resource.
    val dropOffShuttleText =
        passengerDetail
            ?.dropOffShuttle
            ?.let { shuttle ->
                val shuttleName = shuttle.name
                val shuttleTime = extractTime(shuttle.departureDate)
                if (shuttleName.isNullOrEmpty()) {
                    null
                } else {
                    val text = if (shuttleTime.isNullOrEmpty()) shuttleName else "$shuttleName - $shuttleTime"
                    ResourceUtils.accessor.getStringWithArg(R.string.shuttle_drop_off_time, text)
                }
            }

    return PassengerResult(
        title = ResourceUtils.accessor.getStringWithArg(R.string.ticket_id, id.toString()),
        nameSurname = ResourceUtils.accessor.getStringWithArg(R.string.passenger_fullname, "$firstname $lastname"),
        seatNumber = ResourceUtils.accessor.getStringWithArg(R.string.seat_number, passengerDetail?.seat?.seatNumber?.toString() ?: ""),
        pnr = pnr ?: "",
        boardingService = shuttleText,
        dropOffService = dropOffShuttleText,
    )
}
