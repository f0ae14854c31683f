package ui

import androidx.compose.runtime.Composable
import app.car.extraservices.CarExtraServicesAndAssuranceView
import car.extras.CarExtraServiceAndAssuranceUiModel
import com.pelrilio.android.dornenex.features.car.extraServices.model.CarExtraServiceAndAssuranceEvent

/** The extras and assurances page of CarExtraServiceAndAssuranceFragment: its state drawn by CarExtraServicesAndAssuranceView. */
@Composable
fun ExtraServicesContent(uiState: CarExtraServiceAndAssuranceUiModel?, onAction: (CarExtraServiceAndAssuranceEvent) -> Unit) =
    CarExtraServicesAndAssuranceView(model = uiState, onEvent = onAction)
