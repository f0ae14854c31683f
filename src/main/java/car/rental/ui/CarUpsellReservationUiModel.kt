/*
 * Display data for one upsell offer, with prices as strings and an optional discount.
 */
package car.rental.ui

data class CarUpsellReservationUiModel(
    val brand: String,
    val name: String,
    val fuel: String,
    val transmission: String,
    val imageUrl: String,
    val price: String,
    val discountTotalPrice: String?,
    val referenceId: String
)
