package app.tracking

/** Logs a product view (the car results' search) with its revenue and parameters through TrackingClient. */
object ProductViewTracker {
    fun trackView(productId: String, revenue: Pair<Double, String>, eventId: String, parameters: List<Pair<String, String>>) =
        TrackingClient.trackEvent(
            "product_view",
            hashMapOf<String, Any?>("productId" to productId, "revenue" to revenue.first, "currency" to revenue.second, "eventId" to eventId)
                .apply { parameters.forEach { (k, v) -> put(k, v) } },
        )
}
