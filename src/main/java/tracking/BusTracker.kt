package tracking

import app.analytics.EventTracker

/** The bus payment screen's route event (CommonPaymentBusActivity): origin, destination, date, amount as event parameters. */
object BusTracker {
    fun trackPaymentRoute(origin: String, destination: String, date: String?, promoCode: String, brand: String, amount: Double) {
        EventTracker.sendEvent(
            "bus_payment_route",
            hashMapOf("origin" to origin, "destination" to destination, "date" to date.orEmpty(), "promo_code" to promoCode,
                "brand" to brand, "amount" to amount.toString()),
        )
    }
}
