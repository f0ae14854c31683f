/*
 * Callback through which the quick-filter sheets return the filter type, the optional source
 * selection and the resulting items to their host.
 */
package com.pelrilio.android.dornenex.features.flights.quickFilter

import com.dornenex.common.util.SearchFilter

interface QuickFilterBottomSheetListener {
    fun onOptionsSelected(
        requestCode: SearchFilter,
        selectedOption: QuickOptionItem.Filter.MultiOptionSelection?,
        values: List<QuickOptionItem.Filter.MultiOptionSelection.ListItem>
    )
}
