package com.pelrilio.android.dornenex.features.application

import android.content.Intent
import android.os.Bundle
import com.pelrilio.android.dornenex.R
import kotlinx.coroutines.delay

/**
 * 500ms bekledikten sonra ana ekrana kadar geri dönüp kampanya listesini açan coroutine.
 */
internal class CampaignNavigation(
    private val intent: Intent,
    private val activity: HomeActivity,
) {
    suspend fun run() {
        delay(500)
        // The slug may be null. It is passed on unchanged.
        val campaignSlug = intent.getStringExtra("ARGS_CAMPAIGN_SLUG")
        Bundle().apply {
            putString("ARGS_CAMPAIGN_SLUG", campaignSlug)
        }.also {
            // Non-inclusive pop keeps homeFragment, so the campaign list opens with home beneath it
            // on the back stack.
            activity.navController().popBackStack(R.id.homeFragment, false)
            activity.navController().navigate(R.id.campaignListFragment, it)
        }
    }
}
