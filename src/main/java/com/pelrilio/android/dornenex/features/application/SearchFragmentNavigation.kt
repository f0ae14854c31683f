/*
 * Waits 500 ms, then navigates to the search screen with the given search request string as its
 * argument.
 */
package com.pelrilio.android.dornenex.features.application

import android.os.Bundle
import com.pelrilio.android.dornenex.R
import kotlinx.coroutines.delay

/**
 * 500ms bekledikten sonra arama isteğiyle arama ekranına yönlendiren coroutine.
 */
private class SearchFragmentNavigation(
    private val searchRequest: String,
    private val activity: HomeActivity,
) {

    suspend fun run() {
        delay(500)
        Bundle().apply {
            putString("ARG_SEARCH_REQUEST", searchRequest)
            // The destination receives IS_FROM_SEARCH_FRAGMENT as false on every call from this
            // class.
            putBoolean("IS_FROM_SEARCH_FRAGMENT", false)
        }.also {
                activity.navController().navigate(R.id.searchFragment, it)
            }
    }
}
