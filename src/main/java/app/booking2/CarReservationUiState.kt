/*
 * Holds the immutable state of the car reservation screen: the selected car, the invoice, the
 * driver contact and driver info sub-states, modal state, prices and Masterpass card data. Every
 * property has a default, so an empty state needs no arguments. Updates are expected to go through
 * data-class copies, except totalPriceModel, which is a var and can be reassigned in place.
 */
package app.booking2

import app.car.model.CarBottomPriceUiModel
import app.car.model.TotalPriceUiModel
import app.car.ui.CarUiModel
import com.dornenex.data.car.model.response.book.CarBookResponse
import com.dornenex.model.response.CommonPaymentStoredCard
import com.dornenex.model.response.Invoice

data class CarReservationUiState(
    val selectedCar: CarUiModel? = null,
    val invoice: Invoice? = null,
    val driverContactInfoState: DriverContactInfoState = DriverContactInfoState(),
    val driverInfoState: CarDriverInfoState = CarDriverInfoState(),
    val modalsState: State? = null,
    val bottomPrice: CarBottomPriceUiModel? = null,
    val invoiceInfo: String = "",
    val isCheckingDriverLicense: Boolean = false,
    val continueWithoutMasterpass: Boolean = false,
    val isMasterpassAvailable: Boolean = false,
    val needLinkToUseMasterpassCards: Boolean = false,
    val masterpassCards: List<CommonPaymentStoredCard> = emptyList(),
    val masterpassPhoneNumber: String = "",
    val bookResponse: CarBookResponse? = null,
    var totalPriceModel: TotalPriceUiModel? = null
) {
    /**
     * Recomputed on each read from the two nested error states; hasNoErrors only checks the email
     * and phone errors, so a birthDateError alone does not block booking.
     */
    val isBookingReady: Boolean
        get() = driverContactInfoState.errorState.hasNoErrors() && driverInfoState.errorState.isEmpty()
}
