package chart

import chartdata.ChartData
import app.chart.ChartData as AmountVBarViewModel
import com.pelrilio.android.dornenex.util.PriceFormatter
import com.dornenex.model.entity.FlightPriceHistory

/**
 * The days of one price graph. The day whose date equals [key] starts selected; [charts] holds
 * one bar per item, its height relative to the highest price of the list.
 */
class ChartViewModel(private val key: String?) {
    var items: List<ChartData>? = null
        private set
    var charts: List<AmountVBarViewModel>? = null
        private set

    fun setItems(list: List<FlightPriceHistory>) {
        val data = list.map { ChartData(it, it.date == key) }
        val maxPrice = data.maxOfOrNull { it.price } ?: 0.0
        items = data
        charts = data.map {
            val factor = if (maxPrice > 0 && it.price > 0) (it.price / maxPrice).toFloat() else 0f
            AmountVBarViewModel(factor, it.date, PriceFormatter.formatWholeNumber(it.price), "TL", it.selected)
        }
    }
}
