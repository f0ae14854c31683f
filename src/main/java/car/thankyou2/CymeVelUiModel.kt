/*
 * Bundles the car, driver and delivery info, registration link and open modal, each nullable and
 * null by default.
 */
package car.thankyou2

import app.car.ui.CarUiModel

internal data class CymeVelUiModel(
    val carUiModel: CarUiModel? = null,
    val driverAndDeliveryInfo: CarDriverAndDeliveryInfoUiModel? = null,
    val registrationLink: String? = null,
    val modalState: CymeVelModalState? = null
)
