/*
 * Holds one car's display data: price and oldPrice are raw numbers, while priceText and
 * oldPriceText are the strings the list shows.
 */
package app.renlerel

data class RenleRelUiModel(
    val brand: String,
    val name: String,
    val transmission: String,
    val fuel: String,
    val imageUri: String,
    val price: Double,
    val priceText: String?,
    val currency: String,
    val companyLogoUri: String,
    val companyName: String,
    val searchUrl: String,
    val oldPrice: Double?,
    val oldPriceText: String?,
    val freeCancellationHour: Int?
)
