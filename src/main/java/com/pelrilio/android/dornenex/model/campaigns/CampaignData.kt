/*
 * Parcelable Gson wrapper for a "providers" list, which stays null when the JSON omits it.
 */
package com.pelrilio.android.dornenex.model.campaigns

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignData(
    @SerializedName("providers")
    var providers: List<ProvidersCampaigns>? = null
) : Parcelable
