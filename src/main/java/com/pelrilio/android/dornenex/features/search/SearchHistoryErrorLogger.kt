package com.pelrilio.android.dornenex.features.search

import timber.log.Timber

/**
 * Only e.message is logged. A null message prints as "null".
 */
private fun logSearchHistoryError(e: Throwable) {
    Timber.e("Search history: ${e.message}")
}
