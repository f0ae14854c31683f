package summary

/** The review sheet's score summary: the hotel's name, its score and score text, and its review count when shown. */
data class HotelReviewSummary(
    val hotelName: String?,
    val reviewCountVisible: Boolean,
    val hasReviews: Boolean,
    val score: String?,
    val scoreText: String?,
    val reviewCount: String?
)
