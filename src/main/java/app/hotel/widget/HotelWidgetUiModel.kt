/*
 * Groups one hotel widget's identifiers and stay dates with its list of hotel entries.
 */
package app.hotel.widget

data class HotelWidgetUiModel(
    val id: Int,
    val title: String,
    val type: String,
    val checkInDate: String,
    val checkOutDate: String,
    val code: String,
    val hotels: List<HotelWidgetItemUiModel>
)
