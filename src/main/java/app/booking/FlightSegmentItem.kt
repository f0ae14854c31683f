/*
 * Builds the display values for one flight segment: dates, times, route lines with terminals, a
 * spoken-style summary, cabin class labels, a low-seat warning and a list of info badges. Getters
 * recompute from the segment and airports on each read. seatCount and attributes are captured once
 * at construction, and expanded holds UI toggle state for data binding. Badges come from the
 * segment's warning map, one check per flag in a fixed order.
 */
package app.booking

import androidx.databinding.ObservableBoolean
import app.fare.FareDetailItem
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.FlightClass
import com.dornenex.common.util.FlightFlag
import com.dornenex.model.entity.flights.Airlines
import com.dornenex.model.entity.flights.Airports
import com.pelrilio.android.dornenex.model.entity.flights.SegmentAttributes
import com.dornenex.model.entity.flights.Segments
import com.dornenex.model.entity.flights.formatDurationSpaced
import com.dornenex.model.entity.flights.formatSegmentDelay
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.TravelUiUtils

class FlightSegmentItem(
    private val flightClass: String,
    private val economyFlag: Boolean,
    private val segment: Segments,
    val airline: Airlines,
    private val originAirport: Airports,
    private val destinationAirport: Airports,
    val baggage: String,
    private val flightDuration: String
) {

    /**
     * Starts collapsed; observers bound to it are notified when it is toggled.
     */
    val expanded: ObservableBoolean = ObservableBoolean(false)
    /**
     * Captured once, so later changes to the segment's seat count do not reach seatsLeftText.
     */
    private val seatCount: Int = segment.availableSeats
    val attributes: SegmentAttributes? = segment.segmentAttributes
    /**
     * False when the segment has no warning map at all.
     */
    private fun hasAttributeValue(key: String): Boolean = segment.segmentWarning?.containsKey(key) ?: false
    /**
     * Gives an empty string when the key is absent and the mapped value otherwise. Callers test
     * isNullOrEmpty, so both missing and empty values add no badge.
     */
    private fun getAttributeValue(key: String): String? = if (hasAttributeValue(key)) segment.segmentWarning?.get(key) else ""

    /**
     * Parses the date of the segment's arrivalDatetime with the dot format and formats it as a
     * long date with the full day name.
     */
    val departureDate: String
        get() {
            val date = DateUtils.dotDate.parse(segment.arrivalDatetime.date)
            return DateUtils.longDateFullDay.format(date)
        }

    fun getDepartureTime(): String = segment.arrivalDatetime.time

    val departureLabel: String
        get() = segment.arrivalDatetime.time

    /**
     * Built from the segment's departureDatetime date, parsed and formatted the same way as
     * departureDate.
     */
    val arrivalDate: String
        get() {
            val date = DateUtils.dotDate.parse(segment.departureDatetime.date)
            return DateUtils.longDateFullDay.format(date)
        }

    fun getArrivalTime(): String = segment.departureDatetime.time

    /**
     * Empty when the segment has no delay or its formatted delay is empty; otherwise the delay is
     * placed into the segment_delay string.
     */
    val delayText: String
        get() {
            val delay = segment.segmentDelay?.formatSegmentDelay()
            if (delay.isNullOrEmpty()) return ""
            return if (segment.isVirtualInterlining) ResourceUtils.getStringWithArg(R.string.segment_delay, delay)
            else ResourceUtils.getStringWithArg(R.string.segment_delay, delay)
        }

    /**
     * Uses the destination airport and destinationTerminal, so city "X", name "Y" and terminal "2"
     * give "X, Y - Terminal 2"; without a terminal the suffix is empty.
     */
    val routeText: String
        get() = buildString {
            append("${destinationAirport.city}, ${destinationAirport.name}")
            append(routeTerminalSuffix)
        }

    val routeTerminalSuffix: String
        get() = segment.destinationTerminal?.let { " - Terminal $it" } ?: ""

    /**
     * Each part ends with ". ". The duration's "sa " is widened to " saat ", so "2sa 15dk" becomes
     * "2 saat 15dk".
     */
    val summaryText: String
        get() = buildString {
            append("${ResourceUtils.getString(R.string.flight_duration)} ${durationText.replace("sa ", " saat ")}. ")
            append("${ResourceUtils.getString(R.string.flight_code)} $flightNumber. ")
            append("${ResourceUtils.getString(R.string.flight_airline)} ${airline.nameAlias}. ")
            append("${ResourceUtils.getString(R.string.cabin_class)} $cabinClassLabel. ")
            append("${ResourceUtils.getString(R.string.baggage)} $baggage. ")
        }

    /**
     * A present duration is always used, giving an empty string if it formats to nothing. The
     * flightDuration passed in is used only when the segment has no duration.
     */
    val durationText: String
        get() {
            val duration = segment.duration
            if (duration != null) {
                val formatted = duration.formatDurationSpaced()
                return if (!formatted.isNullOrEmpty()) formatted else ""
            }
            return flightDuration
        }

    /**
     * Uppercases the cabin class, normalizes it through the helper, and matches the lowercase
     * result. Any other value, including an empty class, takes the default label, and each label
     * receives segment.flightClass.
     */
    val cabinClassLabel: String
        get() = when (TravelUiUtils.helper.normalizeFlightClass((segment.cabinClass ?: "").uppercase())) {
            "economy"  -> ResourceUtils.getStringWithArg(R.string.flight_class_economy, segment.flightClass)
            "business" -> ResourceUtils.getStringWithArg(R.string.flight_class_business, segment.flightClass)
            "comfort"  -> ResourceUtils.getStringWithArg(R.string.flight_class_comfort, segment.flightClass)
            else       -> ResourceUtils.getStringWithArg(R.string.flight_class_default, segment.flightClass)
        }

    val flightNumber: String get() = segment.flightNumber

    /**
     * True only when the normalized class equals the economy value and the economyFlag constructor
     * argument is also true.
     */
    val isEconomy: Boolean
        get() = TravelUiUtils.helper.normalizeFlightClass((segment.cabinClass ?: "").uppercase()) == FlightClass.economy.value && economyFlag

    /**
     * Uses the origin airport and originTerminal, in the same "city, name - Terminal n" shape as
     * routeText.
     */
    val destinationRouteText: String
        get() = buildString {
            append("${originAirport.city}, ${originAirport.name}")
            append(destinationTerminalSuffix)
        }

    val destinationTerminalSuffix: String
        get() = segment.originTerminal?.let { " - Terminal $it" } ?: ""

    /**
     * Only counts of exactly 1 or 2 produce a warning; 0 or 3 and above give an empty string.
     */
    val seatsLeftText: String
        get() = when (seatCount) {
            1    -> "Son 1 Koltuk"
            2    -> "Son 2 Koltuk"
            else -> ""
        }

    val isDelayed: Boolean get() = segment.isVirtualInterlining

    /**
     * Builds a fresh list on each read. Badges come in a fixed order: night flight, then the
     * code-share or transport badges, then the differing stop airport badge.
     */
    val badges: ArrayList<FareDetailItem>
        get() {
            val badgeList = ArrayList<FareDetailItem>()
            // The same drawable id is passed as forBaby on every badge below.
            val addDknByTheInfants = R.drawable.ic_info_new_16
            with(ResourceUtils) {
                if (hasAttributeValue(FlightFlag.midNightFlight.value)) {
                    val value = getAttributeValue(FlightFlag.midNightFlight.value)
                    if (!value.isNullOrEmpty()) badgeList.add(
                        FareDetailItem(
                            icon = getDrawable(R.drawable.ic_moon),
                            color = getColorSafe(R.color.text_purple),
                            description = getString(R.string.flight_attr_night_flight),
                            data = value,
                            backColor = R.drawable.test_orange,
                            forBaby = addDknByTheInfants
                        )
                    )
                }
                if (hasAttributeValue(FlightFlag.codeSharedFlight.value)) {
                    val value = getAttributeValue(FlightFlag.codeSharedFlight.value)
                    if (!value.isNullOrEmpty()) {
                        // This check uses exact matches, and the prefix check below still runs. A
                        // "train" stop gets one train badge. A "bus" stop gets a bus badge plus
                        // the code-sharing badge.
                        when {
                            segment.stopType == TransportType.TRAIN.code -> badgeList.add(
                                FareDetailItem(
                                    icon = getDrawable(R.drawable.ic_train),
                                    color = getColorSafe(R.color.text_light_blue),
                                    description = getString(R.string.train_records),
                                    data = value,
                                    backColor = R.drawable.test_train,
                                    forBaby = addDknByTheInfants
                                ))
                            // The bus badge reuses the train icon and differs only in text and
                            // background.
                            segment.stopType == TransportType.BUS.code -> badgeList.add(
                                FareDetailItem(
                                    icon = getDrawable(R.drawable.ic_train),
                                    color = getColorSafe(R.color.text_light_blue),
                                    description = getString(R.string.bus_records),
                                    data = value,
                                    backColor = R.drawable.test_green,
                                    forBaby = addDknByTheInfants
                                ))
                        }

                        when {
                            // Skips an exact train match here because the first check already
                            // added its badge. A longer code such as "train_x" gets its one train
                            // badge from the prefix branch. Any other value, including null, gets
                            // the code-sharing badge.
                            segment.stopType == TransportType.TRAIN.code -> Unit
                            segment.stopType.orEmpty().startsWith(TransportType.TRAIN.code) -> badgeList.add(
                                FareDetailItem(
                                    icon = getDrawable(R.drawable.ic_train),
                                    color = getColorSafe(R.color.text_light_blue),
                                    description = getString(R.string.train_records),
                                    data = value,
                                    backColor = R.drawable.test_train,
                                    forBaby = addDknByTheInfants
                                )
                            )

                            else -> badgeList.add(
                                FareDetailItem(
                                    icon = getDrawable(R.drawable.ic_flight_takeoff_white_24dp),
                                    color = getColorSafe(R.color.text_yellow),
                                    description = getString(R.string.flight_code_sharing),
                                    data = value,
                                    backColor = R.drawable.test_blue,
                                    forBaby = addDknByTheInfants
                                )
                            )
                        }
                    }
                }
                // Added whenever its value is non-empty, independent of the code-share checks
                // above.
                if (hasAttributeValue(FlightFlag.stopAirportDiffer.value)) {
                    val data = getAttributeValue(FlightFlag.stopAirportDiffer.value)
                    if (!data.isNullOrEmpty()) badgeList.add(
                        FareDetailItem(
                            icon = getDrawable(R.drawable.ic_train),
                            color = getColorSafe(R.color.text_light_blue),
                            description = getString(R.string.flight_airport_diff),
                            data = data,
                            backColor = R.drawable.test_airport_differ,
                            forBaby = addDknByTheInfants
                        )
                    )
                }
            }
            return badgeList
        }
}
