/*
 * Turns pricing data into display-ready UI models by formatting each amount with CurrencyFormatter
 * in the model's currency, or with an empty currency string when none is set. The total-price
 * mapper splits extra services by office price: those with a positive office price go to one list
 * and the rest to another, and both pass through toExtraServiceUiModel. Some amounts are kept as
 * raw doubles next to their formatted titles.
 */
package app.car.model

import app.car.ui.TotalPriceExtraServiceUiModel
import app.pricing.ExtraServicePrice
import app.support.CurrencyFormatter
import com.dornenex.data.car.model.response.search.CarReservationResponse

/**
 * A missing name or total price gives an empty string, and a null office price counts as 0.0, so
 * isOfficePrice is true only for a positive value.
 */
fun CarReservationResponse.ExtraService.toCarServiceUiModel(): TotalPriceExtraServiceUiModel {
    return TotalPriceExtraServiceUiModel(
        title = name.orEmpty(),
        price = totalPrice?.let { CurrencyFormatter.formatPrice(it, currency.orEmpty()).toString() }.orEmpty(),
        isOfficePrice = (officePrice ?: 0.0) > 0.0
    )
}

fun app.pricing.TotalPriceModel.toTotalPriceUiModel(): TotalPriceUiModel {
    // The discount is shown only when positive and gets a leading minus, so 50.0 becomes "-" plus
    // the formatted 50.0; zero or a negative discount gives an empty string.
    return TotalPriceUiModel(
        dayCount = dayCount,
        dailyPrice = CurrencyFormatter.formatPrice(dailyPrice, currency.orEmpty()).toString(),
        totalPrice = CurrencyFormatter.formatPrice(totalPrice, currency.orEmpty()).toString(),
        officePrice = CurrencyFormatter.formatPrice(officePrice, currency.orEmpty()).toString(),
        chargePrice = CurrencyFormatter.formatPrice(chargePrice, currency.orEmpty()).toString(),
        discountPrice = if (discountPrice > 0.0) {
            "-" + CurrencyFormatter.formatPrice(discountPrice, currency.orEmpty())
        } else {
            ""
        },
        reservationChargePriceTitle = CurrencyFormatter.formatPrice(
            reservationChargePrice,
            currency.orEmpty()
        ).toString(),
        reservationOfficePriceTitle = CurrencyFormatter.formatPrice(
            reservationOfficePrice,
            currency.orEmpty()
        ).toString(),
        extraServices = extraServices
            .filter { it.officePrice <= 0.0 }
            .map { it.toExtraServiceUiModel() },
        chargeExtraPrices = chargeExtraServices.map { it.toExtraServiceUiModel() },
        extraServicesOfficePrice = extraServices
            .filter { it.officePrice > 0.0 }
            .map { it.toExtraServiceUiModel() },
        reservationChargePrice = reservationChargePrice,
        reservationOfficePrice = reservationOfficePrice,
        installmentPrice = installmentPrice,
        walletPrice = walletPrice,
        cardPointPrice = cardPointPrice,
        installmentPriceTitle = CurrencyFormatter.formatPrice(
            installmentPrice,
            currency.orEmpty()
        ).toString(),
        walletPriceTitle = CurrencyFormatter.formatPrice(walletPrice, currency.orEmpty()).toString(),
        cardPointPriceTitle = CurrencyFormatter.formatPrice(
            cardPointPrice,
            currency.orEmpty()
        ).toString(),
        creditCardCashTitle = creditCardCashTitle
    )
}

/**
 * isOfficePrice uses the same positive-office-price test that toTotalPriceUiModel uses to split
 * its lists.
 */
fun ExtraServicePrice.toExtraServiceUiModel(): TotalPriceExtraServiceUiModel {
    return TotalPriceExtraServiceUiModel(
        title = title,
        price = CurrencyFormatter.formatPrice(price, currency.orEmpty()).toString(),
        isOfficePrice = officePrice > 0.0
    )
}
