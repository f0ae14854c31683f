package app.car.model

/** A company's review summary and one loaded page of its reviews; later pages are appended to reviews. */
data class CarReviewUiModel(
    val averageScore: String,
    val reviewCount: Int,
    val totalReviewCount: Int,
    val scoreText: String,
    val topics: List<CarReviewTopicUiModel> = emptyList(),
    val reviews: List<CarReviewListDataUiModel> = emptyList(),
)
