/*
 * A notice for car search results that implements `CarListItem`, with an optional icon and
 * non-null border and background colors.
 */
package app.car.ui

import androidx.compose.ui.graphics.Color

internal data class CarSearchResultNoticeUiModel(
    val label: String,
    val icon: String?,
    val type: Section,
    val borderColor: Color,
    val backgroundColor: Color
) : CarListItem
