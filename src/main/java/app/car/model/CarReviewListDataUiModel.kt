package app.car.model

import androidx.compose.ui.text.AnnotatedString

/** One user review: masked name, date, text, average rating and the styled city line. */
data class CarReviewListDataUiModel(
    val userName: String,
    val userLastname: String,
    val reviewTime: String,
    val comment: String,
    val averageReview: String,
    val reviewLocation: AnnotatedString? = null,
)
