package app.car.model

/** A rated topic of a company review, e.g. cleanliness with its score. */
data class CarReviewTopicUiModel(
    val title: String,
    val score: String,
)
