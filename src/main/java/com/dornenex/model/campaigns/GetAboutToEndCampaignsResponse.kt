package com.dornenex.model.campaigns

/** Joined with the class of the same name under com.pelrilio.android.dornenex.model.campaigns. */
typealias GetAboutToEndCampaignsResponse = com.pelrilio.android.dornenex.model.campaigns.GetAboutToEndCampaignsResponse
