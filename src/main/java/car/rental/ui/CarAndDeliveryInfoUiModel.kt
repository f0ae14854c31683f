/*
 * Holds the state of a car rental page: the car, upsell offers, price summaries, the open modal
 * and rental conditions.
 */
package car.rental.ui

import app.car.model.CarBottomPriceUiModel
import app.car.model.TotalPriceUiModel
import app.car.ui.CarUiModel
import com.dornenex.data.car.model.response.rentalConditions.CarRentalCondition

/**
 * Every field has a default, so a no-argument instance holds no car, no offers, no modal and no
 * error.
 */
internal data class CarAndDeliveryInfoUiModel(
    val carUiModel: CarUiModel? = null,
    val upsellReservations: List<CarUpsellReservationUiModel> = emptyList(),
    val carBottomPriceUiModel: CarBottomPriceUiModel? = null,
    val totalPriceUiModel: TotalPriceUiModel? = null,
    val modalState: CarModalState? = null,
    val hasExtraServices: Boolean = false,
    val showErrorWithoutNavigateBack: Boolean = false,
    val rentalCondition: List<CarRentalCondition> = emptyList()
)
