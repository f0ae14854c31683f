/*
 * Groups hotel review data for display: review items that share the Google-tap callback, a
 * formatted score, a label that falls back to the score, and whether a score is present.
 */
package app.booking

import app.hotel.detail.HotelAverageRatingUiModel
import com.dornenex.model.entity.hotel.detail.HotelReview
import com.dornenex.model.entity.hotel.detail.HotelReviewV2
import com.pelrilio.android.dornenex.util.TravelUiUtils

class HotelReviewsSection(
    private val reviews: List<HotelReview>?,
    val reviewsV2: List<HotelReviewV2>?,
    private val score: Double,
    private val label: String?,
    val items: List<HotelAverageRatingUiModel>?,
    private val onGoogleTappedEvent: (String) -> Unit
) {
    fun getReviews(): List<HotelReviewItem> {
        // Every item gets the same onGoogleTappedEvent callback; null reviews give an empty list.
        return reviews?.map { HotelReviewItem(it, onGoogleTappedEvent) } ?: emptyList()
    }

    val formattedScore
        get() = TravelUiUtils.formatScore(score)

    fun getLabel(): String? {
        if (!label.isNullOrEmpty()) {
            return label
        }
        // Without a label, the score is cut to one decimal and shown with a comma separator
        val score = score.toString()
        val index = score.indexOf('.')
        // For example, 8.76 becomes "8,7" because extra decimals are cut, not rounded, while 9.0
        // stays "9,0" since it has only one decimal.
        return if (index != -1 && score.length > index + 2) {
            score.substring(0, index + 2).replace('.', ',')
        } else {
            score.replace('.', ',')
        }
    }

    fun hasScore(): Boolean {
        // Zero or negative scores count as no score.
        return score > 0
    }
}
