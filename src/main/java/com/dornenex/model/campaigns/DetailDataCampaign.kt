package com.dornenex.model.campaigns

/** Joined with the class of the same name under com.pelrilio.android.dornenex.model.campaigns. */
typealias DetailDataCampaign = com.pelrilio.android.dornenex.model.campaigns.DetailDataCampaign
