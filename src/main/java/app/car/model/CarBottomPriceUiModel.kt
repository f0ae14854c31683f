package app.car.model

import androidx.annotation.StringRes

/**
 * Bottom bar of the car booking screens: the formatted price and the string resource of the
 * primary button's label.
 */
data class CarBottomPriceUiModel(
    @StringRes val priceLabel: Int,
    val price: String
)
