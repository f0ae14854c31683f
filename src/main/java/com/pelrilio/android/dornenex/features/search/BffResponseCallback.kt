/*
 * Wraps a nullable response callback so that, after passing the response on, it clears the search
 * view model's progress flag.
 */
package com.pelrilio.android.dornenex.features.search

import com.dornenex.model.response.BffCombineResponse

private class BffResponseCallback(
    private val callback: (BffCombineResponse?) -> Unit,
    private val searchViewModel: SearchViewModel,
) : (BffCombineResponse?) -> Unit {
    override fun invoke(response: BffCombineResponse?) {
        handleResponse(response)
    }

    private fun handleResponse(response: BffCombineResponse?) {
        callback.invoke(response)
        // This runs after the callback, so the progress flag is cleared even when the response is
        // null.
        searchViewModel.progressState.value = false
    }
}
