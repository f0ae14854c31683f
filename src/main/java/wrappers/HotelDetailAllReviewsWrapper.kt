package wrappers

import com.dornenex.model.entity.hotel.detail.HotelReviewV2

/** The hotel detail's all-reviews row: its rows, the reviews it lists and the score summary over them. */
class HotelDetailAllReviewsWrapper(
    val reviewItems: List<Any>?,
    val reviews: List<HotelReviewV2>?,
    val hasScore: Boolean?,
    val score: Double?,
    val scoreText: String?,
    val reviewCount: Int?
)
