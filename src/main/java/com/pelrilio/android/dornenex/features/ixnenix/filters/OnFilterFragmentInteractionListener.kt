package com.pelrilio.android.dornenex.features.ixnenix.filters

import app.filter.FilterSelectionListener

interface OnFilterFragmentInteractionListener : FilterSelectionListener {
    /**
     * Both filter sheets pass null as value to mean the filter is cleared.
     */
    fun onFilterSuccess(type: Int, value: Any?, isRound: Boolean = false)

    /** Chip groups (EnChipGroup) report their picks here; they reach onFilterSuccess unchanged. */
    override fun onFilterChanged(filterType: Int, data: Any?, isLoadMore: Boolean) =
        onFilterSuccess(filterType, data, isLoadMore)
}
