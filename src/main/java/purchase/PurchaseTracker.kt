package purchase

import app.analytics.EventTracker
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

/** Sends the analytics event of a flight bought on the web payment page (its thank-you page's details). */
class PurchaseTracker private constructor() {
    fun recordPurchase(itemId: String, transactionId: String, price: Double, departureDate: String, returnDate: String, passengerCount: Int) {
        EventTracker.sendEvent(
            ResourceUtils.getString(R.string.purchase_made),
            hashMapOf(
                "product" to "flight",
                "item_id" to itemId,
                "transaction_id" to transactionId,
                "departure_date" to departureDate,
                "return_date" to returnDate,
                "passengers" to passengerCount.toString(),
                "total" to price.toString()
            )
        )
    }

    companion object {
        private val instance = PurchaseTracker()

        @JvmStatic
        fun getInstance(): PurchaseTracker = instance
    }
}
