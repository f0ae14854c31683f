package rating

/** The two answers of the thank-you pages' rating buttons (CustomRatingView). */
enum class RatingValue {
    PERFECT,
    CAN_BE_BETTER
}
