/*
 * A closed set of actions a listing screen can trigger, some carrying their data, such as car
 * details, campaign text, reviews or a map position.
 */
package app.car.ui

import app.car.model.CarReviewUiModel
import car.details.CarDetailsUiModel
import com.google.android.gms.maps.model.LatLng

sealed class ListingAction {
    data object SearchEdit: ListingAction()
    data object Sort: ListingAction()
    data object Filter: ListingAction()
    data class CarDetails(val carDetails: List<CarDetailsUiModel>) : ListingAction()
    data class CampaignDetails(val content : String): ListingAction()
    data class Comments(val comments: CarReviewUiModel, val loadMore: () -> Unit) : ListingAction() {
        /**
         * Returns a new Comments with the new reviews after the old ones and the same loadMore
         * callback; the receiver is left unchanged.
         */
        fun addComments(newComments: CarReviewUiModel) =
            Comments(this.comments.copy(reviews = this.comments.reviews + newComments.reviews), loadMore)
    }
    data class Map(val latLong: LatLng, val markerTitle: String) : ListingAction()
    data object CommentDescription : ListingAction()
    data object Loading : ListingAction()
}
