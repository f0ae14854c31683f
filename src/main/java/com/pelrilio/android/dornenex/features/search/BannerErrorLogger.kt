/*
 * Logs a banner-flight error's message at error level through Timber and does nothing else.
 */
package com.pelrilio.android.dornenex.features.search

import timber.log.Timber

object BannerErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e("Search banner flights: ${e.message}")
    }
}
