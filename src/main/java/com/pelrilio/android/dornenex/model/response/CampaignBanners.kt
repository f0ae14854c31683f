/*
 * Carries two nullable lists of SearchBannerEntity, split by the JSON keys domestic and
 * international, and is parcelable for screen handoff.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize data class CampaignBanners(
    @SerializedName("domestic") val domestic: List<SearchBannerEntity>?,
    @SerializedName("international") val international: List<SearchBannerEntity>?
) : Parcelable
