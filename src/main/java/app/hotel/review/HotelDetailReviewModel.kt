/*
 * Holds one hotel review ready for display, filled by the mappers below; every field is nullable,
 * and getNameFirstLetters carries the author's uppercased initials.
 */
package app.hotel.review

data class HotelDetailReviewModel (
    val author: String?,
    val dateStayed: String?,
    val reviewCreatedAt: String?,
    val userReview: String?,
    val getNameFirstLetters: String?,
    val ratingLabel: String?,
    val ratingType: String?,
    val ratingValue: String?,
    val accommodationImage: String?,
    val accommodationText: String?,
    val nightsStayed: Int?,
    val roomName: String?,
    val roomIcon: String?,
    val checkInDate: String?,
    val calendarIcon: String?
)
