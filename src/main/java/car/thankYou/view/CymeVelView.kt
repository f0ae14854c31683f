/*
 * Draws the screen shown after a car reservation completes. It first renders whichever dialog or
 * sheet uiModel.modalState names. Below that it draws a back-button bar under the status bar and a
 * list whose pinned header shows the success message above a white panel of cards. Every user
 * action goes out as a CymeVelEvent through onEvent, and each modal's dismiss path sends
 * ClearModalState, so opening and closing modals depends on the caller supplying a new uiModel.
 * Optional cards appear only when their uiModel fields are non-null.
 */
package car.thankYou.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.car.components.CarCard
import app.car.components.CarReviewSheet
import app.car.components.showCommentSheet
import app.car.components.showMapSheet
import app.car.components.showRentalConditionsModal
import car.details.showCarDetailsBottomSheet
import car.thankyou2.CymeVelEvent
import car.thankyou2.CymeVelModalState
import car.thankyou2.CymeVelUiModel
import com.dornenex.common.util.DisplayUtils
import com.google.android.gms.maps.model.LatLng
import com.pelrilio.android.dornenex.R

/**
 * The opt-in is needed for stickyHeader in the list below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CymeVelView(
    uiModel: CymeVelUiModel,
    onEvent: (CymeVelEvent) -> Unit
) {
    // The modal is emitted before the page layout on every recomposition. When modalState is null
    // nothing extra is drawn, so the page shows alone.
    when (val modalState = uiModel.modalState) {
        CymeVelModalState.ExitDialog -> {
            // Only the confirm button sends NavigateBack. Tapping outside the dialog and tapping
            // the dismiss button both send ClearModalState, which keeps the user on this screen.
            AlertDialog(
                onDismissRequest = { onEvent(CymeVelEvent.ClearModalState) },
                confirmButton = {
                    TextButton(onClick = { onEvent(CymeVelEvent.NavigateBack) }) {
                        textButtonIconLambda()
                    }
                },
                dismissButton = {
                    TextButton(onClick = { onEvent(CymeVelEvent.ClearModalState) }) {
                        textButtonLambda()
                    }
                },
                title = titleLambda,
                text = bodyLambda
            )
        }

        is CymeVelModalState.OfficeLocationModal -> {
            // The sheet gets the marker position and uses the marker title as its action button
            // label. Its close callback clears the modal state.
            showMapSheet(modalState.markerLocation, actionButtonTitle = modalState.markerTitle) {
                onEvent(CymeVelEvent.ClearModalState)
            }
        }

        is CymeVelModalState.RentalConditionsModal -> {
            showRentalConditionsModal(
                modalState.rentalConditions
            ) {
                onEvent(CymeVelEvent.ClearModalState)
            }
        }

        is CymeVelModalState.CommentsModal -> {
            // This list state is remembered inside the CommentsModal branch, so it lives only
            // while that modal is showing. Reopening the comments starts the list from the top
            // again.
            val state = rememberLazyListState()
            // The first lambda sends ShowCommentDescription instead of clearing the modal, so the
            // change of sheet depends on how the caller handles that event.
            CarReviewSheet(
                modalState.comments,
                state,
                modalState.loadMore,
                { onEvent(CymeVelEvent.ShowCommentDescription) },
                { onEvent(CymeVelEvent.ClearModalState) }
            )
        }

        is CymeVelModalState.DeliveryConditionsModal -> {
            showCarDetailsBottomSheet(
                modalState.deliveryConditions
            ) {
                onEvent(CymeVelEvent.ClearModalState)
            }
        }

        CymeVelModalState.CommentDescription -> {
            // The sheet title always comes from the score-description string resource. No data
            // from the comments modal is passed in.
            showCommentSheet(
                stringResource(R.string.car_review_score_description_title)
            ) {
                onEvent(CymeVelEvent.ClearModalState)
            }
        }

        null -> Unit
    }

    val scrollState = rememberScrollState()
    val context = LocalContext.current
    // System bar heights in pixels, read once per composition
    val topInset = remember { DisplayUtils.getStatusBarHeight(context) }
    val bottomInset = remember { DisplayUtils.getNavigationBarHeight(context) }
    val density = LocalDensity.current

    // Despite the Px suffix, this holds a Dp made from 20 pixels. At density 2.0 that is 10.dp, so
    // the gap shrinks on denser screens.
    val baseTopPaddingPx = with(density) { 20.toDp() }
    // The navigation bar height plus 20 pixels, converted to Dp. For example, 96 px at density 3.0
    // gives (96 + 20) / 3 ≈ 38.7.dp.
    val stickyBottomPaddingPx = with(density) { (bottomInset + 20).toDp() }

    Column(modifier = Modifier.fillMaxSize()) {
        // Top padding equal to the status bar height keeps the back button below the system bar.
        // The transparent background lets whatever lies behind show through.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent)
                .padding(top = with(density) { topInset.toDp() })
        ) {
            // Back sends BackPressed rather than NavigateBack, so the handler decides whether to
            // leave or to show ExitDialog.
            IconButton(
                onClick = { onEvent(CymeVelEvent.BackPressed) },
                modifier = Modifier.padding(start = 4.dp)
            ) {
                iconLambda()
            }
        }

        // The list background uses the same color as the sticky header, so the header blends in
        // while the white panel scrolls.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.car_thank_you_background))
                .scrollable(scrollState, Orientation.Vertical)
        ) {
            // The header stays pinned at the top of the list while the white card panel scrolls up
            // beneath it.
            stickyHeader {
                Column(
                    modifier = Modifier
                        .background(colorResource(id = R.color.car_thank_you_background))
                        .fillMaxWidth()
                        .zIndex(0f)
                ) {
                    Spacer(modifier = Modifier.height(baseTopPaddingPx))

                    // A null content description makes accessibility services skip the icon. The
                    // TopEnd alignment places the drawing inside the image's own bounds.
                    Image(
                        painter = painterResource(id = R.drawable.ic_success_check),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 15.dp),
                        alignment = Alignment.TopEnd
                    )

                    Spacer(modifier = Modifier.height(10.dp))

                    // dimensionResource returns a Dp, and .value.sp reuses that number as sp. A
                    // 24dp dimen becomes 24.sp, so the user's font scale applies.
                    Text(
                        text = stringResource(id = R.string.car_reservation_completed),
                        modifier = Modifier.padding(start = 15.dp),
                        color = Color.White,
                        fontSize = dimensionResource(id = R.dimen.car_thank_you_title_text_size).value.sp,
                        fontWeight = FontWeight.Bold
                    )

                    Spacer(modifier = Modifier.height(20.dp))

                    Text(
                        text = stringResource(id = R.string.car_thank_you_sent_email),
                        modifier = Modifier.padding(start = 15.dp, end = 15.dp),
                        color = Color.White,
                        fontSize = dimensionResource(id = R.dimen.car_thank_you_description_text_size).value.sp,
                        fontWeight = FontWeight.Normal
                    )

                    Spacer(modifier = Modifier.height(20.dp))
                }
            }

            // All cards sit in one item, so they scroll as a single block. The clip comes before
            // background so the white fill follows the 20dp rounded top corners.
            item {
                Column(
                    modifier = Modifier
                        .clip(
                            RoundedCornerShape(
                                topStart = 20.dp,
                                topEnd = 20.dp
                            )
                        )
                        .background(Color.White)
                        .zIndex(1f)
                ) {

                    // The card is omitted when carUiModel is null. The copy swaps in the thank-you
                    // info text for display only and leaves uiModel unchanged.
                    uiModel.carUiModel?.let { carDetails ->
                        CarCard(
                            modifier = Modifier.padding(start = 15.dp, end = 15.dp, top = 15.dp),
                            car = carDetails.copy(
                                infoText = stringResource(id = R.string.car_thank_you_card_info)
                            ),
                            onCarDetailsClicked = { onEvent(CymeVelEvent.ToggleCarDetails) },
                            onRentalConditionsClicked = {
                                onEvent(CymeVelEvent.RentalConditionsClick)
                            },
                            onPriceClicked = {
                                onEvent(CymeVelEvent.ShowDeliveryConditions)
                            },
                            onLocationClicked = { car ->
                                car.pickUpOffice?.let { office ->
                                    office.latitude?.toDouble()?.let { lat ->
                                        office.longitude?.toDouble()?.let { lng ->
                                            val location = LatLng(lat, lng)
                                            onEvent(
                                                CymeVelEvent.ShowOfficeLocation(
                                                    location,
                                                    office.address ?: ""
                                                )
                                            )
                                        }
                                    }
                                }
                            },
                            onCommentClicked = {
                                onEvent(CymeVelEvent.ShowReviews)
                            },
                            showCarDetailsButton = true
                        )
                    }

                    // Only the presence of registrationInfo matters here. Its contents are not
                    // passed to the card, whose button just sends RegistrationClick.
                    if (uiModel.registrationInfo != null) {
                        Spacer(Modifier.height(10.dp))
                        CarRegistrationCard(
                            modifier = Modifier.padding(start = 15.dp, end = 15.dp),
                            onButtonClick = {
                                onEvent(CymeVelEvent.RegistrationClick)
                            }
                        )
                    }

                    // The delivery card and the spacer before it appear together, so there is no
                    // stray gap when the info is null.
                    uiModel.driverAndDeliveryInfo?.let { info ->
                        Spacer(Modifier.height(10.dp))
                        CarDriverAndDeliveryInfoCard(
                            modifier = Modifier.padding(start = 15.dp, end = 15.dp),
                            info = info
                        )
                    }

                    Spacer(Modifier.height(10.dp))

                    // The warning card and the call center card below it are always shown,
                    // whatever uiModel holds.
                    CymeVelWarningCard(
                        modifier = Modifier.padding(start = 15.dp, end = 15.dp)
                    )

                    Spacer(Modifier.height(10.dp))

                    CarCallCenterCard(
                        modifier = Modifier.padding(start = 15.dp, end = 15.dp),
                        onClick = {
                            onEvent(CymeVelEvent.CallCenterClick)
                        }
                    )

                    // This final gap equals the navigation bar height plus 20 pixels, so the last
                    // card can scroll fully clear of the system navigation bar.
                    Spacer(Modifier.height(stickyBottomPaddingPx))
                }
            }
        }
    }
}
