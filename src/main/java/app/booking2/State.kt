/*
 * Defines the sealed set of contents a modal or secondary view can hold, from payload-free objects
 * to lists, review, price, car and map data.
 */
package app.booking2

import app.car.model.CarReviewUiModel
import app.car.model.TotalPriceUiModel
import app.car.ui.CarUiModel
import car.details.CarDetailsUiModel
import com.dornenex.data.car.model.response.rentalConditions.CarRentalCondition
import com.google.android.gms.maps.model.LatLng

sealed interface State {
    data class RentalConditions(
        val rentalConditions: List<CarRentalCondition>,
    ) : State

    data class DeliveryConditions(
        val deliveryConditions: List<CarDetailsUiModel>
    ) : State

    data class Comments(
        val comments: CarReviewUiModel,
        val loadMore: () -> Unit,
    ) : State {
        /**
         * Returns a new Comments with the argument's reviews appended after the current ones and
         * the same loadMore. Fields of the argument other than reviews are dropped, and duplicates
         * are kept.
         */
        fun addComments(comments: CarReviewUiModel) = Comments(
            this.comments.copy(reviews = this.comments.reviews + comments.reviews),
            loadMore
        )
    }

    data class TotalPrice(
        val totalPriceUiModel: TotalPriceUiModel
    ) : State

    data class Map(
        val latLong: LatLng,
        val markerTitle: String,
    ) : State

    data object DriverAnalyzeOtp : State

    data object CommentDescription : State

    /** The chosen car's detail (the form's ShowCarDetail). */
    data class CarDetail(val detail: CarUiModel) : State

    /** The form's information modal (ShowInformation). */
    data object Information : State
}
