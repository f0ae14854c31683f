/*
 * Maps one reservation extra service from the response into the two ui models used for extras.
 * Null text fields become empty strings, and the total price is formatted with its currency.
 */
package car.thankyou.mapper

import com.dornenex.data.car.model.response.search.CarReservationResponse
import com.pelrilio.android.dornenex.R
import app.support.CurrencyFormatter
import car.extras.CarExtraServiceOptionUiModel
import car.extras.CarExtraServiceUiModel
import com.pelrilio.android.dornenex.util.ResourceUtils

fun CarReservationResponse.ExtraService.toExtraServiceItem(
    isSelected: Boolean,
): CarExtraServiceOptionUiModel {
    // A null totalPrice gives an empty price string, and a null currency is passed to the
    // formatter as an empty string.
    val price = totalPrice?.let { CurrencyFormatter.formatPrice(it, currency ?: "").toString() }.orEmpty()

    return CarExtraServiceOptionUiModel(
        name = name.orEmpty(),
        slug = slug.orEmpty(),
        price = price,
        isSelected = isSelected,
    )
}

fun CarReservationResponse.ExtraService.toExtraServiceDetail(
    isChecked: Boolean,
): CarExtraServiceUiModel {
    val price = totalPrice?.let { CurrencyFormatter.formatPrice(it, currency ?: "").toString() }.orEmpty().let {
        // When the formatted price is exactly "0,00 TL", the R.string.free text is shown instead;
        // an empty price stays empty.
        if (it == "0,00 TL") ResourceUtils.getString(R.string.free) else it
    }

    // The icon is passed through unchanged and may be null, while a null isIncludedInPrice becomes
    // false.
    return CarExtraServiceUiModel(
        title = name.orEmpty(),
        price = price,
        detail = description.orEmpty(),
        type = type.orEmpty(),
        group = group.orEmpty(),
        slug = slug.orEmpty(),
        icon = icon,
        isChecked = isChecked,
        isIncludedInPrice = isIncludedInPrice ?: false
    )
}
