package pricing

import app.analytics.EventTracker

/** Sends the analytics event of the price paid for a flight on the web payment page. */
object PriceTracker {
    fun trackPrice(price: Double) {
        EventTracker.sendEvent("flight_price", hashMapOf("price" to price.toString()))
    }
}
