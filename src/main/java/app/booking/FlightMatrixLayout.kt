/*
 * Holds the layout state of one flight matrix card: origin and return row wrappers, the cabin
 * class, and whether the card is expanded. origins, returns and flightClass are lateinit and must
 * be assigned before alignRows, maxHeight, the tracking ids or the selection calls, or Kotlin
 * throws on access. alignRows sets each wrapper's height, and maxHeight then sums those heights,
 * caching the result until isExpanded changes. The price properties format the matrix's average or
 * minimum price as text, shrinking the part from the comma onward in the domestic form.
 */
package app.booking

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.entity.flights.FlightMatrix
import com.dornenex.model.entity.flights.ProviderPackagesData
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper
import com.pelrilio.android.dornenex.util.ResourceUtils

class FlightMatrixLayout(
    val flightMatrix: FlightMatrix,
    private val topOffset: Int = ResourceUtils.getDimensionPixels(R.dimen.flight_row_height),
    private val international: Boolean = false,
) {
    lateinit var origins: List<FlightInfoWrapper>
    lateinit var returns: List<FlightInfoWrapper>
    lateinit var flightClass: String
    /**
     * Changing the flag clears maxHeightCache, so the next maxHeight read sums with the new
     * visible row count.
     */
    var isExpanded: Boolean = false
        set(value) {
            field = value
            maxHeightCache = 0
        }
    /**
     * Zero means not yet computed; maxHeight recomputes whenever it holds zero.
     */
    private var maxHeightCache: Int = 0

    val isInternational: Boolean
        get() = international

    private val isEconomy: Boolean
        get() = flightClass == "economy"

    /**
     * Sums the heights of all rows when expanded, otherwise only the first three; for heights 100,
     * 120, 90 and 80 that is 310 collapsed and 390 expanded.
     */
    private fun totalHeight(list: List<FlightInfoWrapper>): Int {
        return when {
            isExpanded -> list.sumOf { it.height }
            list.size > 3 -> list.subList(0, 3).sumOf { it.height }
            else -> list.sumOf { it.height }
        }
    }

    fun deselectOrigins() {
        origins.forEach { it.setSelected(false) }
    }

    fun deselectReturns() {
        returns.forEach { it.setSelected(false) }
    }

    /**
     * Each row index gets one shared height, so origin and return rows line up side by side.
     */
    fun alignRows() {
        val rowCount = maxOf(origins.size, returns.size)
        val flightSegmentCardMargin = ResourceUtils.getDimensionPixels(R.dimen.flight_segment_card_margin_top)

        for (i in 0 until rowCount) {
            val originHeight = if (i < origins.size) {
                // Base height is topOffset plus seatWidth minus the card top margin; rows with
                // tabs add the tab height, and economy rows with baggage info add the baggage
                // margin.
                var height = topOffset + origins[i].seatWidth - flightSegmentCardMargin
                if (origins[i].flightInfo.infos.hasTabs == true) {
                    height += ResourceUtils.getDimensionPixels(R.dimen.toggle_tab_height)
                }
                if (origins[i].flightInfo.infos.hasBaggageInfo == true && isEconomy) {
                    height += ResourceUtils.getDimensionPixels(R.dimen.baggage_text_margin_start)
                }
                height
            } else 0

            val returnHeight = if (i < returns.size) {
                var height = topOffset + returns[i].seatWidth - flightSegmentCardMargin
                if (returns[i].flightInfo.infos.hasTabs == true) {
                    height += ResourceUtils.getDimensionPixels(R.dimen.toggle_tab_height)
                }
                if (returns[i].flightInfo.infos.hasBaggageInfo == true && isEconomy) {
                    height += ResourceUtils.getDimensionPixels(R.dimen.baggage_text_margin_start)
                }
                height
            } else 0

            // A side with no row at this index contributes 0, so the other side's height wins.
            val rowHeight = maxOf(originHeight, returnHeight)

            if (i < origins.size) origins[i].height = rowHeight
            if (i < returns.size) returns[i].height = rowHeight
        }
        // Reads maxHeight so the cache is filled from the new heights while it is still zero.
        maxHeight
    }

    /**
     * Uses only the first origin wrapper; with no origins, Kotlin's string template writes null
     * for the flight id and airline parts.
     */
    val departureTrackingId: String
        get() {
            val flightId = origins.firstOrNull()?.flightInfo?.enuId
            val provider = flightMatrix.bookingProviders.joinToString("-")
            val airline = origins.firstOrNull()?.airlines?.joinToString(",") { it.codeAlias }
            return "international_flight_departure_cell&&data-flight-id;$flightId&&airline;$airline&&provider;$provider"
        }

    val returnTrackingId: String
        get() {
            val flightId = returns.firstOrNull()?.flightInfo?.enuId
            val provider = flightMatrix.bookingProviders.joinToString("-")
            val airline = returns.firstOrNull()?.airlines?.joinToString(",") { it.codeAlias }
            return "international_flight_return_cell&&data-flight-id;$flightId&&airline;$airline&&provider;$provider"
        }

    /**
     * International prices go through PriceFormatter.formatPrice. Domestic ones are "total
     * currency", with the span running from the first comma to the end, so a formatted "1.234,56
     * TRY" shrinks ",56 TRY" to 80% size. The domestic path needs a comma in the formatted total,
     * since indexOf returns -1 otherwise and setSpan rejects that start.
     */
    fun buildPriceText(): Spannable {
        return if (international) {
            SpannableString(PriceFormatter.formatPrice(flightMatrix.averagePrice.total.toFloat(),
                flightMatrix.averagePrice.currency))
        } else {
            val priceText = String.format(
                "%s %s",
                PriceFormatter.decimalFormat.format(flightMatrix.averagePrice.total),
                flightMatrix.averagePrice.currency
            )
            val spannableString = SpannableString(priceText)
            spannableString.setSpan(
                RelativeSizeSpan(0.8f),
                priceText.indexOf(','),
                priceText.length,
                0
            )
            spannableString
        }
    }

    val hasExtraFlag: Boolean
        get() = flightMatrix.extra?.hasPromoted ?: false

    val maxHeight: Int
        get() {
            if(maxHeightCache == 0) {
                maxHeightCache = maxOf(totalHeight(origins), totalHeight(returns))
            }
            return maxHeightCache
        }

    val providerPackages: Map<String, ProviderPackagesData>
        get() = flightMatrix.matchingFlights.orEmpty()

    val currencyCode: String
        get() = flightMatrix.matrixId

    /**
     * True only while collapsed and either side has more than three rows, meaning some rows are
     * hidden.
     */
    val canCollapse: Boolean
        get() = (origins.size > 3 || returns.size > 3) && !isExpanded

    val minPriceText: String
        get() = String.format(
            "%s %s",
            PriceFormatter.decimalFormat.format(flightMatrix.price.total),
            flightMatrix.price.currency
        )

    val minPrice: Double
        get() = flightMatrix.price.total

    /**
     * Applies the same span rule as the domestic buildPriceText, but to the minimum price instead
     * of the average.
     */
    val minPriceSpannable: Spannable
        get() {
            val priceText = String.format(
                "%s %s",
                PriceFormatter.decimalFormat.format(flightMatrix.price.total),
                flightMatrix.price.currency
            )
            val spannableString = SpannableString(priceText)
            spannableString.setSpan(
                RelativeSizeSpan(0.8f),
                priceText.indexOf(','),
                priceText.length,
                0
            )
            return spannableString
        }

    // The first argument is not consulted; only original decides the result.
    fun resolveVisible(isCollapsed: Boolean, original: Boolean): Boolean {
        return if (canCollapse && isExpanded && original) {
            false
        } else original
    }

    fun clearSelections() {
        deselectOrigins()
        deselectReturns()
    }
}
