/*
 * Screen state for the extra services and assurances lists, with the bottom price, an optional
 * total price and an optional modal state.
 */
package car.extras

import app.car.model.CarBottomPriceUiModel
import app.car.model.TotalPriceUiModel

data class CarExtraServiceAndAssuranceUiModel(
    val extraServices: List<CarExtraServiceUiModel>,
    val assurances: List<CarExtraServiceUiModel>,
    val bottomPriceUiModel: CarBottomPriceUiModel,
    val totalPriceUiModel: TotalPriceUiModel? = null,
    val modalState: ModalState? = null,
)
