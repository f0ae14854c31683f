/*
 * Renders the car and delivery details screen from a nullable UI model. It first shows at most one
 * bottom sheet, chosen by the model's modal state, then a toolbar, a scrolling list of cards and
 * an optional price bar. Every interaction is passed up as a CarPageAction through the single
 * action callback, and nothing is changed locally. Each sheet's dismiss sends
 * ClearModelStateAction, and a sheet stays composed for as long as modalState still holds its
 * state.
 */
package car.deliveryinfo.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.car.components.CarBottomPriceView
import app.car.components.CarCardView
import app.car.components.CarReviewSheet
import app.car.components.showCommentSheet
import app.car.components.showMapSheet
import app.car.components.RentalConditionsBottomSheet
import app.car.components.TotalPriceBottomSheet
import app.R
import app.car.components.ToolbarWithBackAndTitle
import car.details.showCarDetailsBottomSheet
import car.rental.ui.CarAndDeliveryInfoUiModel
import car.rental.ui.CarModalState
import com.pelrilio.android.dornenex.features.car.deliveryInfo.model.CarAndDeliveryInfoEvent as CarPageAction
import com.google.android.gms.maps.model.LatLng

@Composable
internal fun CarAndDeliveryInfoView(
    uiModel: CarAndDeliveryInfoUiModel?,
    action: (CarPageAction) -> Unit = {}
) {
    // A null uiModel makes modalState null too, so no sheet is shown and control falls through to
    // the null branch.
    when (val modalState = uiModel?.modalState) {
        is CarModalState.MapSheet -> showMapSheet(
            markerPosition = modalState.markerPosition, markerTitle = modalState.markerTitle
        ) { action(CarPageAction.ClearModelStateAction) }

        is CarModalState.RentalConditions -> RentalConditionsBottomSheet(
            rentalConditions = modalState.rentalConditions
        ) { action(CarPageAction.ClearModelStateAction) }

        is CarModalState.DeliveryConditions -> showCarDetailsBottomSheet(
            details = modalState.deliveryConditions
        ) { action(CarPageAction.ClearModelStateAction) }

        // If this state is set but totalPriceUiModel is null, no sheet appears and the modal state
        // stays set.
        CarModalState.TotalPriceModal -> {
            // uiModel is known to be non-null here, because a non-null modalState can only come
            // from a non-null uiModel.
            uiModel.totalPriceUiModel?.let {
                TotalPriceBottomSheet(
                    uiModel = it
                ) { action(CarPageAction.ClearModelStateAction) }
            }
        }


        is CarModalState.Comments -> {
            // The state is remembered inside this branch. Scroll position survives new Comments
            // states, such as after loadMore, but resets once another branch replaces it.
            val lazyListState = rememberLazyListState()
            CarReviewSheet(
                uiModel = modalState.comments,
                listState = lazyListState,
                loadMore = modalState.loadMore,
                showCommentDescription = { action(CarPageAction.ShowCommentDescriptionAction) },
                onDismiss = { action(CarPageAction.ClearModelStateAction) }
            )
        }

        // Dismissing this sheet clears the modal state completely and does not return to the
        // comments list.
        CarModalState.CommentDescription -> showCommentSheet(
            title = stringResource(R.string.traveller_rating),
        ) { action(CarPageAction.ClearModelStateAction) }

        null -> {}
    }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // The toolbar is placed before the null check, so back navigation works even when there is
        // no model yet.
        ToolbarWithBackAndTitle(onBack = { action(CarPageAction.BackAction) }, R.string.car_details)
        // With no model, this returns from the whole composable and leaves only the toolbar on
        // screen.
        uiModel ?: return

        // weight(1f) gives the list the Column's remaining height, which keeps the bottom price
        // bar below it pinned.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(colorResource(id = R.color.grey_ebebeb))
        ) {
            if (uiModel.carUiModel != null) {
                item {
                    // The copy overrides display flags for this screen only and leaves the model
                    // the caller holds unchanged.
                    CarCardView(
                        uiModel = uiModel.carUiModel.copy(
                            showLabels = true,
                            borderColor = R.color.dornenex_blue,
                            isExpanded = false,
                            extraServicesTitle = stringResource(R.string.car_details)
                        ),
                        modifier = Modifier.padding(start = 15.dp, end = 15.dp, top = 10.dp),
                        onPriceInfoClick = {
                            action(
                                CarPageAction.ShowRentalConditionsAction(
                                    city = "",
                                    title = "",
                                )
                            )
                        },
                        onDetailClick = { action(CarPageAction.ShowDeliveryConditionsAction) },
                        onLocationClick = {
                        it.pickUpOffice?.run {
                            // A map action is sent only when pickUpOffice, latitude and longitude
                            // are all non-null; otherwise the tap does nothing. A null address
                            // becomes an empty marker title.
                            latitude?.toDouble()?.let { latitude ->
                                longitude?.toDouble()?.let { longitude ->
                                    action(
                                        CarPageAction.ShowMapAction(
                                            locationLatLng = LatLng(latitude, longitude),
                                            markerTitle = address.orEmpty()
                                        )
                                    )
                                }
                            }
                        }
                    }, onRateClick = { action(CarPageAction.ShowReviewsAction) },
                        isRatingVisible = true
                    )
                }
            }

            // The upsell card appears only for a non-empty list. A tap reports the chosen
            // reservation by its referenceId.
            if (uiModel.upsellReservations.isNotEmpty()) {
                item {
                    CarUpperSegmentCardView(
                        modifier = Modifier.padding(start = 15.dp, end = 15.dp, top = 10.dp),
                        carUpsellReservations = uiModel.upsellReservations
                    ) { upsellReservation ->
                        action(CarPageAction.UpsellReservationAction(upsellReservation.referenceId))
                    }
                }
            }

            // hasExtraServices alone decides whether the extras card is added as the last list
            // item.
            if (uiModel.hasExtraServices) {
                item {
                    CarAdditionalServiceCardView(
                        modifier = Modifier.padding(
                            start = 15.dp, end = 15.dp, top = 10.dp, bottom = 10.dp
                        )
                    ) {
                        // Navigation is left to the action handler; this view only reports the
                        // tap.
                        action(CarPageAction.NavigateExtraServicesAction)
                    }
                }
            }
        }

        // The secondary action asks for the total price sheet, which appears once the model's
        // modalState becomes TotalPriceModal.
        uiModel.carBottomPriceUiModel?.let {
            CarBottomPriceView(
                uiModel = it,
                onPrimaryAction = { action(CarPageAction.ContinueNextPageAction) },
                onSecondaryAction = { action(CarPageAction.ShowTotalPriceModalAction) }
            )
        }
    }
}
