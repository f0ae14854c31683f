/*
 * Holds a hotel review and a callback that takes a string.
 */
package app.booking

import com.dornenex.model.entity.hotel.detail.HotelReview

class HotelReviewItem(
    private val review: HotelReview,
    private val onGoogleTappedEvent: (String) -> Unit,
)
