/*
 * Shows the detail screen for one campaign. The companion's start method packs a campaign id, a
 * slug and a bottom-navigation flag into the Intent and launches the activity. onCreate then
 * inflates the layout and passes only the slug on to CampaignDetailFragment through open.
 */
package com.pelrilio.android.dornenex.features.campaigns.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import cg.CampaignDetailBinding

import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.flights.bradaro.BradaRoListFragment
import com.pelrilio.android.dornenex.ui.base.BaseActivity

import z2.open

class CampaignDetailActivity : BaseActivity() {

    lateinit var binding: CampaignDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the base activity reports restored state, this returns before setContentView, so
        // binding is left unassigned on this path and must not be read.
        if (restoredFromState) return

        binding = DataBindingUtil.setContentView(this, R.layout.activity_campaign_details)

        // 2131362896 is the id of the view that hosts the fragment
        open(
            CampaignDetailFragment.newInstance(intent.getStringExtra(ARGS_CAMPAIGN_SLUG)),
            BradaRoListFragment().className!!,
            true,
            2131362896
        )
    }

    companion object {
        val ARGS_CAMPAIGN_ID = "ARGS_CAMPAIGN_ID"
        val ARGS_CAMPAIGN_SLUG = "ARGS_CAMPAIGN_SLUG"
        val ARGS_IS_BOTTOM_NAV = "ARGS_IS_BOTTOM_NAV"

        /**
         * Each argument is stored under its companion key, but onCreate reads back only
         * ARGS_CAMPAIGN_SLUG.
         */
        fun start(context: Context, campaignId: String, campaignSlug: String, isBottomNav: Boolean) {
            val intent = Intent(context, CampaignDetailActivity::class.java)
            intent.putExtra(ARGS_CAMPAIGN_ID, campaignId)
            intent.putExtra(ARGS_CAMPAIGN_SLUG, campaignSlug)
            intent.putExtra(ARGS_IS_BOTTOM_NAV, isBottomNav)
            context.startActivity(intent)
        }
    }
}
