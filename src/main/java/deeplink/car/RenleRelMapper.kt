/*
 * Maps a car offer response to a UI model. The discounted price, when present, becomes the shown
 * price, and the list price is kept as the old price.
 */
package deeplink.car

import app.renlerel.RenleRelUiModel
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.response.RenleRelResponse

fun RenleRelResponse.toSearchSuggestion(): RenleRelUiModel {
    // With price 120 and discountedPrice 90, price becomes 90 and oldPrice 120. Without a
    // discount, oldPrice and its text stay null.
    val finalPrice = discountedPrice ?: price
    val originalPrice = if (discountedPrice != null) price else null

    // Both amounts are formatted as whole numbers in the response currency.
    val formattedPrice = PriceFormatter.formatter.formatWholeNumber(finalPrice.toFloat(), currency)
    val formattedOriginalPrice = originalPrice?.let {
        PriceFormatter.formatter.formatWholeNumber(it.toFloat(), currency)
    }

    return RenleRelUiModel(
        brand = brand,
        name = name,
        transmission = transmission,
        fuel = fuel,
        imageUri = imageUri,
        price = finalPrice,
        priceText = formattedPrice,
        currency = currency,
        companyLogoUri = companyLogoUri,
        companyName = companyName,
        searchUrl = searchUrl,
        oldPrice = originalPrice,
        oldPriceText = formattedOriginalPrice,
        freeCancellationHour = freeCancellationHour
    )
}
