/*
 * Holds a discount's message and its parsed color int for display.
 */
package app.hotel.discount

data class HotelDiscountInfoUiModel(
    val description: String,
    val color: Int
)
