package rating

/** Told which answer the user tapped on a CustomRatingView. */
interface CustomRatingListener {
    fun onRatingSelected(type: RatingValue)
}
