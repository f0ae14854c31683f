/*
 * Price line for one extra service, with an optional currency; toString labels it
 * TotalPriceExtraServiceModel.
 */
package app.pricing

data class ExtraServicePrice(
    val title: String,
    val price: Double,
    val currency: String?,
    val officePrice: Double,
    val chargePrice: Double
) {

    override fun toString(): String =
        "TotalPriceExtraServiceModel(title=$title, price=$price, currency=$currency, officePrice=$officePrice, chargePrice=$chargePrice)"
}
