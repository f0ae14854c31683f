package app.pricing

/**
 * Immutable price summary: day count, daily and total prices, reservation, office, charge and
 * discount amounts, and extra service lines.
 */
data class TotalPriceModel(
    val dayCount: Int,
    val dailyPrice: Double,
    val totalPrice: Double,
    val reservationChargePrice: Double,
    val reservationOfficePrice: Double,
    val officePrice: Double,
    val chargePrice: Double,
    val discountPrice: Double,
    val currency: String?,
    val extraServices: List<ExtraServicePrice>,
    val installmentPrice: Double = 0.0,
    val walletPrice: Double = 0.0,
    val cardPointPrice: Double = 0.0,
    val creditCardCashTitle: String? = null,
    val chargeExtraServices: List<ExtraServicePrice> = emptyList(),
)
