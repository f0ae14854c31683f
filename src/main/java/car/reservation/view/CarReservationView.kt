/*
 * Renders the car reservation screen from a single CarReservationUiState and turns every user
 * gesture into an Action passed to onEvent, without changing any state itself. At most one modal
 * sheet is shown at a time, chosen from state.modalsState, and every sheet's dismiss sends
 * Action.CloseModal so that whoever holds the state can clear it. Beside the sheet, a column
 * stacks a toolbar, a scrolling list of car, contact, driver and invoice sections, and an optional
 * bottom price bar. Driver licence analysis has its own state and event callback, kept apart from
 * the reservation Action flow.
 */
package car.reservation.view

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.booking2.Action
import app.booking2.CarReservationUiState
import app.booking2.State
import app.car.components.CarBottomPriceView
import app.car.components.CarCardView as CarCard
import app.car.components.CarReviewSheet
import app.car.components.RentalConditionsBottomSheet
import app.car.components.ToolbarWithBackAndTitle
import app.car.components.showCommentSheet
import app.car.components.showMapSheet
import app.car.components.TotalPriceBottomSheet as totalPriceBottomSheet
import app.otp.DriverAnalyzeOtpState
import app.otp.DriverLicenseEvent
import car.details.showCarDetailsBottomSheet
import carlicense.view.DriverLicenceAnalyzeView
import carlicense.view.DriverLicenseAnalyzeBottomSheet
import com.dornenex.common.util.CustomerType
import com.pelrilio.android.dornenex.R

@Composable
fun CarReservationView(
    state: CarReservationUiState,
    driverAnalyzeOtpState: DriverAnalyzeOtpState,
    onEvent: (Action) -> Unit,
    onDriverAnalyzeOtpEvent: (DriverLicenseEvent) -> Unit,
) {
    // This when runs on every recomposition, so a sheet stays on screen only while modalsState
    // keeps that subtype. A null value or any subtype not listed here draws no sheet.
    when (val modalsState = state.modalsState) {
        null -> Unit
        is State.Map -> {
            showMapSheet(
                modalsState.latLong,
                modalsState.markerTitle,
                onDismiss = { onEvent(Action.CloseModal) }
            )
        }

        is State.DriverAnalyzeOtp -> DriverLicenseAnalyzeBottomSheet(
            state = driverAnalyzeOtpState,
            onEvent = onDriverAnalyzeOtpEvent,
            onDismiss = { onEvent(Action.CloseModal) },
        )

        is State.RentalConditions -> RentalConditionsBottomSheet(
            modalsState.rentalConditions,
            onDismiss = { onEvent(Action.CloseModal) }
        )

        is State.TotalPrice -> {
            totalPriceBottomSheet(
                modalsState.totalPriceUiModel,
                onDismiss = { onEvent(Action.CloseModal) }
            )
        }

        is State.Comments -> {
            // Because it is remembered inside this branch, the list's scroll position survives
            // recomposition while Comments stays active. It is dropped when another modal replaces
            // the sheet, so the list starts from the top when the sheet is opened again.
            val sheetState = rememberLazyListState()
            CarReviewSheet(
                uiModel = modalsState.comments,
                listState = sheetState,
                loadMore = modalsState.loadMore,
                showCommentDescription = { onEvent(Action.ShowCommentDescription) },
            ) {
                // The trailing lambda fills the sheet's last parameter and, like the other
                // branches, reports CloseModal.
                onEvent(Action.CloseModal)
            }
        }

        // This case is matched by equality rather than with is, so it is a single value whose
        // fields are never read. The sheet title reuses the rental conditions string resource.
        State.CommentDescription -> {
            showCommentSheet(
                title = stringResource(R.string.car_rental_conditions),
                onDismiss = { onEvent(Action.CloseModal) }
            )
        }

        is State.DeliveryConditions -> {
            showCarDetailsBottomSheet(modalsState.deliveryConditions,
                onDismiss = { onEvent(Action.CloseModal) })
        }

        else -> Unit
    }

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        ToolbarWithBackAndTitle(
            onBack = { onEvent(Action.Back) },
            titleRes = R.string.car_reservation_title,
        )
        // weight(1f, fill = false) lets the list shrink to fit its content. It also never lets the
        // list take more than the height left after the toolbar and the price bar, so the bar
        // stays visible below a long list.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false),
            contentPadding = PaddingValues(bottom = 20.dp),
        ) {
            val selectedCar = state.selectedCar
            // Every list item, including contact, driver and invoice, is emitted only when a car
            // is selected. With a null selectedCar the list is empty, and only the toolbar and
            // possibly the price bar appear.
            if (selectedCar != null) {
                item {
                    val textButton = stringResource(R.string.car_reservation_bottom_price_text)
                    val car = selectedCar
                    CarCard(
                        modifier = Modifier.animateContentSize()
                            .padding(start = 15.dp, end = 15.dp, top = 10.dp, bottom = 10.dp),
                        uiModel = car,
                        onPriceInfoClick = { onEvent(Action.OpenRentalConditions) },
                        onDetailClick = { onEvent(Action.ShowDeliveryConditions) },
                        onLocationClick = { onEvent(Action.ShowMap) },
                        onRateClick = { onEvent(Action.ShowReviews) },
                        isRatingVisible = true,
                    )
                }
                item {
                    DriverContactInfoView(
                        state.driverContactInfoState,
                        onEvent,
                        modifier = Modifier.padding(start = 15.dp, end = 15.dp),
                    )
                }
                item {
                    CarDriverInfoView(
                        state = state.driverInfoState,
                        onEvent = onEvent,
                        modifier = Modifier.padding(start = 15.dp, end = 15.dp, top = 10.dp),
                    )
                }

                // The analysis section is added only while analysis is required. Its loading flag
                // is read from the screen state, not from driverInfoState.
                if (state.driverInfoState.isDriverLicenseAnalyzeRequired) {
                    item {
                        DriverLicenceAnalyzeView(
                            tcknoText = state.driverInfoState.tcknoText,
                            birthDate = state.driverInfoState.birthDate,
                            licenseIssueDate = state.driverInfoState.driverLicenseIssueDate,
                            isCompleted = state.driverInfoState.isDriverLicenseAnalyzeCompleted,
                            isLoading = state.isCheckingDriverLicense,
                            openDatePicker = {
                                onEvent(Action.OpenDriverAnalysisIssueDatePicker)
                            },
                            onVerifyClick = {
                                onEvent(Action.StartDriverLicenseAnalyze)
                            },
                            modifier = Modifier.padding(start = 15.dp, end = 15.dp, top = 10.dp),
                        )
                    }
                }

                item {
                    // isSelected is true only when the invoice is non-null and reports itself as
                    // corporate. The first action opens the invoice with no customer type, while
                    // the other two pass personal or corporate.
                    InvoiceView(
                        subTitle = state.invoiceInfo,
                        isSelected = state.invoice?.isCorporate() == true,
                        modifier = Modifier.padding(start = 15.dp, end = 15.dp, top = 10.dp),
                        onFirstAction = { onEvent(Action.OpenInvoice()) },
                        onSecondAction = { onEvent(Action.OpenInvoice(CustomerType.TYPE_PERSONAL)) },
                        onThirdAction = { onEvent(Action.OpenInvoice(CustomerType.TYPE_CORPORATE)) },
                    )
                }
            }
        }
        // The price bar is drawn only when bottomPrice is non-null. Booking is enabled when no
        // analysis is needed or when it has been completed. For example, required = true with
        // completed = false gives false, and the other three combinations give true.
        state.bottomPrice?.let { bottomPrice ->
            CarBottomPriceView(
                uiModel = bottomPrice,
                enabled = !state.driverInfoState.isDriverLicenseAnalyzeRequired || state.driverInfoState.isDriverLicenseAnalyzeCompleted,
                onPrimaryAction = { onEvent(Action.Book) },
                onSecondaryAction = { onEvent(Action.OpenTotalPriceBottomSheet) },
            )
        }
    }
}
