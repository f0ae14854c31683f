/*
 * Pairs a string key and tab metadata with the promoted flights listed under that tab.
 */
package app.home.model

import app.flight.featured.PromotedFlightUiModel
import com.pelrilio.android.dornenex.features.search.customview.model.TabMetaDataUiModel

data class PromotedTabItemUiModel(
    val key: String,
    val metaData: TabMetaDataUiModel,
    val flights: List<PromotedFlightUiModel>
)
