/*
 * Hosts a Compose screen for car and delivery details, rendering the view model's uiState and
 * turning UI events into view-model calls or navigation. The view model is initialized in onCreate
 * and its cart extras are cleared in onDestroy, while selected extras are refreshed each time the
 * view is created. Error observers are attached in onResume and removed in onPause, so error
 * dialogs appear only while the fragment is resumed. Navigation events from eventsFlow lead to the
 * reservation screen, back, or a PDF viewer, with directions built by CarReservationActions.
 */
package com.pelrilio.android.dornenex.features.car.deliveryInfo

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.analytics.EventTracker
import app.databinding.ComposeBinding
import app.dialog.BaseFragment
import app.dialog.setAppContent as setDornenexContent
import features.car.deliveryInfo.CarAndDeliveryInfoViewModel
import car.deliveryinfo.compose.renderView
import com.dornenex.common.util.ServiceType
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.car.deliveryInfo.model.CarAndDeliveryInfoEvent
import car.rental.ui.CarNavigationEvent
import com.pelrilio.android.dornenex.features.flights.tickets.pdf.PdfViewerActivity
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

class CarAndDeliveryInfoFragment : BaseFragment<ComposeBinding, CarAndDeliveryInfoViewModel>(R.layout.fragment_compose) {

    override val toolbarTitle: String get() {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        autoInflate = false
        viewModel.initialize()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.clearCartExtras()
    }

    override fun onPause() {
        super.onPause()
        // Removal pairs with the observe calls in onResume; without it, each resume would add
        // another observer and one error would open several dialogs.
        viewModel.errorEvent.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()

        viewModel.errorEvent.observe(viewLifecycleOwner) { error ->
            dismissProgress()
            // A null error or an empty message shows nothing, but progress is still dismissed.
            if (error != null && error.message.isNotEmpty()) {
                // The dialog cannot be cancelled, and its callback navigates back whichever button
                // is pressed.
                showMessageDialog(
                    error.message,
                    callback = { controller, action -> navigateBackOnDialog(this, controller, action) },
                    canCancel = false
                )
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            showErrorDialog(this, message)
        }
    }

    companion object {
        /**
         * Picks one of two dialogs from the current uiState: a cancellable one that keeps the user
         * on this screen, or a non-cancellable one that navigates back when a button is pressed.
         */
        private fun showErrorDialog(fragment: CarAndDeliveryInfoFragment, message: String) {
            fragment.dismissProgress()

            val policyHolder = fragment.viewModel.uiState.value
            // Comparing with true sends a null state or a false flag down the navigate-back path.
            if (policyHolder?.showErrorWithoutNavigateBack == true) {
                fragment.showMessageDialog(
                    message,
                    callback = { controller, action -> ignoreDialogResult(controller, action) },
                    canCancel = true
                )
                // The screen stays open here, so its loading state is cleared; the navigate-back
                // branch leaves it as is.
                fragment.viewModel.clearLoading()
            } else {
                fragment.showMessageDialog(
                    message,
                    callback = { controller, action -> navigateBackOnDialog(fragment, controller, action) },
                    canCancel = false
                )
            }
        }

        /**
         * Controller and action are ignored, so closing the dialog only dismisses it.
         */
        private fun ignoreDialogResult(controller: MaterialDialog, action: DialogAction) {
            // no action required
        }

        /**
         * Navigates back for any dialog action; the controller and action are not inspected.
         */
        private fun navigateBackOnDialog(fragment: CarAndDeliveryInfoFragment, controller: MaterialDialog, action: DialogAction) {
            fragment.navigateBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animateStatusBarColor()
        viewModel.refreshSelectedExtras()

        val composeView = binding.composeView
        composeView.setDornenexContent {
            // collectAsState recomposes renderView on every uiState emission, and events raised by
            // the UI come back through onEvent.
            val state by viewModel.uiState.collectAsState()
            renderView(
                holder = state,
                onEvent = ::onEvent
            )
        }

        // Each loading value from the view model toggles the refresh indicator.
        viewModel.progressState.observe(viewLifecycleOwner) { isLoading ->
            isRefreshing(isLoading)
        }

        collectFlow(viewModel.eventsFlow) { event ->
            when (event) {
                is CarNavigationEvent.NavigateToReservation -> {
                    // The credit score flag travels as a navigation argument to the reservation
                    // screen.
                    val navDirections = CarReservationActions.createCreditScoreAction(event.isCreditScoreEnabled)
                    navController.navigate(navDirections)
                }
                CarNavigationEvent.NavigateBack -> {
                    navigateBack()
                }
                is CarNavigationEvent.NavigateToPdfViewer -> {
                    // Opens the rental contract PDF in a separate activity, passing the viewer
                    // title, the URL from the event, strings for the contract title and download
                    // failure, and the car service type.
                    PdfViewerActivity.start(
                        requireContext(),
                        getString(R.string.title_media_pdf),
                        event.pdfUrl,
                        ResourceUtils.getString(R.string.title_rental_contract_exclamation),
                        ResourceUtils.getString(R.string.message_failed_to_download_file_exclamation),
                        ServiceType.Car,
                        null
                    )
                }
            }
        }
    }

    /**
     * Maps each UI event either to direct navigation or to a single view-model call; only the
     * extra-services case also records an analytics event.
     */
    private fun onEvent(event: CarAndDeliveryInfoEvent) {
        when (event) {
            is CarAndDeliveryInfoEvent.BackAction -> navigateBack()

            CarAndDeliveryInfoEvent.ContinueNextPageAction -> viewModel.allocateCar()

            CarAndDeliveryInfoEvent.NavigateExtraServicesAction -> {
                val navDirections = CarReservationActions.createDefaultAction()
                navController.navigate(navDirections)
                // Tracking runs after navigate has been called.
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.state_view_car_shipping_info))
            }

            is CarAndDeliveryInfoEvent.UpsellReservationAction -> viewModel.upsellReservation(event.upsellReferenceId)

            is CarAndDeliveryInfoEvent.ShowMapAction -> viewModel.showMapMarker(event.locationLatLng, event.markerTitle)

            CarAndDeliveryInfoEvent.ClearModelStateAction -> viewModel.clearNotice()

            is CarAndDeliveryInfoEvent.ShowRentalConditionsAction -> viewModel.checkDeliveryType()

            CarAndDeliveryInfoEvent.ShowTotalPriceModalAction -> viewModel.clearMap()

            is CarAndDeliveryInfoEvent.ShowDeliveryConditionsAction -> viewModel.checkNotices()

            CarAndDeliveryInfoEvent.ShowCommentDescriptionAction -> viewModel.clearMessage()

            CarAndDeliveryInfoEvent.ShowReviewsAction -> viewModel.showReviews()
        }
    }
}
