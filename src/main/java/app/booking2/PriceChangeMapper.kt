/*
 * Turns a price-change response into modal display data, formatting both prices in the given
 * currency. It returns null when either price is missing, so no modal is built.
 */
package app.booking2

import com.dornenex.common.util.PriceFormatter
import com.dornenex.data.car.model.response.book.PriceChangeResponse
import com.pelrilio.android.dornenex.features.car.reservation.model.PriceChangeModalUiModel

fun PriceChangeResponse.toModalUiModel(currency: String): PriceChangeModalUiModel? {
    val oldP = oldPrice
    val newP = newPrice
    if (oldP == null || newP == null) return null

    val formatter = PriceFormatter
    return PriceChangeModalUiModel(
        oldPrice = formatter.formatPrice(oldP.toFloat(), currency),
        newPrice = formatter.formatPrice(newP.toFloat(), currency),
        searchUrl = searchUri.toString()
    )
}
