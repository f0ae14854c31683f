package com.pelrilio.android.dornenex.features.ixnenix.filters

interface OnFilterFragmentInteractionListener {
    /**
     * Both filter sheets pass null as value to mean the filter is cleared.
     */
    fun onFilterSuccess(type: Int, value: Any?, isRound: Boolean = false)
}
