package app.reviewsummary

import com.dornenex.model.entity.hotel.detail.HotelAverageRating

/**
 * The hotel detail's review score header (HotelReviewAdapter's first row): the hotel's name, its review count, score and
 * score text, a summary line and the average of each rating type.
 */
data class HotelReviewModel(
    val title: String?,
    val reviewCount: Int?,
    val rating: Double?,
    val subtitle: String?,
    val summary: String?,
    val ratingAverages: List<HotelAverageRating>?
)
