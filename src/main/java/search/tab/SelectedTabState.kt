/*
 * Pairs the chosen tab's position with its display metadata.
 */
package search.tab

import com.pelrilio.android.dornenex.features.search.customview.model.TabMetaDataUiModel

data class SelectedTabState(
    val tabIndex: Int,
    val tabMetaData: TabMetaDataUiModel
)
