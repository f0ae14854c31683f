package com.pelrilio.android.dornenex.features.search

class LoadingStartAction(
    private val viewModel: SearchViewModel
) : (c40.b_2) -> Unit {
    /**
     * The argument is ignored; every call sets progressState to true.
     */
    override fun invoke(it: c40.b_2) {
        viewModel.progressState.value = true
    }
}
