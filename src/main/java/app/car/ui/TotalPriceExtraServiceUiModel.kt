/*
 * A titled price line for an extra service; isOfficePrice stays mutable.
 */
package app.car.ui

data class TotalPriceExtraServiceUiModel(
    val title: String,
    val price: String,
    var isOfficePrice: Boolean
)
