/*
 * Logs at error level a failed search started from the home-screen search history, with the
 * message only.
 */
package com.pelrilio.android.dornenex.features.search

import timber.log.Timber

private fun logHomeSearchHistoryError(e: Throwable) {
    Timber.e("Error: search from search history on home screen: ${e.message}")
}
