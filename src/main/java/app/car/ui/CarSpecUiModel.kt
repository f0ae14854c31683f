/*
 * Pairs an integer icon value with a title for one car specification.
 */
package app.car.ui

data class CarSpecUiModel(
    val icon: Int,
    val title: String
)
