/*
 * Reports a search failure by setting an Error state with the throwable's message, using the
 * no-flight string when the message is null. It then stops progress and passes the throwable on to
 * handleRetrofitError.
 */
package com.pelrilio.android.dornenex.features.search

import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import state.ViewState

class SearchErrorHandler(
    private val viewModel: SearchViewModel
) : (Throwable) -> Unit {
    override fun invoke(v: Throwable) {
        viewModel.searchResultState.value =
            ViewState.Error(v.message ?: ResourceUtils.getString(R.string.no_flight_error))
        viewModel.progressState.value = false
        viewModel.handleRetrofitError(v)
    }
}
