/*
 * Pairs one detail's title with its description for a row.
 */
package car.details

data class CarDetailsUiModel(
    val title: String,
    val description: String
)
