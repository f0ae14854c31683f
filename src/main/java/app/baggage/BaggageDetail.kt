package app.baggage

import com.dornenex.model.BaggageSummary

/**
 * One baggage allowance as the checkout screens show it: a title with its text, and for an extra
 * piece the amount and currency. The other packages' BaggageDetail names are typealiases of it.
 */
data class BaggageDetail(
    val title: String = "",
    val text: String = "",
    val amount: String = "",
    val currency: String = "",
) {
    val subtitle: String
        get() = text

    /** The baggage text shown at the end of a flight row. */
    val baggageText: String
        get() = text
}

/** The summary's title, and its baggage texts, or the title itself when it lists none. */
fun BaggageSummary.toBaggageDetail(): BaggageDetail =
    BaggageDetail(description, paymentWeightDescription.ifBlank { description }, priceDescription)

object BaggageSummaryMapper {
    fun map(summary: BaggageSummary): BaggageDetail = summary.toBaggageDetail()
}
