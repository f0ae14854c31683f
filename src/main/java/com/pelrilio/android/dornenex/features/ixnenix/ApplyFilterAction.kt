/*
 * No-argument callback that passes its fixed bottom filter item to the fragment's
 * onFilterItemClicked when invoked.
 */
package com.pelrilio.android.dornenex.features.ixnenix

import com.dornenex.model.entity.common.BottomFilterItem

internal class ApplyFilterAction(
    private val fragment: IxneNixSearchResultsFragment,
    private val item: BottomFilterItem
) : () -> Unit {
    override fun invoke() {
        fragment.onFilterItemClicked(item)
    }
}
