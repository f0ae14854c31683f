/*
 * Wraps a flight price-history entry for display, exposing its date split into three pieces, a
 * stops label, a formatted price and a selection flag. setSelected writes straight into the
 * wrapped entity, and isRefundable reads that same flag back.
 */
package app.booking

import com.dornenex.model.entity.FlightPriceHistory
import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.R
import app.support.CurrencyFormatter

class FlightPriceHistoryCell(
    private val priceHistory: FlightPriceHistory,
) {
    /**
     * Splits display_date on single spaces at construction. Fewer than three pieces make parts[1]
     * or parts[2] throw IndexOutOfBoundsException.
     */
    private val parts = getRawDate().split(Regex(" "))
    val firstPart: String = parts[0]
    val secondPart: String = parts[1]
    val thirdPart: String = parts[2]

    fun getStopsLabel(): String {
        return if (!priceHistory.hasDirect) {
            DorneNexApplication.instance.getString(R.string.stops, priceHistory.stopCount)
        } else {
            DorneNexApplication.instance.getString(R.string.non_stop)
        }
    }

    val flightCode: String get() = priceHistory.date
    fun getRawDate(): String = priceHistory.display_date
    fun isNonstop(): Boolean = priceHistory.hasDirect
    fun getPriceText(): String = CurrencyFormatter.formatPrice(priceHistory.price, "TL").text
    fun hasPrice(): Boolean = priceHistory.price != 0.0
    fun isRefundable(): Boolean = priceHistory.isSelected

    fun setSelected(selected: Boolean) {
        priceHistory.isSelected = selected
    }
}
