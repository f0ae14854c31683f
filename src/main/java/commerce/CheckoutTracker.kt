package commerce

/**
 * The checkout-start tracker the bus passenger page calls. The analytics service it reports to is not in the
 * tree; this stand-in records nothing.
 */
object CheckoutTracker {
    fun trackInitiateCheckout(
        origin: String,
        destination: String,
        departureDate: String?,
        returnDate: String,
        passengerCount: Int,
        currency: String,
        price: Double
    ) = Unit
}
