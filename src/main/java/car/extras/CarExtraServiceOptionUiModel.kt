/*
 * One selectable option of an extra service, unselected unless stated.
 */
package car.extras

data class CarExtraServiceOptionUiModel(
    val name: String,
    val slug: String,
    val price: String,
    val isSelected: Boolean = false,
)
