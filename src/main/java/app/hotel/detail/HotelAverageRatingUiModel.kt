/*
 * Holds a hotel's average rating already turned into display strings, plus a progress value.
 */
package app.hotel.detail

data class HotelAverageRatingUiModel(
  val ratingAverage: String,
  val ratingAverageLabel: String,
  val ratingAverageType: String,
  val progress: Int
)
