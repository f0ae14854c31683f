/*
 * Holds a nullable shareUrl string that Gson fills from JSON and Parcelize makes passable in
 * Bundles.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize data class BusThankyouExtra(
    @SerializedName("shareUrl")
    val shareUrl: String?
) : Parcelable
