/*
 * Pairs a title string with a list of MapMarkerModel entries.
 */
package app.velvoria

import map.MapMarkerModel

data class VelvoRiaListUiModel(
    val title: String,
    val items: List<MapMarkerModel>
)
