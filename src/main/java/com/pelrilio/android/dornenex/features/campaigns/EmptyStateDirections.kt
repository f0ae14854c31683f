package com.pelrilio.android.dornenex.features.campaigns

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelrilio.android.dornenex.R

/** Where the empty campaigns list of a category leads: back to the search home (action_home). */
fun emptyStateDirections(category: CampaignCategory): NavDirections = ActionOnlyNavDirections(R.id.action_home)
