package chartdata

import androidx.databinding.ObservableBoolean
import com.dornenex.model.entity.FlightPriceHistory

/**
 * One day of a price chart. range, code and time are the three space-separated parts of the
 * display date ("12 Mar Tue" gives "12", "Mar", "Tue"); missing parts are empty.
 */
class ChartData(history: FlightPriceHistory, isSelected: Boolean) {
    val date: String = history.date
    val price: Double = history.price
    private val parts = history.display_date.split(" ")
    val range: String = parts.getOrElse(0) { "" }
    val code: String = parts.getOrElse(1) { "" }
    val time: String = parts.getOrElse(2) { "" }
    /** The price history carries no flight duration, so it stays 0 (no duration text). */
    val duration: Int = 0
    /** Shared with the bar drawn for this day, so selecting the bar selects the item. */
    val selected = ObservableBoolean(isSelected)
}
