/*
 * Turns a domain average rating into its display model, or returns null when the average or the
 * label is missing. The number is shown with a comma as the decimal mark and is scaled by ten into
 * an integer progress value.
 */
package app.hotel.detail

import com.dornenex.model.entity.hotel.detail.HotelAverageRating

fun HotelAverageRating.toUiModel(): HotelAverageRatingUiModel? {
    if (this.ratingAverage == null) return null
    // For example, 8.6 becomes "8,6".
    val ratingAverage = this.ratingAverage.toString().replace('.', ',')
    val ratingAverageLabel =
        this.ratingAverageLabel ?: return null
    // A missing type is allowed and is shown as an empty string.
    val ratingAverageType = this.ratingAverageType ?: ""
    // Multiplies by ten and truncates, so 8.6 gives 86 and 8.65 also gives 86.
    val progress = (this.ratingAverage!! * 10).toInt()
    return HotelAverageRatingUiModel(
        ratingAverage,
        ratingAverageLabel,
        ratingAverageType,
        progress
    )
}
