package purchase

import app.analytics.EventTracker
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

/** Sends the analytics event of a bought bus ticket: its route, dates, campaign code and total. */
fun logBusPurchase(
    originCity: String,
    destinationCity: String,
    departureDate: String?,
    returnDate: String,
    campaignCode: String,
    total: Double
) {
    EventTracker.sendEvent(
        ResourceUtils.getString(R.string.purchase_made),
        hashMapOf(
            "product" to "bus",
            "origin" to originCity,
            "destination" to destinationCity,
            "departure_date" to departureDate.orEmpty(),
            "return_date" to returnDate,
            "campaign_code" to campaignCode,
            "total" to total.toString()
        )
    )
}
