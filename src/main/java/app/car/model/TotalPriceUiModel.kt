/*
 * Holds a price breakdown ready for display: most amounts are preformatted strings, and the
 * reservation, installment, wallet and card point amounts also keep their raw doubles.
 */
package app.car.model

import app.car.ui.TotalPriceExtraServiceUiModel

/**
 * discountPrice is empty when there is no discount, and creditCardCashTitle is the only nullable
 * field.
 */
data class TotalPriceUiModel(
    val dayCount: Int,
    val dailyPrice: String,
    val totalPrice: String,
    val officePrice: String,
    val chargePrice: String,
    val discountPrice: String,
    val reservationChargePriceTitle: String,
    val reservationOfficePriceTitle: String,
    val extraServices: List<TotalPriceExtraServiceUiModel>,
    val chargeExtraPrices: List<TotalPriceExtraServiceUiModel>,
    val extraServicesOfficePrice: List<TotalPriceExtraServiceUiModel>,
    val reservationChargePrice: Double,
    val reservationOfficePrice: Double,
    val installmentPrice: Double,
    val walletPrice: Double,
    val cardPointPrice: Double,
    val installmentPriceTitle: String,
    val walletPriceTitle: String,
    val cardPointPriceTitle: String,
    val creditCardCashTitle: String?
)
