/*
 * Builds display strings for one bus journey from its SisterJourneys data. Each property is
 * recomputed on every read: price text, a multi-line stop summary, and origin and destination
 * terminal and station labels.
 */
package app.bus.ui

import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.entity.bus.search.SearchBusResult
import com.dornenex.model.entity.bus.search.SisterJourneys
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import kotlin.math.roundToInt

class BusJourneyItem(val busTrip: SisterJourneys, private val searchBusResult: SearchBusResult) {

    /**
     * Joins formattedPrice with the currency resource string, so the price passes through
     * PriceFormatter before the suffix is added.
     */
    val title: String
        get() = formattedPrice + ResourceUtils.getString(R.string.currency)

    /**
     * Each sister terminal becomes one line by filling bus_stop_pattern with the terminal name,
     * the original terminal name and the distance rounded to the nearest Int (2.6 becomes 3).
     * Lines are joined with the platform line separator. A null list gives an empty string, and so
     * does an empty list through joinToString.
     */
    val stopsSummary: String
        get() = busTrip.sisterTerminals?.joinToString(System.lineSeparator()) {
            String.format(
                ResourceUtils.getString(R.string.bus_stop_pattern),
                it.terminal?.name, it.originalTerminal?.name,
                it.distance?.roundToInt()
            )
        } ?: ""

    /**
     * The trailing space is part of the value, and string templates render a null terminal or name
     * as the text null.
     */
    val originTerminal: String
        get() = "${busTrip.fromTerminal?.name} "

    val originStationName: String
        get() = "${busTrip.fromTerminal?.regionName} Otogarı"

    /**
     * A missing price is treated as 0.0, then narrowed to Float before PriceFormatter formats it
     * with the "TL" unit.
     */
    val formattedPrice: String
        get() = PriceFormatter.formatPrice((busTrip.price ?: 0.0).toFloat(), "TL")

    val destinationTerminal: String
        get() = "${busTrip.toTerminal?.name} "

    val destinationStationName: String
        get() = "${busTrip.toTerminal?.regionName} Otogarı"
}
