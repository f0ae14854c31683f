/*
 * Pairs label text with an optional color, where null means no color is set.
 */
package app.car.ui

import androidx.compose.ui.graphics.Color

data class CarLabel(
    val label: String,
    val color: Color?
)
