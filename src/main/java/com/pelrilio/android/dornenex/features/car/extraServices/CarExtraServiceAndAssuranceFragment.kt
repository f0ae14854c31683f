/*
 * Hosts the car extra-services and assurance screen as Compose content inside a fragment and
 * connects it to CarExtraServiceAndAssuranceViewModel in both directions. User actions from
 * ExtraServicesContent pass through onEvent and become view-model calls. The view model's uiState
 * is collected as Compose state, which redraws the screen. One-off results arrive on
 * viewModel.events and lead either to the reservation screen, with an analytics event, or back.
 * The view model is initialized in onViewCreated before the content is set or events are
 * collected.
 */
package com.pelrilio.android.dornenex.features.car.extraServices

import app.analytics.EventTracker
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.dialog.BaseFragment
import app.dialog.setAppContent as setEnuygunContent
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.car.extraServices.model.CarExtraServiceAndAssuranceEvent
import com.pelrilio.android.dornenex.features.car.extraServices.model.CarExtraServiceAndAssuranceEvent.BackAction
import com.pelrilio.android.dornenex.features.car.extraServices.model.CarExtraServiceAndAssuranceEvent.ClearModelStateAction
import com.pelrilio.android.dornenex.features.car.extraServices.model.CarExtraServiceAndAssuranceEvent.ContinueNextPageAction
import com.pelrilio.android.dornenex.features.car.extraServices.model.CarExtraServiceAndAssuranceEvent.ProductCheckedAction
import com.pelrilio.android.dornenex.features.car.extraServices.model.CarExtraServiceAndAssuranceEvent.ProductExpandedAction
import com.pelrilio.android.dornenex.features.car.extraServices.model.CarExtraServiceAndAssuranceEvent.SelectExtraServiceOptionAction
import com.pelrilio.android.dornenex.features.car.extraServices.model.CarExtraServiceAndAssuranceEvent.ShowOptionsAction
import com.pelrilio.android.dornenex.features.car.extraServices.model.CarExtraServiceAndAssuranceEvent.ShowTotalPriceSheetAction
import car.extras.NavigationAction
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.ComposeHostBinding
import ui.ExtraServicesContent
import car.extraservices.CarExtraServiceAndAssuranceViewModel

class CarExtraServiceAndAssuranceFragment : BaseFragment<ComposeHostBinding, CarExtraServiceAndAssuranceViewModel>(
    R.layout.compose_host
) {

    /**
     * Left empty, so the base fragment receives no toolbar title text.
     */
    override val toolbarTitle = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate, so the flag is already in place when onViewCreated runs.
        autoInflate = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the Compose content is set and before events are collected, so the first
        // uiState read and any handled event come after initialization.
        viewModel.initialize()
        binding.composeView.setEnuygunContent {
            // Each new uiState value recomposes ExtraServicesContent, and actions from that
            // content come back through onEvent.
            val uiState by viewModel.uiState.collectAsState()
            ExtraServicesContent(
                uiState = uiState,
                onAction = ::onEvent
            )
        }
        collectFlow(viewModel.events) { action ->
            when (action) {
                is NavigationAction.NavigateToReservation -> {
                    navController.navigate(
                        CarExtraServiceAndAssuranceFragmentDirections.actionToCarReservation(
                            isCreditScoreEnabled = action.isCreditScoreEnabled
                        )
                    )
                    // Sent after the navigate call, with the view model's joined selected slugs
                    // under the key "slugs".
                    EventTracker.sendEvent(
                        ResourceUtils.getString(R.string.event_click_name_to_extra_services),
                        hashMapOf(
                            "slugs" to viewModel.joinSelectedSlugs()
                        )
                    )
                }
                is NavigationAction.NavigateBack -> {
                    navigateBack()
                }
            }
        }
    }

    /**
     * Maps each UI action to a single view-model call. Only BackAction navigates directly here
     * instead of going through the view model's events flow.
     */
    private fun onEvent(action: CarExtraServiceAndAssuranceEvent) {
        when (action) {
            is ProductExpandedAction -> viewModel.setServiceChecked(action.additionalProduct, action.isExpanded)
            is ProductCheckedAction -> viewModel.selectService(action.additionalProduct, action.isChecked)
            is SelectExtraServiceOptionAction -> viewModel.selectOption(action.option)
            is ShowOptionsAction -> viewModel.showServiceDetail(action.additionalProduct)
            ShowTotalPriceSheetAction -> viewModel.showInformation()
            // No navigation happens here. The move to the reservation screen happens only when
            // viewModel.events emits NavigateToReservation.
            ContinueNextPageAction -> viewModel.allocateCar()
            ClearModelStateAction -> viewModel.clearDialog()
            is BackAction -> {
                navigateBack()
            }
        }
    }
}
