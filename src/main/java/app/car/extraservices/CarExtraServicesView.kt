/*
 * Draws a screen of assurance and extra-service cards above a bottom price bar, plus a bottom
 * sheet picked from the model's modal state. The composables keep no state of their own. Every tap
 * becomes an ExtraServiceAction sent through onEvent, so a checkbox, an expansion, a chosen option
 * or a dismissal shows on screen only after the caller supplies an updated model.
 */
package app.car.extraservices

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.R
import app.car.components.CarBottomPriceView
import app.car.components.ToolbarWithBackAndTitle
import app.car.model.TotalPriceUiModel
import app.car.components.TotalPriceBottomSheet as totalPriceBottomSheet
import car.extras.CarExtraServiceAndAssuranceUiModel
import com.pelrilio.android.dornenex.features.car.extraServices.model.CarExtraServiceAndAssuranceEvent as ExtraServiceAction
import car.extras.ModalState

@Composable
fun CarExtraServicesAndAssuranceView(
    model: CarExtraServiceAndAssuranceUiModel?,
    onEvent: (ExtraServiceAction) -> Unit,
) {
    // The sheet is emitted before the column and gets its inputs through safe calls, so a null
    // model yields no sheet.
    ExtraServicesBottomSheet(model?.modalState, model?.totalPriceUiModel, onEvent)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ToolbarWithBackAndTitle(onBack = { onEvent(ExtraServiceAction.BackAction) }, titleRes = R.string.car_rental_extra_services_and_assurances)

        // With a null model only the toolbar is drawn: no list and no price bar.
        if (model != null) {
            // weight(1f) gives the list the Column's leftover height, which keeps
            // CarBottomPriceView pinned below it.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(colorResource(R.color.car_windows_background_grey)),
            ) {
                // The title, the cards and the trailing spacer are added only when there is at
                // least one assurance.
                if (model.assurances.isNotEmpty()) {
                    item { with(ExtraServiceAssuranceSingletons.AssuranceTitleItem) { content() } }
                    // Items are keyed by id so a card keeps its state when the list changes;
                    // LazyColumn throws on duplicate keys, so ids must be unique among assurances.
                    items(count = model.assurances.size, key = { index -> model.assurances[index].id }) { index ->
                        val assurance = model.assurances[index]
                        CarExtraServiceCard(
                            modifier = Modifier.padding(start = 15.dp, top = 10.dp, end = 15.dp),
                            uiModel = assurance,
                            onCheckedChange = { checked -> onEvent(ExtraServiceAction.ProductCheckedAction(assurance, checked)) },
                            onIncludedInPriceChange = { expanded -> onEvent(ExtraServiceAction.ProductExpandedAction(assurance, expanded)) },
                            onStateChanged = { onEvent(ExtraServiceAction.ShowOptionsAction(assurance)) })
                    }
                    item { with(ExtraServiceAssuranceSingletons.AssuranceSpacer10Item) { content() } }
                }
                if (model.extraServices.isNotEmpty()) {
                    item { with(ExtraServiceAssuranceSingletons.AssuranceSubtitleItem) { content() } }
                    // No key is given here, so extra-service items are tracked by position only.
                    items(count = model.extraServices.size) { index ->
                        val extraService = model.extraServices[index]
                        CarExtraServiceCard(
                            modifier = Modifier.padding(start = 15.dp, top = 10.dp, end = 15.dp),
                            uiModel = extraService,
                            onCheckedChange = { checked -> onEvent(ExtraServiceAction.ProductCheckedAction(extraService, checked)) },
                            onIncludedInPriceChange = { expanded -> onEvent(ExtraServiceAction.ProductExpandedAction(extraService, expanded)) },
                            onStateChanged = { onEvent(ExtraServiceAction.ShowOptionsAction(extraService)) })
                    }
                }
                // This spacer is always added, so with assurances present and no extra services
                // two 10 dp spacers end the list.
                item { with(ExtraServiceAssuranceSingletons.AssuranceSpacer10Item) { content() } }
            }
            CarBottomPriceView(
                uiModel = model.bottomPriceUiModel,
                onPrimaryAction = { onEvent(ExtraServiceAction.ContinueNextPageAction) },
                onSecondaryAction = { onEvent(ExtraServiceAction.ShowTotalPriceSheetAction) })

        }
    }
}

@Composable
private fun ExtraServicesBottomSheet(modalState: ModalState?, priceUiModel: TotalPriceUiModel?, onEvent: (action: ExtraServiceAction) -> Unit) {
    // A null modal state draws nothing.
    when (modalState) {
        is ModalState.ServiceDetail -> {
            // The title is the same fixed text for whichever service opened the sheet.
            CarExtraServiceOptionSheet(
                options = modalState.options,
                title = "Ek Km",
                onSelect = { option -> onEvent(ExtraServiceAction.SelectExtraServiceOptionAction(option)) },
                onDismiss = { onEvent(ExtraServiceAction.ClearModelStateAction) })
        }

        ModalState.Information -> {
            // With state Information but no price model, nothing is drawn even though the modal
            // state stays Information.
            if (priceUiModel != null) {
                totalPriceBottomSheet(uiModel = priceUiModel) {
                    onEvent(ExtraServiceAction.ClearModelStateAction)
                }
            }
        }

        null -> Unit
    }
}
