/*
 * Lists the modals and sheets the rental page can show, each variant carrying just the data its
 * sheet renders.
 */
package car.rental.ui

import app.car.model.CarReviewUiModel
import car.details.CarDetailsUiModel
import com.dornenex.data.car.model.response.rentalConditions.CarRentalCondition
import com.google.android.gms.maps.model.LatLng

internal sealed interface CarModalState {
    data class MapSheet(
        val markerPosition: LatLng,
        val markerTitle: String
    ) : CarModalState

    data object CommentDescription : CarModalState
    data object TotalPriceModal : CarModalState
    data class RentalConditions(
        val rentalConditions: List<CarRentalCondition>
    ) : CarModalState

    data class DeliveryConditions(
        val deliveryConditions: List<CarDetailsUiModel>
    ) : CarModalState

    data class Comments(
        val comments: CarReviewUiModel,
        val loadMore: () -> Unit
    ) : CarModalState {
        /**
         * Returns a new Comments holding the old reviews followed by the incoming ones, with the
         * same loadMore callback and the other fields of the current model; the incoming model's
         * other fields are dropped, so 10 held plus 5 fetched gives 15 in order.
         */
        fun appendComments(comments: CarReviewUiModel): Comments {
            return Comments(
                comments = this.comments.copy(reviews = this.comments.reviews + comments.reviews),
                loadMore = loadMore
            )
        }
    }
}
