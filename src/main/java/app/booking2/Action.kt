/*
 * Defines the closed set of inputs the booking package's handler can receive, as a sealed
 * interface so a `when` over it can be exhaustive. Most entries are data objects with no payload;
 * four carry data: a customer type, an invoice, or a new email or phone string.
 */
package app.booking2

import com.dornenex.common.util.CustomerType
import com.dornenex.model.response.Invoice

sealed interface Action {
    data object Back : Action
    /**
     * type defaults to null, so OpenInvoice() can be sent without choosing a customer type.
     */
    data class OpenInvoice(val type: CustomerType? = null) : Action
    /**
     * invoice is nullable, so a null value is a valid payload here.
     */
    data class SelectInvoice(val invoice: Invoice?) : Action
    data object OpenCountrySelector : Action
    data object OpenRentalConditions : Action
    data object ShowDeliveryConditions : Action
    data object ShowCommentDescription : Action
    data object ToggleCarDetails : Action
    data object ShowReviews : Action
    data object OpenTotalPriceBottomSheet : Action
    data class ChangeEmail(val email: String) : Action
    data class ChangePhoneNumber(val phoneNumber: String) : Action
    data object EmailFocusLost : Action
    data object OpenLogin : Action
    data object CloseModal : Action
    data object OpenDriverAnalysisIssueDatePicker : Action
    data object StartDriverLicenseAnalyze : Action
    data object SuccessDriverAnalyze : Action
    data object ShowMap : Action
    data object Book : Action
    data object ShowCarDetail : Action
    data object ShowInformation : Action
}
