/*
 * One extra service or assurance row, with its display text, expand and check flags, and
 * selectable options.
 */
package car.extras

import java.util.UUID

data class CarExtraServiceUiModel(
    val id: String = UUID.randomUUID().toString(),
    val title: String,
    val price: String,
    val detail: String,
    val type: String,
    val group: String,
    val slug: String,
    val icon: String? = null,
    val isExpanded: Boolean = false,
    val isChecked: Boolean = false,
    val isIncludedInPrice: Boolean = false,
    val options: List<CarExtraServiceOptionUiModel> = emptyList(),
    val placeHolder: String = "Seçiniz",
)
