/*
 * One selectable time filter with two icons, a label and a min–max range.
 */
package app.bus.dto

data class TimeFilterItem(
    private val icon: Int,
    private val greenIcon: Int,
    val content: String,
    var selected: Boolean,
    val minValue: Int,
    val maxValue: Int,
)
