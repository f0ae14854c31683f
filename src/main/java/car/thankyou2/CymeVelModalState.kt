/*
 * Describes which modal is open, as a sealed set whose variants carry the data each modal needs.
 * CommentsModal also holds a loadMore callback and appends later pages of reviews through
 * addComments, returning new state instead of mutating the current one.
 */
package car.thankyou2

import app.car.model.CarReviewUiModel
import car.details.CarDetailsUiModel
import com.dornenex.data.car.model.response.rentalConditions.CarRentalCondition
import com.google.android.gms.maps.model.LatLng

internal sealed interface CymeVelModalState {
    data object ExitDialog : CymeVelModalState
    data object CommentDescription : CymeVelModalState
    data class RentalConditionsModal(val rentalConditions: List<CarRentalCondition>) : CymeVelModalState
    data class DeliveryConditionsModal(val deliveryConditions: List<CarDetailsUiModel>) : CymeVelModalState
    data class OfficeLocationModal(val markerLocation: LatLng, val markerTitle: String) : CymeVelModalState
    data class CommentsModal(
        val comments: CarReviewUiModel,
        val loadMore: () -> Unit
    ) : CymeVelModalState {
        // Returns a copy whose reviews are the current ones followed by the newly loaded ones
        fun addComments(newComments: CarReviewUiModel): CommentsModal {
            // Order is kept and duplicates are not removed, so 3 current plus 2 new reviews give
            // 5.
            val combinedList = comments.reviews + newComments.reviews
            // Only the reviews list changes: other fields of newComments are ignored, and loadMore
            // is carried over unchanged.
            return copy(comments = comments.copy(reviews = combinedList))
        }
    }
}
