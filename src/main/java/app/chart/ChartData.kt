package app.chart

import androidx.databinding.ObservableBoolean

/**
 * What one bar of an amount chart (layout view_amount_v_bar_chart) shows. heightFactor is the bar
 * height as a share of the tallest bar, 0 for a day without an amount; date is yyyy-MM-dd.
 */
class ChartData(
    val heightFactor: Float,
    val date: String,
    val amount: String,
    val currency: String,
    val selectedState: ObservableBoolean
) {
    /** The amount label: amount and currency, e.g. "1.250 TL". */
    val value: String get() = "$amount $currency"

    /** The day of the month of date: "2024-03-12" gives "12". */
    val title: String get() = date.substringAfterLast('-')

    val minLabel: String get() = currency

    /** 1 for a bar with an amount, else 0; the max label shows only for a bar with an amount. */
    val itemCount: Int get() = if (heightFactor > 0f) 1 else 0
}
