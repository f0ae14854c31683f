/*
 * Wraps a shared URL in a links-host URL when the SHARE_ADJUST_LINK remote flag is on. The URL is
 * first made absolute, then embedded between fixed markers, and an adj_t token query parameter is
 * appended.
 */
package com.dornenex.common.util

import android.net.Uri

object AdjustLinkBuilder {
    private fun buildAdjustLink(link: String): String {
        val validUrlLink = if (link.startsWith("http")) {
            link
        } else when {
            link.startsWith("www.") -> "https://$link"
            link.startsWith("travel.example") -> "https://www.$link"
            else -> "https://www.travel.example$link"
        }

        val adjustLink =
            "https://links.travel.example/adjust_common=${validUrlLink}endof"
        // Appends with & when the wrapped URL already parses with a query, otherwise with ?.
        val queryParamStart = if (Uri.parse(adjustLink).query != null) "&" else "?"
        return adjustLink + queryParamStart + "adj_t=${getAdjustToken()}"
    }

    private fun getAdjustToken(): String {
        val adjustToken = RemoteConfig.getString("ADJUST_AD_KEY")
        // Uses a fixed token string when the remote config value is empty.
        return if (adjustToken.isNotEmpty()) adjustToken else "ADJUST_TRACKER_TOKEN"
    }

    fun withAdjustLink(originalUrl: String): String {
        // URLs already on the links host are returned unchanged, so wrapping never happens twice.
        val isAlreadyAdjustLink = originalUrl.contains("https://links.travel.example")
        return if (!isAlreadyAdjustLink && RemoteConfig.getBoolean("SHARE_ADJUST_LINK")) buildAdjustLink(originalUrl) else originalUrl
    }
}
