/*
 * Resolves a deeplink URL through UrlResolver after passing it through ensureHttps, then stores
 * the result as the activity intent's data and hands the same string to handleDeeplinkUrl.
 */
package com.pelrilio.android.dornenex.features.application

import android.net.Uri
import com.dornenex.common.util.UrlResolver
import com.dornenex.common.util.ensureHttps

/**
 * Deeplink url'ini çözümlemeye çalışır. Hata durumunda orijinal url ile devam eder.
 */
internal class DeeplinkUrlResolver(
    private val url: String,
    private val activity: HomeActivity,
) {
    suspend fun run() {
        try {
            val resolveUrl = UrlResolver.resolveShortUrl(ensureHttps(url))
            apply(resolveUrl)
        } catch (e: Exception) {
            apply(ensureHttps(url))
        }
    }

    private fun apply(target: String) {
        val uri = Uri.parse(target)
        activity.intent.data = uri
        activity.handleDeeplinkUrl(target)
    }
}
